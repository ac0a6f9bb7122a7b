/*
 * Connects to the Play Store billing service when the view model is created, then, in h, resets
 * the purchase flags, queries existing subscription and one-time purchases, and requests details
 * for four product ids. The constructor calls h itself when the client is already ready or binding
 * fails. Purchase results reach i and j, which pass each purchase to processPurchases or
 * handlePurchase; handlePurchase sets the flags and acknowledges unacknowledged purchases through
 * AcknowledgeCallback. launchSubscription and launchPurchaseFlow read the detail holders and
 * return early while those hold no value. AppOpenManager's appOpenEnabled is cleared before a
 * purchase flow and set again in i when remote config "open_resume" is true.
 */
package app.premium;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.m_2;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.t_2;

import logevents.StyleableAttrs;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.talnotec.increase.height.heightincrease.admodule.AppOpenManager;

import subscriptions.SubscriptionDetailsCallback;

import responses.ResponseMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import s2.a_2;
import s2.c0_2;
import s2.d_2;
import s2.e;
import s2.f_2;
import s2.g_2;
import s2.i_2;
import s2.j_2;
import s2.k_2;
import s2.l_2;
import s2.q;
import s2.v_2;

import config.RemoteConfig;

import logging.BillingLogger;

import purchases.AcknowledgeCallback;
import purchases.ProductDetailsCallback;

/**
 * Overrides h, i and j; the constructor and the query calls in h pass this as the listener, so
 * results come back into the same instance.
 */
public final class PremiumViewModel extends AndroidViewModel implements j_2, e, i_2 {
    public d_2 billingClient;
    /**
     * h builds its queries from the same literal strings rather than from this list, so a change
     * to an id here must be repeated there.
     */
    public static final List<String> productIds;

    static {
        productIds = Collections.unmodifiableList(new ArrayList<String>() {
            {
                add("hazard.remove.ads");
                add("hazard.premium.member.left.time");
                add("hazard.premium.member.monthly");
                add("hazard.premium.member.yearly");
            }
        });

    }

    /**
     * Product id to details for the subscription offers; launchSubscription looks up its argument
     * here.
     */
    public t_2<Map<String, g_2>> subscriptionDetails = new t_2<>();
    public t_2<Map<String, g_2>> inAppDetails = new t_2<>();
    /**
     * Set false in the constructor and in h, and set true when a handled purchase's product text
     * contains "premium".
     */
    public t_2<Boolean> isPremium = new t_2<>();
    public t_2<Boolean> removeAdsPurchased = new t_2<>();

