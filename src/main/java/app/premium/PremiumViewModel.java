package app.premium;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.talnotec.increase.height.heightincrease.admodule.AppOpenManager;

import subscriptions.SubscriptionDetailsCallback;

import responses.ResponseMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.RemoteConfig;

import purchases.AcknowledgeCallback;
import purchases.ProductDetailsCallback;

public final class PremiumViewModel extends AndroidViewModel implements PurchasesUpdatedListener, PurchasesResponseListener, BillingClientStateListener {
    public BillingClient billingClient;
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

    public MutableLiveData<Map<String, ProductDetails>> subscriptionDetails = new MutableLiveData<>();
    public MutableLiveData<Map<String, ProductDetails>> inAppDetails = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPremium = new MutableLiveData<>();
    public MutableLiveData<Boolean> removeAdsPurchased = new MutableLiveData<>();

    public PremiumViewModel(Application application) {
        super(application);
        if (application == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        billingClient = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build();

        if (!billingClient.isReady()) {
            Log.d("PremiumViewModel", "BillingClient: Start connection...");
            billingClient.startConnection(this);
        }
        isPremium.setValue(false);
    }


    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        switch (billingResult.getResponseCode()) {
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
                Toast.makeText(getApplication(), new ResponseMessage(billingResult.getResponseCode()).getMessage(), Toast.LENGTH_SHORT).show();
                processPurchases(purchases);
                break;
            default:
                Toast.makeText(getApplication(), new ResponseMessage(billingResult.getResponseCode()).getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
        if (RemoteConfig.getInstance().getBoolean("open_resume")) {
            AppOpenManager.getInstance().appOpenEnabled = true;
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // Process the purchases returned in the response
        if (billingResult.getResponseCode() == 0) {
            processPurchases(purchases);
        }
    }

    public final void processPurchases(List<Purchase> purchases) {
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getProducts().toString().contains("premium")) {
                    if (purchase.isAcknowledged()) {
                        isPremium.postValue(true);
                        Log.d("PremiumViewModel", "premium is purchased");

                    } else {
                        handlePurchase(purchase);
                    }

                } else if (purchase.getProducts().toString().contains("hazard.remove.ads")) {
                    if (purchase.isAcknowledged()) {
                        Log.d("PremiumViewModel", "remove ad is purchased");
                        removeAdsPurchased.postValue(true);
                    } else {
                        handlePurchase(purchase);
                    }
                }
            }
            int ack_yes = 0;
            int ack_no = 0;
            for (Purchase purchase : purchases) {
                if (purchase.isAcknowledged()) {
                    ack_yes++;
                } else {
                    ack_no++;
                }
            }
            Log.d("PremiumViewModel", "logAcknowledgementStatus: acknowledged=" + ack_yes + " unacknowledged=" + ack_no);
        }
    }

    public final void handlePurchase(Purchase purchase) {
        int purchState = purchase.getPurchaseState();
        if (purchState == 1) {
            if (purchase.getProducts().toString().contains("premium")) {
                isPremium.setValue(true);
            }
            if (purchase.getProducts().toString().contains("hazard.remove.ads")) {
                removeAdsPurchased.setValue(true);
            }

            if (!purchase.isAcknowledged()) {
                String token = purchase.getPurchaseToken();

                // Acknowledge purchase and grant entitlement if purchase not acknowledged yet
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                BillingClient billingClient = this.billingClient;

                AcknowledgeCallback listener = new AcknowledgeCallback(this, purchase);

                billingClient.acknowledgePurchase(params, listener);
            }
        }
    }

