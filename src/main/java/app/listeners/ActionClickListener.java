/*
 * Dispatches one View click to one of seven behaviours, chosen by the kind field; target and extra
 * hold the objects that each behaviour casts and uses. Kinds 0, 1, 4 and 5 first dismiss a dialog
 * and then go on: they save wallpaper preview settings before an ad consent step, close the app's
 * task, or reopen a MainActivity dialog. Kind 2 passes the holder's adapter position to the
 * FavoritesAdapter listener. Any other kind runs a wrapped listener and then dismisses a bar. Kind
 * 3 builds billing flow parameters from MainActivity's product details and checks the client's
 * connection and feature flags. It then requests a buy bundle through a 5-second future and, on
 * response code zero, starts ProxyBillingActivity with the returned pending intent. The rejecting
 * branches from the connection check onward log through client.f, pass the error to client.c and
 * return.
 */
package app.listeners;

import N3.D_2;

import app.ui.gallery.FavoritesAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.drararia.fingerprintanimationlive.Activities.FinalWallpaperPreviewActivity;
import com.drararia.fingerprintanimationlive.Activities.HomeActivity;
import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;
import com.drararia.fingerprintanimationlive.MainActivity;
import com.drararia.fingerprintanimationlive.Services.MyWallpaperService;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.internal.play_billing.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import snackbar.BaseTransientBottomBar;