    public PremiumViewModel(Application application) {
        super(application);
        // super has already received the application, but a null application stops construction
        // here, before the billing client is built.
        if (application == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        billingClient = new d_2(application, this);

        if (!billingClient.d()) {
            Log.d("PremiumViewModel", "BillingClient: Start connection...");
            d_2 billingClient = PremiumViewModel.this.billingClient;
            // If d() reports true, the constructor logs and passes result b_2.i to h at once, so
            // the purchase and detail queries still run.
            if (billingClient.d()) {
                BillingLogger.debug("BillingClient", "Service connection is valid. No need to re-initialize.");
                billingClient.f.f(StyleableAttrs.buildEvent(6));
                this.h(com.android.billingclient.api.b_2.i);
            } else {
                int responseCode;
                m_2 logger;
                BillingResult result;
                // Field a holds the connection state: 1 means connecting and 3 means closed, and
                // both end in h with an error result; any other value starts a new bind and sets
                // the state to 1.
                if (billingClient.a == 1) {
                    BillingLogger.error("BillingClient", "Client is already in the process of connecting to billing service.");
                    logger = billingClient.f;
                    responseCode = 37;
                    result = com.android.billingclient.api.b_2.d;
                    logger.e(StyleableAttrs.buildEvent(responseCode, 6, result));
                    this.h(result);
                } else if (billingClient.a == 3) {
                    BillingLogger.error("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    logger = billingClient.f;
                    responseCode = 38;
                    result = com.android.billingclient.api.b_2.j;
                    logger.e(StyleableAttrs.buildEvent(responseCode, 6, result));
                    this.h(result);
                } else {
                    billingClient.a = 1;
                    BillingLogger.debug("BillingClient", "Starting in-app billing setup.");
                    billingClient.h = new v_2(billingClient, this);
                    // Targets the Play Store package, then resolves the concrete service class so
                    // the bind intent names a single component.
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    List<ResolveInfo> resolveInfo = billingClient.e_3.getPackageManager().queryIntentServices(intent, 0);
                    if (resolveInfo != null && !resolveInfo.isEmpty()) {
                        ServiceInfo serviceInfo = resolveInfo.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String className = serviceInfo.name;
                            // Only a service from com.android.vending with a class name is
                            // accepted; anything else gives code 40.
                            if ("com.android.vending".equals(packageName) && className != null) {
                                ComponentName comp = new ComponentName(packageName, className);
                                Intent billingIntent = new Intent(intent);
                                billingIntent.setComponent(comp);
                                billingIntent.putExtra("playBillingLibraryVersion", billingClient.b);
                                // Flag 1 is Context.BIND_AUTO_CREATE, and v_2 is the connection
                                // object. On success the constructor returns here, so h is not
                                // called from the constructor on this path.
                                if (billingClient.e_3.bindService(billingIntent, billingClient.h, 1)) {
                                    BillingLogger.debug("BillingClient", "Service was bonded successfully.");
                                    this.isPremium.k(false);
                                    return;
                                }

                                BillingLogger.error("BillingClient", "Connection to Billing service is blocked.");
                                responseCode = 39;
                            } else {
                                BillingLogger.error("BillingClient", "The device doesn't have valid Play Store.");
                                responseCode = 40;
                            }
                        } else {
                            responseCode = 1;
                        }
                    } else {
                        responseCode = 41;
                    }

                    // Every failed bind path falls through to here. Resetting the state to 0 means
                    // a later attempt takes the bind branch again rather than the "already
                    // connecting" branch. The code chosen above (39 refused bind, 40 wrong
                    // package, 1 no service info, 41 no matching service) is logged with result c,
                    // and h still runs its queries.
                    billingClient.a = 0;
                    BillingLogger.debug("BillingClient", "Billing service unavailable on device.");
                    logger = billingClient.f;
                    result = com.android.billingclient.api.b_2.c;
                    logger.e(StyleableAttrs.buildEvent(responseCode, 6, result));
                    this.h(result);
                }
            }

        }
        // Reached on every path except a successful bind, which sets the same value itself before
        // returning.
        isPremium.k(false);
    }


    @Override
    public final void i(BillingResult billingResult, List<Purchase> purchases) {
        // Code 0 sends each purchase to handlePurchase, 1 only logs, and 7 shows the code's
        // message and passes the list to processPurchases, which tolerates null. Any other code
        // shows the message only.
        switch (billingResult.a) {
            case 0:
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                    }
                }
                break;
            case 1:
                Log.e("HAHA", "Canceled");
                break;
            case 7:
                Toast.makeText(getApplication(), new ResponseMessage(billingResult.a).getMessage(), Toast.LENGTH_SHORT).show();
                processPurchases(purchases);
                break;
            default:
                Toast.makeText(getApplication(), new ResponseMessage(billingResult.a).getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
        // Runs after every outcome, because both launch methods clear appOpenEnabled; it is
        // restored only when remote config "open_resume" is true.
        if (RemoteConfig.getInstance().getBoolean("open_resume")) {
            AppOpenManager.getInstance().appOpenEnabled = true;
        }
    }

    @Override
    public final void j(BillingResult billingResult, List<Purchase> purchases) {
        // Process the purchases returned in the response
        if (billingResult.a == 0) {
            // Any code other than 0 is ignored, which leaves the flags at whatever values they
            // already hold.
            processPurchases(purchases);
        }
    }

    /**
     * Acknowledged purchases set a flag directly, while unacknowledged ones go to handlePurchase,
     * which sets the flag and acknowledges. A missing "acknowledged" key counts as acknowledged
     * because of the default true.
     */
    public final void processPurchases(List<Purchase> purchases) {
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                // Tested before the remove-ads check, so a product whose text contains "premium"
                // never reaches the remove-ads branch. This also matches
                // hazard.premium.member.left.time.
                if (purchase.a().toString().contains("premium")) {
                    if (purchase.c.optBoolean("acknowledged", true)) {
                        isPremium.i(true);
                        Log.d("PremiumViewModel", "premium is purchased");

                    } else {
                        handlePurchase(purchase);
                    }

                } else if (purchase.a().toString().contains("hazard.remove.ads")) {
                    if (purchase.c.optBoolean("acknowledged", true)) {
                        Log.d("PremiumViewModel", "remove ad is purchased");
                        removeAdsPurchased.i(true);
                    } else {
                        handlePurchase(purchase);
                    }
                }
            }
            // The counts are only logged. For example, three purchases with one marked
            // acknowledged false log acknowledged=2 unacknowledged=1.
            int ack_yes = 0;
            int ack_no = 0;
            for (Purchase purchase : purchases) {
                if (purchase.c.optBoolean("acknowledged", true)) {
                    ack_yes++;
                } else {
                    ack_no++;
                }
            }
            Log.d("PremiumViewModel", "logAcknowledgementStatus: acknowledged=" + ack_yes + " unacknowledged=" + ack_no);
        }
    }

    public final void handlePurchase(Purchase purchase) {
        // A missing key defaults to 1, so the purchase is treated as purchased.
        int purchaseState = purchase.c.optInt("purchaseState", 1);
        // a raw state of 4 means pending, anything else counts as purchased
        int purchState = 1;
        // Example: a raw value of 4 gives 2, and the method does nothing else; a raw value of 1 or
        // 0 gives 1, and the purchase is granted.
        if (purchaseState == 4) {
            purchState = 2;
        }
        if (purchState == 1) {
            if (purchase.a().toString().contains("premium")) {
                isPremium.k(true);
            }
            if (purchase.a().toString().contains("hazard.remove.ads")) {
                removeAdsPurchased.k(true);
            }

            // The flags are set before this point, so the entitlement shown does not wait on the
            // acknowledgement result.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                JSONObject mJson = purchase.c;
                // "token" is read first, with "purchaseToken" as the fallback. When both keys are
                // missing the result is an empty string, which the isEmpty check below rejects.
                String token = mJson.optString("token", mJson.optString("purchaseToken"));

                // Acknowledge purchase and grant entitlement if purchase not acknowledged yet
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                a_2 params = new a_2();
                d_2 billingClient = this.billingClient;

                params.a = token;

                AcknowledgeCallback listener = new AcknowledgeCallback(this, purchase);

                // Each early exit logs an event and hands a failure result to the listener instead
                // of throwing.
                if (!billingClient.d()) {
                    billingClient.f.e(StyleableAttrs.buildEvent(2, 3, com.android.billingclient.api.b_2.j));
                    listener.a(com.android.billingclient.api.b_2.j);
                    return;
                }

                if (TextUtils.isEmpty(params.a)) {
                    BillingLogger.error("BillingClient", "Please provide a valid purchase token.");
                    billingClient.f.e(StyleableAttrs.buildEvent(26, 3, com.android.billingclient.api.b_2.g));
                    listener.a(com.android.billingclient.api.b_2.g);
                    return;
                }

                // The client's field l must be true; otherwise result b goes to the listener.
                if (!billingClient.l) {
                    billingClient.f.e(StyleableAttrs.buildEvent(27, 3, com.android.billingclient.api.b_2.b));
                    listener.a(com.android.billingclient.api.b_2.b);
                    return;
                }

                q billingTask = new q(billingClient, params, listener);
                c0_2 checkTask = new c0_2(billingClient, listener);
                // The acknowledge task is scheduled with a limit of 30000 ms. A null return from l
                // is treated as failure, and j()'s result is logged and passed to the listener.
                long timeout = 30000L;
                if (billingClient.l(billingTask, timeout, checkTask, billingClient.h()) == null) {
                    BillingResult timeoutResult = billingClient.j();
                    billingClient.f.e(StyleableAttrs.buildEvent(25, 3, timeoutResult));
                    listener.a(timeoutResult);
                }

            }
        }
    }

    public final void launchSubscription(Activity activity, final String subscriptionRef) {
        // Only logs when d() is false; the method still goes on.
        if (!billingClient.d()) {
            Log.e("PremiumViewModel", "launchBillingFlow: BillingClient is not ready");
        }

        // Returns before appOpenEnabled is cleared, so app-open ads are unaffected when no details
        // are held.
        if (subscriptionDetails.d() == null) {
            return;
        }
        AppOpenManager.getInstance().appOpenEnabled = false;
        // Retrieve a value for "productDetails" by calling queryProductDetailsAsync()
        g_2 productDetails =
                subscriptionDetails.d().get(subscriptionRef);

        if (productDetails != null) {
            // Get the offerToken of the selected offer
            String offerToken = ((g_2.d_2) productDetails.h.get(0)).a;
            List<f_2.b_2> productDetailsParamsList =
                    new ArrayList<>();
            f_2.b_2.a_2 newBuilder = new f_2.b_2.a_2();

            newBuilder.a = productDetails;
            if (productDetails.a() != null) {
                newBuilder.b = productDetails.a().b;
            }
            // Overwrites any value set just above, so b always ends up as the offer token from the
            // first entry.
            newBuilder.b = offerToken;
            if (newBuilder.a == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (offerToken == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
            f_2.b_2 productDetailsParams = new f_2.b_2(newBuilder);

            productDetailsParamsList.add(productDetailsParams);
            f_2.a_2 builder = new f_2.a_2();
            builder.a = new ArrayList<>(productDetailsParamsList);
            f_2 billingFlowParams = builder.a();
            int responseCode = billingClient.e(activity, billingFlowParams).a;
        }
    }

    public final void launchPurchaseFlow(Activity activity, final String inAppRef) {
        if (!billingClient.d()) {
            Log.e("PremiumViewModel", "launchBillingFlow: BillingClient is not ready");
        }
        // Retrieve a value for "productDetails" by calling queryProductDetailsAsync()

        AppOpenManager.getInstance().appOpenEnabled = false;
        // appOpenEnabled is cleared before this check, so an early return here still leaves it
        // false.
        if (inAppDetails.d() == null) {
            return;
        }

        g_2 productDetails =
                inAppDetails.d().get(inAppRef);

        if (productDetails != null) {
            List<f_2.b_2> productDetailsParamsList =
                    new ArrayList<>();
            f_2.b_2.a_2 newBuilder = new f_2.b_2.a_2();

            newBuilder.a = productDetails;
            // For One-time product, you'll typically only have one offer.
            if (productDetails.a() != null) {
                // For one-time products the token comes only from productDetails.a().b, so a null
                // a() leaves b null and the check below throws.
                newBuilder.b = productDetails.a().b;
            }
            if (newBuilder.a == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (newBuilder.b == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
            f_2.b_2 productDetailsParams = new f_2.b_2(newBuilder);

            productDetailsParamsList.add(productDetailsParams);
            f_2.a_2 builder = new f_2.a_2();
            builder.a = new ArrayList<>(productDetailsParamsList);
            f_2 billingFlowParams = builder.a();
            int responseCode = billingClient.e(activity, billingFlowParams).a;
        }
    }

    @Override
    public final void h(BillingResult billingResult) {
        // Runs for a setup result of any code; only a null result skips the queries.
        if (billingResult != null) {
            Log.d("PremiumViewModel", "onBillingSetupFinished: " + billingResult.a + " " + billingResult.b);
            if (!billingClient.d()) {
                Log.e("PremiumViewModel", "queryPurchases: BillingClient is not ready");
            }
            // Both flags drop to false before the queries are issued, so until results arrive
            // observers see neither purchase.
            isPremium.i(false);
            removeAdsPurchased.i(false);
            Log.d("PremiumViewModel", "queryPurchases: SUBS");
            //fetch purchases
            l_2.a_2 subsParams = new l_2.a_2();
            subsParams.a = "subs";
            // Issues two separate calls, "subs" then "inapp", each with this as the listener.
            billingClient.g(new l_2(subsParams), this);
            l_2.a_2 inAppParams = new l_2.a_2();
            inAppParams.a = "inapp";
            billingClient.g(new l_2(inAppParams), this);

            Log.d("PremiumViewModel", "BillingClient: querySkuDetails...");

            //fetch sub-details
            List<k_2.b_2> productList = new ArrayList<>();

            // Details are requested for monthly and yearly as "subs", then for left.time and
            // remove.ads as "inapp" further down.
            k_2.b_2.a_2 monthlyProduct = new k_2.b_2.a_2();
            monthlyProduct.a = "hazard.premium.member.monthly";
            monthlyProduct.b = "subs";
            productList.add(monthlyProduct.a());
            k_2.b_2.a_2 yearlyProduct = new k_2.b_2.a_2();
            yearlyProduct.a = "hazard.premium.member.yearly";
            yearlyProduct.b = "subs";
            productList.add(yearlyProduct.a());

            k_2.a_2 builder = new k_2.a_2();
            builder.a(productList);
            k_2 queryProductDetailsParams = new k_2(builder);
            HashMap<String, g_2> productDetailsMap = new HashMap<>();
            // Each detail request gets a fresh HashMap, handed to its callback together with this.
            billingClient.f(queryProductDetailsParams, new SubscriptionDetailsCallback(this, productDetailsMap));

            //fetch inApp details
            List<k_2.b_2> productList1 = new ArrayList<>();

            k_2.b_2.a_2 availableTimeProduct = new k_2.b_2.a_2();
            availableTimeProduct.a = "hazard.premium.member.left.time";
            availableTimeProduct.b = "inapp";
            productList1.add(availableTimeProduct.a());
            k_2.b_2.a_2 removeAdsProduct = new k_2.b_2.a_2();
            removeAdsProduct.a = "hazard.remove.ads";
            removeAdsProduct.b = "inapp";
            productList1.add(removeAdsProduct.a());
            k_2.a_2 builder1 = new k_2.a_2();
            builder1.a(productList1);

            k_2 queryProductDetailsParamsInApp = new k_2(builder1);
            HashMap<String, g_2> productInAppDetailsMap = new HashMap<>();
            billingClient.f(queryProductDetailsParamsInApp, new ProductDetailsCallback(this, productInAppDetailsMap));

        } else {
            Log.d("PremiumViewModel", "billingResult is null");
        }
    }
}