    public final void launchSubscription(Activity activity, final String subscriptionRef) {
        if (!billingClient.isReady()) {
            Log.e("PremiumViewModel", "launchBillingFlow: BillingClient is not ready");
        }

        if (subscriptionDetails.getValue() == null) {
            return;
        }
        AppOpenManager.getInstance().appOpenEnabled = false;
        // Retrieve a value for "productDetails" by calling queryProductDetailsAsync()
        ProductDetails productDetails =
                subscriptionDetails.getValue().get(subscriptionRef);

        if (productDetails != null) {
            // Get the offerToken of the selected offer
            String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                    new ArrayList<>();
            BillingFlowParams.ProductDetailsParams.Builder newBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();

            newBuilder.setProductDetails(productDetails);
            newBuilder.setOfferToken(offerToken);
            BillingFlowParams.ProductDetailsParams productDetailsParams = newBuilder.build();

            productDetailsParamsList.add(productDetailsParams);
            BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
            builder.setProductDetailsParamsList(new ArrayList<>(productDetailsParamsList));
            BillingFlowParams billingFlowParams = builder.build();
            int responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).getResponseCode();
        }
    }

    public final void launchPurchaseFlow(Activity activity, final String inAppRef) {
        if (!billingClient.isReady()) {
            Log.e("PremiumViewModel", "launchBillingFlow: BillingClient is not ready");
        }
        // Retrieve a value for "productDetails" by calling queryProductDetailsAsync()

        AppOpenManager.getInstance().appOpenEnabled = false;
        if (inAppDetails.getValue() == null) {
            return;
        }

        ProductDetails productDetails =
                inAppDetails.getValue().get(inAppRef);

        if (productDetails != null) {
            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                    new ArrayList<>();
            BillingFlowParams.ProductDetailsParams.Builder newBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();

            // For One-time product, you'll typically only have one offer.
            newBuilder.setProductDetails(productDetails);
            BillingFlowParams.ProductDetailsParams productDetailsParams = newBuilder.build();

            productDetailsParamsList.add(productDetailsParams);
            BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
            builder.setProductDetailsParamsList(new ArrayList<>(productDetailsParamsList));
            BillingFlowParams billingFlowParams = builder.build();
            int responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).getResponseCode();
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult != null) {
            Log.d("PremiumViewModel", "onBillingSetupFinished: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
            if (!billingClient.isReady()) {
                Log.e("PremiumViewModel", "queryPurchases: BillingClient is not ready");
            }
            isPremium.postValue(false);
            removeAdsPurchased.postValue(false);
            Log.d("PremiumViewModel", "queryPurchases: SUBS");
            //fetch purchases
            QueryPurchasesParams.Builder subsParams = QueryPurchasesParams.newBuilder();
            subsParams.setProductType("subs");
            billingClient.queryPurchasesAsync(subsParams.build(), this);
            QueryPurchasesParams.Builder inAppParams = QueryPurchasesParams.newBuilder();
            inAppParams.setProductType("inapp");
            billingClient.queryPurchasesAsync(inAppParams.build(), this);

            Log.d("PremiumViewModel", "BillingClient: querySkuDetails...");

            //fetch sub-details
            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();

            QueryProductDetailsParams.Product.Builder monthlyProduct = QueryProductDetailsParams.Product.newBuilder();
            monthlyProduct.setProductId("hazard.premium.member.monthly");
            monthlyProduct.setProductType("subs");
            productList.add(monthlyProduct.build());
            QueryProductDetailsParams.Product.Builder yearlyProduct = QueryProductDetailsParams.Product.newBuilder();
            yearlyProduct.setProductId("hazard.premium.member.yearly");
            yearlyProduct.setProductType("subs");
            productList.add(yearlyProduct.build());

            QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
            builder.setProductList(productList);
            QueryProductDetailsParams queryProductDetailsParams = builder.build();
            HashMap<String, ProductDetails> productDetailsMap = new HashMap<>();
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, new SubscriptionDetailsCallback(this, productDetailsMap));

            //fetch inApp details
            List<QueryProductDetailsParams.Product> productList1 = new ArrayList<>();

            QueryProductDetailsParams.Product.Builder availableTimeProduct = QueryProductDetailsParams.Product.newBuilder();
            availableTimeProduct.setProductId("hazard.premium.member.left.time");
            availableTimeProduct.setProductType("inapp");
            productList1.add(availableTimeProduct.build());
            QueryProductDetailsParams.Product.Builder removeAdsProduct = QueryProductDetailsParams.Product.newBuilder();
            removeAdsProduct.setProductId("hazard.remove.ads");
            removeAdsProduct.setProductType("inapp");
            productList1.add(removeAdsProduct.build());
            QueryProductDetailsParams.Builder builder1 = QueryProductDetailsParams.newBuilder();
            builder1.setProductList(productList1);

            QueryProductDetailsParams queryProductDetailsParamsInApp = builder1.build();
            HashMap<String, ProductDetails> productInAppDetailsMap = new HashMap<>();
            billingClient.queryProductDetailsAsync(queryProductDetailsParamsInApp, new ProductDetailsCallback(this, productInAppDetailsMap));

        } else {
            Log.d("PremiumViewModel", "billingResult is null");
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.d("PremiumViewModel", "onBillingServiceDisconnected");
    }
}
