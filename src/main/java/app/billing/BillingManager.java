package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.c2_2;
import com.google.android.gms.internal.play_billing.q;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.collections.i_2;

import app.callbacks.CallbackWrapper;
import app.listeners.ResultCallback;
import app.prefs.ResultsPrefs;
import app.ui.common.BaseActivity;
import sound.CallbackAdapter;
import z2.g_2;
import z2.j_2;
import z2.l_2;
import z2.m_2;
import z2.n_2;
import z2.o_2;
import z2.r_2;
import z2.t_2;
import z2.u_2;
import z2.w_2;

/**
 * Holds the single billing client made in the constructor and publishes purchases, product details
 * and connection state through LiveData. It is also the purchase listener given to that client.
 */
public final class BillingManager implements l_2 {
    public final MutableLiveData connectionStateLiveData;
    public final ResultsPrefs prefs;
    public final MutableLiveData productDetailsLiveData;
    public final MutableLiveData purchasesLiveData;
    public z2.b_2 billingClient;

    /**
     * A null or empty list gives false. Otherwise each purchase's product list is reduced with
     * i_2.l0 and compared against str, stopping at the first match.
     */
    public static boolean containsSku(String str, List list) {
        if (list == null) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (w7.a_2.d(i_2.l0(((Purchase) it.next()).b()), str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The connection starts right away. The initial purchase and product queries run here only if
     * that start returns code 0 without a service bind being attempted.
     */
    public BillingManager(Context context, ResultsPrefs resultsPrefs) {
        g_2 billingResult;
        w7.a_2.p(context, "context");
        w7.a_2.p(resultsPrefs, "prefs");
        this.prefs = resultsPrefs;
        this.purchasesLiveData = new MutableLiveData();
        this.productDetailsLiveData = new MutableLiveData();
        this.connectionStateLiveData = new MutableLiveData();
        at.favre.lib.bytes.a_2 pendingPurchasesConfig = new at.favre.lib.bytes.a_2(false);
        if (!pendingPurchasesConfig.a) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        z2.b_2 billingClient2 = new z2.b_2(pendingPurchasesConfig, context, this);
        this.billingClient = billingClient2;
        BillingConnectionListener connectionListener = new BillingConnectionListener(this);
        // Starts the connection to the billing service; a bound service reports back through the listener.
        if (billingClient2.a()) {
            q.f("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClient2.i(u_2.b(6));
            billingResult = w_2.i;
        } else {
            c2_2 logEvent;
            // The client state stays at 1 between binding and failure. While it is 1, a second
            // start returns an error instead of binding twice.
            if (billingClient2.a == 1) {
                q.g("BillingClient", "Client is already in the process of connecting to billing service.");
                billingResult = w_2.d;
                logEvent = u_2.a(37, 6, billingResult);
            } else if (billingClient2.a == 3) {
                q.g("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                billingResult = w_2.j;
                logEvent = u_2.a(38, 6, billingResult);
            } else {
                // The code starts at 1 and is narrowed to 41, 40 or 39 for each kind of failure.
                // It is used only for the logged event.
                int errorCode = 1;
                billingClient2.a = 1;
                q.f("BillingClient", "Starting in-app billing setup.");
                billingClient2.h = new t_2(billingClient2, connectionListener);
                // The bind intent is limited to the Play Store package, so services from other
                // packages do not resolve.
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> queryIntentServices = billingClient2.e.getPackageManager().queryIntentServices(intent, 0);
                if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                    errorCode = 41;
                } else {
                    // Only the first resolved service is considered. If its ServiceInfo is null,
                    // the generic code 1 is kept.
                    ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName componentName = new ComponentName(packageName, serviceName);
                            Intent intent2 = new Intent(intent);
                            intent2.setComponent(componentName);
                            intent2.putExtra("playBillingLibraryVersion", billingClient2.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE. A successful bind returns from
                            // the constructor, so the initial queries below are skipped on this
                            // path.
                            if (billingClient2.e.bindService(intent2, billingClient2.h, 1)) {
                                q.f("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            q.g("BillingClient", "Connection to Billing service is blocked.");
                            errorCode = 39;
                        } else {
                            q.g("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    }
                }
                // Resetting the state to 0 on every failure lets a later start attempt run instead
                // of being rejected as already connecting.
                billingClient2.a = 0;
                q.f("BillingClient", "Billing service unavailable on device.");
                billingResult = w_2.c;
                logEvent = u_2.a(errorCode, 6, billingResult);
            }
            billingClient2.h(logEvent);
        }
        w7.a_2.p(billingResult, "billingResult");
        if (billingResult.b == 0) {
            queryPurchases(false);
            queryAllLevelProducts();
        }
    }

    /**
     * Builds parameters for a single product and opens the purchase screen through
     * ProxyBillingActivity. Invalid arguments throw. Other failures are passed to billingClient.d
     * rather than thrown.
     */
    public final void launchBillingFlow(Activity activity, j_2 productDetails) {
        g_2 billingResult;
        w7.a_2.p(activity, "activity");
        w7.a_2.p(productDetails, "productDetails");
        f2.e_2 productDetailsParamsBuilder = new f2.e_2((Object) null);
        productDetailsParamsBuilder.B = productDetails;
        // The offer token is copied only when the details have one.
        if (productDetails.a() != null) {
            productDetails.a().getClass();
            String offerToken = productDetails.a().b;
            if (offerToken != null) {
                productDetailsParamsBuilder.C = offerToken;
            }
        }
        Object builderDetails = productDetailsParamsBuilder.B;
        if (((j_2) builderDetails) == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        } else if (((j_2) builderDetails).h != null && ((String) productDetailsParamsBuilder.C) == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        } else {
            z2.d_2 productDetailsParams = new z2.d_2(productDetailsParamsBuilder);
            // Exactly one product is passed, so the same-type and same-package checks below
            // compare that product with itself.
            List paramsList = e8.a_2.J(productDetailsParams);
            ArrayList productParams = new ArrayList(paramsList);
            boolean hasProducts = !productParams.isEmpty();
            if (hasProducts) {
                z2.d_2 firstParams = (z2.d_2) productParams.get(0);
                for (int i = 0; i < productParams.size(); i++) {
                    z2.d_2 currentParams = (z2.d_2) productParams.get(i);
                    if (currentParams == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (i != 0) {
                        j_2 currentDetails = currentParams.a;
                        // Products of type play_pass_subs are exempt from the same-type rule.
                        if (!currentDetails.d.equals(firstParams.a.d) && !currentDetails.d.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                }
                String packageName = firstParams.a.b.optString("packageName");
                Iterator it = productParams.iterator();
                while (it.hasNext()) {
                    z2.d_2 otherParams = (z2.d_2) it.next();
                    if (!firstParams.a.d.equals("play_pass_subs") && !otherParams.a.d.equals("play_pass_subs") && !packageName.equals(otherParams.a.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }
            } else {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            z2.f_2 billingFlowParams = new z2.f_2(0);
            // This is true whenever the first product has a non-empty packageName. It then counts
            // as an extra parameter that needs client support k below.
            billingFlowParams.d = (!productParams.isEmpty()) && !((z2.d_2) productParams.get(0)).a.b.optString("packageName").isEmpty();
            billingFlowParams.b = null;
            billingFlowParams.c = null;
            boolean hasOldPurchase = (!TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)) && true;
            boolean hasExternalTransaction = !TextUtils.isEmpty(null);
            if (hasOldPurchase && hasExternalTransaction) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            y.c_2 subscriptionUpdateParams = new y.c_2();
            subscriptionUpdateParams.B = null;
            subscriptionUpdateParams.A = 0;
            subscriptionUpdateParams.C = null;
            billingFlowParams.f = subscriptionUpdateParams;
            billingFlowParams.h = new ArrayList();
            billingFlowParams.e = false;
            billingFlowParams.g = com.google.android.gms.internal.play_billing.e_2.n(productParams);
            z2.b_2 billingClient = this.billingClient;
            if (billingClient == null) {
                w7.a_2.V("billingClient");
                throw null;
            }
            // Without a client or a registered purchase listener, nothing is launched. Only event
            // 12 is logged, and d is not called.
            if (!(billingClient.d == null || ((l_2) billingClient.d.C) == null)) {
                // When the client is not connected, the error goes through d below.
                if (!billingClient.a()) {
                    billingResult = w_2.j;
                    billingClient.h(u_2.a(2, 2, billingResult));
                } else {
                    ArrayList skuDetailsList = new ArrayList();
                    skuDetailsList.addAll((ArrayList) billingFlowParams.h);
                    com.google.android.gms.internal.play_billing.e_2 productParamsList = (com.google.android.gms.internal.play_billing.e_2) billingFlowParams.g;
                    Iterator skuIterator = skuDetailsList.iterator();
                    d8.e_2.t(skuIterator.hasNext() ? skuIterator.next() : null);
                    Iterator paramsIterator = productParamsList.iterator();
                    // The validation above guarantees a non-empty product list, so params is not
                    // null here.
                    z2.d_2 params = (z2.d_2) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                    j_2 details = params.a;
                    String productId = details.c;
                    String productType = details.d;
                    // Subscription products are refused unless the client's i flag is set.
                    if (productType.equals("subs") && !billingClient.i) {
                        q.g("BillingClient", "Current client doesn't support subscriptions.");
                        billingResult = w_2.l;
                        billingClient.h(u_2.a(9, 2, billingResult));
                    } else if ((billingFlowParams.b != null || billingFlowParams.c != null || ((String) ((y.c_2) billingFlowParams.f).C) != null || ((y.c_2) billingFlowParams.f).A != 0 || billingFlowParams.d || billingFlowParams.e) && !billingClient.k) {
                        q.g("BillingClient", "Current client doesn't support extra params for buy intent.");
                        billingResult = w_2.f;
                        billingClient.h(u_2.a(18, 2, billingResult));
                    } else if (skuDetailsList.size() > 1 && !billingClient.o) {
                        q.g("BillingClient", "Current client doesn't support multi-item purchases.");
                        billingResult = w_2.n;
                        billingClient.h(u_2.a(19, 2, billingResult));
                    } else if (!productParamsList.isEmpty() && !billingClient.p) {
                        q.g("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        billingResult = w_2.p;
                        billingClient.h(u_2.a(20, 2, billingResult));
                    } else {
                        Future future;
                        int errorCode;
                        // With k, the extended call sends a Bundle of options. Without it, only
                        // the product id and type are sent. The 78 and 80 codes are logged only
                        // when no response bundle comes back.
                        if (billingClient.k) {
                            boolean pendingPurchasesSupported = billingClient.l;
                            boolean subsPendingSupported = billingClient.q_2;
                            at.favre.lib.bytes.a_2 pendingPurchasesConfig = billingClient.t;
                            boolean pendingForOneTime = pendingPurchasesConfig.a;
                            boolean pendingForSubs = pendingPurchasesConfig.b;
                            boolean alternativeBilling = billingClient.u;
                            String libraryVersion = billingClient.b;
                            Bundle bundle = new Bundle();
                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                            if (((y.c_2) billingFlowParams.f).A != 0) {
                                bundle.putInt("prorationMode", ((y.c_2) billingFlowParams.f).A);
                            }
                            if (!TextUtils.isEmpty(billingFlowParams.a())) {
                                bundle.putString("accountId", billingFlowParams.a());
                            }
                            if (!TextUtils.isEmpty(billingFlowParams.c)) {
                                bundle.putString("obfuscatedProfileId", billingFlowParams.c);
                            }
                            if (billingFlowParams.e) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty((String) ((y.c_2) billingFlowParams.f).B)) {
                                bundle.putString("oldSkuPurchaseToken", (String) ((y.c_2) billingFlowParams.f).B);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty((String) ((y.c_2) billingFlowParams.f).C)) {
                                bundle.putString("originalExternalTransactionId", (String) ((y.c_2) billingFlowParams.f).C);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null);
                            }
                            // Pending-purchase flags are added only when the client supports them
                            // and the config enables them.
                            if (pendingPurchasesSupported && pendingForOneTime) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            if (subsPendingSupported && pendingForSubs) {
                                bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                            }
                            if (alternativeBilling) {
                                bundle.putBoolean("enableAlternativeBilling", true);
                            }
                            if (!skuDetailsList.isEmpty()) {
                                ArrayList<String> skuTokens = new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                Iterator skuIterator2 = skuDetailsList.iterator();
                                if (skuIterator2.hasNext()) {
                                    d8.e_2.t(skuIterator2.next());
                                    throw null;
                                }
                                if (!skuTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuTokens);
                                }
                                if (skuDetailsList.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                    for (int index = 1; index < skuDetailsList.size(); index++) {
                                        d8.e_2.t(skuDetailsList.get(index));
                                        throw null;
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            } else {
                                // The lists run parallel to the products. The first product is the
                                // main item and the rest become additionalSkus and
                                // additionalSkuTypes. For example, 3 products give 3 offer tokens
                                // and 2 additional entries.
                                ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerTokens = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                for (int i = 0; i < productParamsList.size(); i++) {
                                    z2.d_2 itemParams = (z2.d_2) productParamsList.get(i);
                                    j_2 itemDetails = itemParams.a;
                                    if (!itemDetails.f.isEmpty()) {
                                        skuDetailsTokens.add(itemDetails.f);
                                    }
                                    // One offer token is added per product, even a null one, so
                                    // positions match the product list.
                                    offerTokens.add(itemParams.b);
                                    if (!TextUtils.isEmpty(itemDetails.g)) {
                                        serializedDocIds.add(itemDetails.g);
                                    }
                                    if (i > 0) {
                                        additionalSkus.add(((z2.d_2) productParamsList.get(i)).a.c);
                                        additionalSkuTypes.add(((z2.d_2) productParamsList.get(i)).a.d);
                                    }
                                }
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (!serializedDocIds.isEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }
                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            // Offer-token lists need client support m. Otherwise event 21 is
                            // reported and the method returns.
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                billingResult = w_2.o;
                                billingClient.h(u_2.a(21, 2, billingResult));
                                billingClient.d(billingResult);
                                return;
                            }
                            // An empty package name omits skuPackageName and also rules out API
                            // version 15 below.
                            boolean noPackageName = TextUtils.isEmpty(params.a.b.optString("packageName"));
                            if (!noPackageName) {
                                bundle.putString("skuPackageName", params.a.b.optString("packageName"));
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }
                            // A proxy package named in the caller's intent is forwarded with its
                            // version name. If the package is not installed, "package not found"
                            // is sent instead.
                            Intent intent = activity.getIntent();
                            if (intent == null) {
                                q.g("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", stringExtra);
                                try {
                                    bundle.putString("proxyPackageVersion", billingClient.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                } catch (PackageManager.NameNotFoundException unused) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // The first supported level wins. For example, with p false, n true
                            // and a package name set, the version is 15. With only l set, it is 9.
                            int apiVersion = (billingClient.p && !productParamsList.isEmpty()) ? 17 : (billingClient.n && !noPackageName) ? 15 : billingClient.l ? 9 : 6;
                            // The task is given 5000 ms, and the same limit applies when waiting
                            // on the future below.
                            future = billingClient.g(new r_2(billingClient, apiVersion, productId, productType, billingFlowParams, bundle), 5000L, null, billingClient.c);
                            errorCode = 78;
                        } else {
                            future = billingClient.g(new z2.q(3, billingClient, productId, productType), 5000L, null, billingClient.c);
                            errorCode = 80;
                        }
                        try {
                            // A null future means the task was not submitted. This is reported
                            // with event 25.
                            if (future == null) {
                                billingResult = w_2.j;
                                billingClient.h(u_2.a(25, 2, billingResult));
                            } else {
                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = q.a(response, "BillingClient");
                                String debugMessage = q.d(response, "BillingClient");
                                // On code 0, the buy PendingIntent is started from the caller's
                                // activity and the method returns without calling d.
                                if (responseCode == 0) {
                                    Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                                    intent2.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent2);
                                    g_2 okResult = w_2.a;
                                    return;
                                }
                                q.g("BillingClient", "Unable to buy item, Error response code: ".concat(String.valueOf(responseCode)));
                                billingResult = w_2.a(debugMessage, responseCode);
                                // Event 23 is used when a response bundle arrived. Otherwise the
                                // 78 or 80 chosen above is used.
                                billingClient.h(u_2.a(response != null ? 23 : errorCode, 2, billingResult));
                            }
                            billingClient.d(billingResult);
                            return;
                        } catch (TimeoutException | CancellationException e) {
                            q.h("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                            billingResult = w_2.k;
                            billingClient.h(u_2.a(4, 2, billingResult));
                        } catch (Exception e) {
                            q.h("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                            billingResult = w_2.j;
                            billingClient.h(u_2.a(5, 2, billingResult));
                        }
                    }
                }
                billingClient.d(billingResult);
                return;
            }
            billingClient.h(u_2.a(12, 2, w_2.r));
        }
    }

    /**
     * Requests details for one inapp product. The result goes to a CallbackWrapper holding this
     * manager and the activity.
     */
    public final void queryProductDetails(BaseActivity activity, String productId) {
        w7.a_2.p(activity, "activity");
        w7.a_2.p(productId, "productId");
        m_2 productBuilder = new m_2(0);
        productBuilder.a = productId;
        productBuilder.b = "inapp";
        List products = e8.a_2.J(productBuilder.a());
        r9.c_2 paramsBuilder = new r9.c_2((Object) null);
        paramsBuilder.w(products);
        z2.b_2 billingClient = this.billingClient;
        // The field is public and not final. A null client raises an error naming billingClient
        // instead of querying.
        if (billingClient != null) {
            billingClient.b(new o_2(paramsBuilder), new CallbackWrapper(this, 21, activity));
        } else {
            w7.a_2.V("billingClient");
            throw null;
        }
    }

    /**
     * Code 1 is ignored. Every other code, success or failure, refreshes purchases as a
     * purchase-update query.
     */
    public final void handleBillingResult(g_2 billingResult) {
        w7.a_2.p(billingResult, "result");
        int i = billingResult.b;
        if (i == 1) {
            return;
        }
        if (i == 0) {
            queryPurchases(true);
        } else {
            queryPurchases(true);
        }
    }

    /**
     * Queries inapp purchases with a 30000 ms limit. If the query cannot be scheduled, the
     * callback is still called once with the error result.
     */
    public final void queryPurchases(boolean fromPurchaseUpdate) {
        z2.b_2 billingClient = this.billingClient;
        if (billingClient != null) {
            ResultCallback purchasesCallback = new ResultCallback(3, this, fromPurchaseUpdate);
            g_2 billingResult;
            int errorCode;
            if (!billingClient.a()) {
                billingResult = w_2.j;
                errorCode = 2;
            } else if (TextUtils.isEmpty("inapp")) {
                q.g("BillingClient", "Please provide a valid product type.");
                billingResult = w_2.e;
                errorCode = 50;
            } else {
                // A non-null return means the query was scheduled, and the callback is left to
                // that task. The timeout handler receives the same callback.
                if (billingClient.g(new z2.q(1, billingClient, "inapp", purchasesCallback), 30000L, new androidx.appcompat.widget.j_2(billingClient, purchasesCallback, 12), billingClient.c()) != null) {
                    return;
                }
                billingResult = billingClient.e();
                errorCode = 25;
            }
            billingClient.h(u_2.a(errorCode, 9, billingResult));
            com.google.android.gms.internal.play_billing.c_2 emptyList = com.google.android.gms.internal.play_billing.e_2.B;
            purchasesCallback.a(billingResult, com.google.android.gms.internal.play_billing.i_2.E);
            return;
        }
        w7.a_2.V("billingClient");
        throw null;
    }

    /**
     * Requests details for four inapp ids in one query. Adding an id means enlarging the array as
     * well as filling the new slot.
     */
    public final void queryAllLevelProducts() {
        r9.c_2 paramsBuilder = new r9.c_2((Object) null);
        n_2[] products = new n_2[4];
        m_2 productBuilder = new m_2(0);
        productBuilder.a = "com.zenvalor.reaction.alllevels";
        productBuilder.b = "inapp";
        products[0] = productBuilder.a();
        m_2 productBuilder2 = new m_2(0);
        productBuilder2.a = "com.zenvalor.reaction.alllevels_2";
        productBuilder2.b = "inapp";
        products[1] = productBuilder2.a();
        m_2 productBuilder3 = new m_2(0);
        productBuilder3.a = "com.zenvalor.reaction.alllevels_3";
        productBuilder3.b = "inapp";
        products[2] = productBuilder3.a();
        m_2 productBuilder4 = new m_2(0);
        productBuilder4.a = "com.zenvalor.reaction.alllevels_4";
        productBuilder4.b = "inapp";
        products[3] = productBuilder4.a();
        paramsBuilder.w(e8.a_2.b(products));
        o_2 queryParams = new o_2(paramsBuilder);
        z2.b_2 billingClient = this.billingClient;
        if (billingClient != null) {
            billingClient.b(queryParams, new CallbackAdapter(this));
        } else {
            w7.a_2.V("billingClient");
            throw null;
        }
    }
}
