// Stand-in for the Play Billing library's ProductDetailsResponseListener, as this app uses it.
package com.android.billingclient.api;

import h1.g_2;
import h1.i_2;

import java.util.List;

/** Told which of the asked-for products the store lists. */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(g_2 result, List<i_2> products);
}
