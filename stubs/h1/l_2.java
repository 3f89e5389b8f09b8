// Stand-in for the Play Billing library's buy-intent request to the Play Store service, as this app calls it.
package h1;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Asks the store for the buy intent of a product. The stand-in's store accepts every listed
 * product (RESPONSE_CODE 0); it has no purchase screen, so the answer holds no BUY_INTENT.
 */
public class l_2 implements Callable<Bundle> {
    /**
     * Every argument is ignored, so each product gets the same answer.
     */
    public l_2(b_2 client, int requestType, String productId, String productType, f_2 params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 0);
        return answer;
    }
}