/**
 * Click listener that runs one of several actions, chosen by {@code kind}.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 5 have their own case and every other value,
     * including negatives, falls to the default.
     */
    public final int kind;
    /**
     * Cast to a type that depends on kind: FinalWallpaperPreviewActivity for 0, HomeActivity for
     * 1, FavoritesAdapter for 2, MainActivity for 3 and 5, a Dialog for 4 and a
     * BaseTransientBottomBar otherwise; a mismatch throws ClassCastException only when clicked.
     */
    public final Object target;
    /**
     * Second per-kind object: an Activity for 0, 1, 3 and 4, a RecyclerView.ViewHolder for 2, a
     * Dialog for 5 and a View.OnClickListener for the default.
     */
    public final Object extra;

    /**
     * Takes target before kind, unlike the field order; nothing is checked here, so a wrong
     * pairing of kind and argument types only surfaces on the first click.
     */
    public ActionClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Arrow cases never fall through, so exactly one branch runs per click, and each branch does
     * its own casts of target and extra.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                FinalWallpaperPreviewActivity preview = (FinalWallpaperPreviewActivity) target;
                Activity activity = (Activity) extra;
                Dialog dialog = preview.applyDialog;
                // The apply dialog may not exist yet, so it is only dismissed when present.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Persists every preview setting before the ad step so later readers of these
                // preferences see the chosen values; saveFloat takes the value then the key, while
                // saveInt, saveString and saveBoolean take the key first.
                preview.prefs.saveFloat(preview.scaleValue, "scaleValue");
                preview.prefs.saveInt("positionValue", preview.positionValue);
                preview.prefs.saveInt("speedValue", preview.speedValue);
                preview.prefs.saveString("bgImg", preview.bgImg);
                preview.prefs.saveString("animPath", preview.animPath);
                preview.prefs.saveFloat(preview.edgeSize, "edgeSize");
                preview.prefs.saveFloat(preview.edgeRadius, "edgeRadius");
                preview.prefs.saveFloat(preview.edgeAnimSpeed, "edgeAnimSpeed");
                preview.prefs.saveBoolean("isEdgeActive", preview.isEdgeActive);
                // The static flag is visible to the service class in this process right away, and
                // the same value is also written to preferences under isPreviewOnly.
                MyWallpaperService.isPreviewOnly = true;
                preview.prefs.saveBoolean("isPreviewOnly", true);
                // The remaining work is handed to AdDismissCallback, which receives both the
                // preview activity and the host activity.
                AppControllerGgl.showConsentDialog(activity, new AdDismissCallback(preview, activity));
            }
            case 1 -> {
                HomeActivity home = (HomeActivity) target;
                Activity activity = (Activity) extra;
                // exitDialog is dismissed without a null check, so this kind assumes HomeActivity
                // has created it; finishAffinity then finishes this activity and those below it in
                // the task that share its affinity.
                home.exitDialog.dismiss();
                activity.finishAffinity();
            }
            case 2 -> {
                FavoritesAdapter adapter = (FavoritesAdapter) target;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) extra;
                // getAdapterPosition gives the holder's position at click time rather than at bind
                // time, and it is RecyclerView.NO_POSITION (-1) while the holder is being removed.
                adapter.listener.onItemClick(holder.getAdapterPosition());
            }
            case 3 -> {
                // Starts the purchase flow for the loaded product.
                MainActivity mainActivity = (MainActivity) target;
                Activity hostActivity = (Activity) extra;
                // A missing billing client or host activity ends the click quietly, with no log
                // and no error callback.
                if (mainActivity.billingClient == null || hostActivity == null) {
                    return;
                }
                h1.i_2 productDetails = mainActivity.productDetails;
                // Until product details have been loaded into mainActivity, the click does
                // nothing.
                if (productDetails == null) {
                    return;
                }
                // Ads are switched off before any validation, and nothing in this branch sets the
                // flag back if the flow is later rejected.
                AppControllerGgl.isAdsAllowed = false;

                // R1_2 serves as a mutable holder here: b takes the product details and c the
                // offer token from productDetails.a().a, which is only assigned when a() is
                // non-null.
                R1_2 paramsBuilder = new R1_2();
                paramsBuilder.b = productDetails;
                if (productDetails.a() != null) {
                    productDetails.a().getClass();
                    paramsBuilder.c = productDetails.a().a;
                }
                // A missing offer token stops the click with a NullPointerException thrown out of
                // onClick, not through the client's error path.
                if (!((h1.i_2) paramsBuilder.b != null)) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if (!((String) paramsBuilder.c != null)) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                }

                // The single params object is wrapped in a one-element array, passed to T3.b_2.b
                // and N3.q_2.w, and copied into a mutable ArrayList for the checks below.
                Object[] paramsArray = {new h1.d_2(paramsBuilder)};
                N3.n_2 listMarker = N3.q_2.b;
                T3.b_2.b(1, paramsArray);
                D_2 immutableList = N3.q_2.w(1, paramsArray);
                ArrayList productList = new ArrayList(immutableList);
                // true ^ x negates x, so hasProducts is true when the list is non-empty.
                boolean hasProducts = true ^ productList.isEmpty();
                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                h1.d_2 firstParams = (h1.d_2) productList.get(0);
                // Each element after the first must share the first's product type (a.d) unless it
                // is play_pass_subs; a null element is rejected as well.
                for (int index = 0; index < productList.size(); index++) {
                    h1.d_2 detailsParams = (h1.d_2) productList.get(index);
                    if (detailsParams == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (index != 0 && !detailsParams.a.d.equals(firstParams.a.d) && !detailsParams.a.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }

                // optString on the JSON in a.b yields an empty string for a missing packageName
                // key, and every item must match the first's name unless either type is
                // play_pass_subs.
                String packageName = firstParams.a.b.optString("packageName");
                for (h1.d_2 detailsParams : (ArrayList<h1.d_2>) productList) {
                    if (!firstParams.a.d.equals("play_pass_subs") && !detailsParams.a.d.equals("play_pass_subs") && !packageName.equals(detailsParams.a.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }

                h1.f_2 flowParams = new h1.f_2();
                // c is true whenever the first product carries a non-empty packageName; it later
                // counts as an extra parameter that needs client.k.
                flowParams.c = hasProducts && !((h1.d_2) productList.get(0)).a.b.optString("packageName").isEmpty();
                flowParams.a = null;
                flowParams.b = null;

                boolean hasOldPurchase = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? false : true;
                boolean hasOldPurchase2 = !TextUtils.isEmpty(null);
                if (hasOldPurchase && hasOldPurchase2) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }

                // Update parameters start empty: no old token d, no transaction id e, and modes b
                // and c both zero, so no prorationMode key is written later.
                e.j_2 updateParams = new e.j_2();
                updateParams.d = null;
                updateParams.b = 0;
                updateParams.c = 0;
                updateParams.e = null;
                flowParams.e = updateParams;
                flowParams.g = new ArrayList();
                flowParams.d = false;
                // f gets the product list and g an empty list, so the sku branch below is skipped
                // and the bundle is built per product.
                flowParams.f = e_2.y(productList);

                h1.b_2 client = mainActivity.billingClient;
                // Without a d connection object holding a non-null c.a, the error is only logged
                // with code 12 and client.c is not called.
                if (client.d == null || client.d.c.a == null) {
                    client.f.K(N6.p_2.w(12, 2, h1.p_2.p));
                    return;
                }
                // When client.a() returns false, error i is logged with code 2 and also passed to
                // client.c.
                if (!client.a()) {
                    R1_2 logger = client.f;
                    h1.g_2 error = h1.p_2.i;
                    logger.K(N6.p_2.w(2, 2, error));
                    client.c(error);
                    return;
                }

                ArrayList skus = new ArrayList();
                skus.addAll((ArrayList) flowParams.g);
                e_2 productDetailsList = (e_2) flowParams.f;
                Iterator firstSkuIterator = skus.iterator();
                h.f_2.o(firstSkuIterator.hasNext() ? firstSkuIterator.next() : null);
                // The product id (a.c) and type (a.d) of the first element of f go with the buy
                // request, read through a fresh iterator.
                h1.d_2 detailsParams = (h1.d_2) (productDetailsList.iterator().hasNext() ? productDetailsList.iterator().next() : null);
                String productId = detailsParams.a.c;
                String productType = detailsParams.a.d;

                // Subscriptions need client.i, while any other product type continues regardless.
                if (!productType.equals("subs") || client.i) {
                    // Any extra parameter needs client.k; because c is set whenever a package name
                    // exists, such a product on a client without k is rejected with code 18.
                    if ((flowParams.a != null || flowParams.b != null || ((e.j_2) flowParams.e).e != null || ((e.j_2) flowParams.e).c != 0 || ((e.j_2) flowParams.e).b != 0 || flowParams.c || flowParams.d) && !client.k) {
                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                        R1_2 logger = client.f;
                        h1.g_2 extraParamsError = h1.p_2.e;
                        logger.K(N6.p_2.w(18, 2, extraParamsError));
                        client.c(extraParamsError);
                        return;
                    }
                    // More than one sku needs client.o and a non-empty product list needs
                    // client.p; the failures log codes 19 and 20.
                    if (skus.size() <= 1 || client.o) {
                        if (productDetailsList.isEmpty() || client.p) {
                            h1.g_2 result;
                            int logCode;
                            Future future;
                            // With client.k the request carries the extras bundle built below and
                            // logs as 78; otherwise a plain h1.m_2 request runs and logs as 80.
                            if (client.k) {
                                boolean enablePending = client.l;
                                boolean enableAlternative = client.r;
                                String playBillingVersion = client.b;
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", playBillingVersion);
                                // Field a decides which of b and c is tried first.
                                int prorationMode = ((e.j_2) flowParams.e).a == 3 ? ((e.j_2) flowParams.e).c : ((e.j_2) flowParams.e).b;
                                int fallbackProrationMode = ((e.j_2) flowParams.e).a == 3 ? ((e.j_2) flowParams.e).b : ((e.j_2) flowParams.e).c;
                                // The first candidate wins and the second is a fallback; with b
                                // and c both zero, as set above, the key is omitted.
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode);
                                } else if (fallbackProrationMode != 0) {
                                    bundle.putInt("prorationMode", fallbackProrationMode);
                                }
                                if (!TextUtils.isEmpty(flowParams.a)) {
                                    bundle.putString("accountId", flowParams.a);
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    bundle.putString("obfuscatedProfileId", flowParams.b);
                                }
                                if (flowParams.d) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace", new ArrayList(Arrays.asList(new String[]{null})));
                                }
                                // The old purchase token and original transaction id are forwarded
                                // only when set; this flow leaves both null.
                                if (!TextUtils.isEmpty((String) ((e.j_2) flowParams.e).d)) {
                                    bundle.putString("oldSkuPurchaseToken", (String) ((e.j_2) flowParams.e).d);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty((String) ((e.j_2) flowParams.e).e)) {
                                    bundle.putString("originalExternalTransactionId", (String) ((e.j_2) flowParams.e).e);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // The pending and alternative billing flags come from client.l and
                                // client.r, read above.
                                if (enablePending) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (enableAlternative) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                if (!skus.isEmpty()) {
                                    ArrayList tokens = new ArrayList();
                                    ArrayList missingSkus = new ArrayList();
                                    ArrayList serializedDocIds = new ArrayList();
                                    ArrayList oldSkus = new ArrayList();
                                    ArrayList allOldSerializedDocIds = new ArrayList();
                                    Iterator skuIterator = skus.iterator();
                                    if (skuIterator.hasNext()) {
                                        h.f_2.o(skuIterator.next());
                                        throw null;
                                    }
                                    if (!tokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", tokens);
                                    }
                                    if (skus.size() > 1) {
                                        ArrayList additionalSkus = new ArrayList(skus.size() - 1);
                                        ArrayList additionalSkuTypes = new ArrayList(skus.size() - 1);
                                        int size = skus.size();
                                        if (1 < size) {
                                            h.f_2.o(skus.get(1));
                                            throw null;
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    // Walks every product: non-empty f values go to
                                    // skuDetailsTokens, offer tokens go in order to
                                    // SKU_OFFER_ID_TOKEN_LIST, non-empty g values go to
                                    // SKU_SERIALIZED_DOCID_LIST, and items after the first go to
                                    // additionalSkus with their types; with one product,
                                    // additionalSkus is never written.
                                    ArrayList oldSkus2 = new ArrayList(productDetailsList.size() - 1);
                                    ArrayList oldSkuTypes = new ArrayList(productDetailsList.size() - 1);
                                    ArrayList tokens2 = new ArrayList();
                                    ArrayList offerIds = new ArrayList();
                                    ArrayList serializedDocIds2 = new ArrayList();
                                    int index2 = 0;
                                    while (index2 < productDetailsList.size()) {
                                        h1.d_2 paramsItem = (h1.d_2) productDetailsList.get(index2);
                                        h1.i_2 itemDetails = paramsItem.a;
                                        String offerToken = paramsItem.b;
                                        if (!itemDetails.f.isEmpty()) {
                                            tokens2.add(itemDetails.f);
                                        }
                                        offerIds.add(offerToken);
                                        if (!TextUtils.isEmpty(itemDetails.g)) {
                                            serializedDocIds2.add(itemDetails.g);
                                        }
                                        if (index2 > 0) {
                                            oldSkus2.add(((h1.d_2) productDetailsList.get(index2)).a.c);
                                            oldSkuTypes.add(((h1.d_2) productDetailsList.get(index2)).a.d);
                                        }
                                        index2++;
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIds);
                                    if (!tokens2.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", tokens2);
                                    }
                                    if (!serializedDocIds2.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds2);
                                    }
                                    if (!oldSkus2.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", oldSkus2);
                                        bundle.putStringArrayList("additionalSkuTypes", oldSkuTypes);
                                    }
                                }
                                // This branch always writes the offer token list, so a client
                                // without m is rejected here with code 21.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                    R1_2 logger = client.f;
                                    h1.g_2 unsupportedError = h1.p_2.m;
                                    logger.K(N6.p_2.w(21, 2, unsupportedError));
                                    client.c(unsupportedError);
                                    return;
                                }
                                // packageNameMissing feeds the request type choice below.
                                boolean packageNameMissing = true;
                                if (!TextUtils.isEmpty(detailsParams.a.b.optString("packageName"))) {
                                    bundle.putString("skuPackageName", detailsParams.a.b.optString("packageName"));
                                    packageNameMissing = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // A PROXY_PACKAGE extra on the host activity's intent is forwarded
                                // with that package's version name, or with "package not found"
                                // when the package manager cannot find it.
                                Intent intent = hostActivity.getIntent();
                                if (intent == null) {
                                    com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", stringExtra);
                                    try {
                                        bundle.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException notFound) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // The chain picks 17 when client.p is set and products exist, else
                                // 15 when client.n is set and a package name was sent, else 9 with
                                // client.l, else 6; for example, p set with one product gives 17.
                                int requestType = (client.p && !productDetailsList.isEmpty()) ? 17 : (client.n && !packageNameMissing) ? 15 : client.l ? 9 : 6;
                                h1.l_2 callable = new h1.l_2(client, requestType, productId, productType, flowParams, bundle);
                                // client.f runs the callable with a 5000 ms timeout on client.c; a
                                // null future is reported below with code 25.
                                future = client.f(callable, 5000L, null, client.c);
                                logCode = 78;
                            } else {
                                h1.b_2 buyClient = client;
                                future = buyClient.f(new h1.m_2(buyClient, productId, productType, 0), 5000L, null, buyClient.c);
                                client = buyClient;
                                logCode = 80;
                            }

                            try {
                                if (future == null) {
                                    R1_2 logger = client.f;
                                    h1.g_2 error = h1.p_2.i;
                                    logger.K(N6.p_2.w(25, 2, error));
                                    client.c(error);
                                    return;
                                }
                                // Waits up to 5000 ms for the response bundle; a timeout or
                                // cancellation is reported with code 4 and any other exception
                                // with code 5.
                                Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = com.google.android.gms.internal.play_billing.p_2.a(bundle, "BillingClient");
                                String debugMessage = com.google.android.gms.internal.play_billing.p_2.c(bundle, "BillingClient");
                                // A non-zero code becomes the error passed to client.c; it is
                                // logged as 23 when a bundle came back and as logCode (78 or 80)
                                // only when the bundle is null.
                                if (responseCode != 0) {
                                    com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    h1.g_2 responseError = h1.p_2.a(responseCode, debugMessage);
                                    R1_2 logger = client.f;
                                    int servicesOutageCode = bundle != null ? 23 : logCode;
                                    logger.K(N6.p_2.w(servicesOutageCode, 2, responseError));
                                    client.c(responseError);
                                    return;
                                }
                                // On success, the BUY_INTENT pending intent is handed to
                                // ProxyBillingActivity, which is started from the host activity.
                                Intent intent = new Intent(hostActivity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                hostActivity.startActivity(intent);
                            } catch (TimeoutException | CancellationException timeoutException) {
                                com.google.android.gms.internal.play_billing.p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                                R1_2 logger = client.f;
                                h1.g_2 timeoutError = h1.p_2.j;
                                logger.K(N6.p_2.w(4, 2, timeoutError));
                                client.c(timeoutError);
                                return;
                            } catch (Exception exception) {
                                com.google.android.gms.internal.play_billing.p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                R1_2 logger = client.f;
                                h1.g_2 flowError = h1.p_2.i;
                                logger.K(N6.p_2.w(5, 2, flowError));
                                client.c(flowError);
                                return;
                            }
                            result = h1.p_2.a;
                        } else {
                            com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            R1_2 logger = client.f;
                            h1.g_2 pendingError = h1.p_2.n;
                            logger.K(N6.p_2.w(20, 2, pendingError));
                            client.c(pendingError);
                        }
                    } else {
                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                        R1_2 logger = client.f;
                        h1.g_2 listError = h1.p_2.l;
                        logger.K(N6.p_2.w(19, 2, listError));
                        client.c(listError);
                    }
                } else {
                    com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Current client doesn't support subscriptions.");
                    R1_2 logger = client.f;
                    h1.g_2 subsError = h1.p_2.k;
                    logger.K(N6.p_2.w(9, 2, subsError));
                    client.c(subsError);
                }
            }
            case 4 -> {
                // target is the dialog to close, and extra must be a MainActivity because it is
                // cast to one before showDialog.
                Dialog originalDialog = (Dialog) target;
                Activity activity = (Activity) extra;
                originalDialog.dismiss();
                ((MainActivity) activity).showDialog();
            }
            case 5 -> {
                // Same outcome as kind 4, with the roles swapped: target is the MainActivity and
                // extra is the dialog.
                MainActivity mainActivity = (MainActivity) target;
                Dialog settingsDialog = (Dialog) extra;
                settingsDialog.dismiss();
                mainActivity.showDialog();
            }
            default -> {
                // When target is null, holder.getClass() throws NullPointerException before the
                // wrapped listener runs.
                BaseTransientBottomBar holder = (BaseTransientBottomBar) target;
                View.OnClickListener clickListener = (View.OnClickListener) extra;
                holder.getClass();
                // The wrapped listener runs first with the same view, and holder.dispatchDismiss(1)
                // runs after it returns.
                clickListener.onClick(view);
                holder.dispatchDismiss(1);
            }
        }
    }
}
