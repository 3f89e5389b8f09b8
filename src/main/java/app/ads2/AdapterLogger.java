/*
 * Logs each adapter's status once initialization completes: onInitializationComplete hands the
 * status to logAdapterStatuses, which walks the map returned by e().
 */
package app.ads2;

import android.util.Log;

import java.util.Map;

public final class AdapterLogger implements adsclient.InitCompleteListener {

    public static void logAdapterStatuses(t2.b_2 status) {

        Map<String, t2.a_2> statusMap = status.e();
        for (String adapterClass : statusMap.keySet()) {
            t2.a_2 adStatus = statusMap.get(adapterClass);

            if (adStatus != null) {
                // %d needs b() to return an integer type; otherwise String.format throws
                // IllegalFormatConversionException.
                Log.d("MobileAds_initialize_", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass, adStatus.a(), adStatus.b()));
            } else Log.e("MobileAds_initialize_", "null values");

        }
    }

    @Override
    public void onInitializationComplete(t2.b_2 status) {
        logAdapterStatuses(status);
    }
}
