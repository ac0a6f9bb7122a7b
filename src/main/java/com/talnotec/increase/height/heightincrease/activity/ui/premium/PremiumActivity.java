/*
 * Observes three PremiumViewModel streams. In-app product details go to ActivityDataObserver,
 * subscription details fill the monthly and yearly price views, and a true premium state is saved
 * to UserPrefs and shown as the member status. Each of the three offer rows starts a purchase for
 * a fixed product id: the subscriptions through launchSubscription, the lifetime one through
 * launchPurchaseFlow. The ids used for the taps are the same keys used to look up the subscription
 * prices.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.premium;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.talnotec.increase.height.heightincrease.R;

import java.util.Map;

import app.data.UserPrefs;
import app.food.ActivityDataObserver;
import app.premium.PremiumViewModel;

import s2.g_2;

/**
 * The premium offers: a monthly and a yearly subscription and a lifetime purchase, with the prices
 * the store reports. A tap starts the store's purchase flow for that product.
 */
public class PremiumActivity extends AppCompatActivity {
    public PremiumViewModel viewModel;
    public TextView mLeftTimePrice;
    public TextView mMonthlyPrice;
    public TextView mYearlyPrice;
    public TextView mStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        mLeftTimePrice = findViewById(R.id.txt_lifetime_price);
        mMonthlyPrice = findViewById(R.id.txt_monthly_price);
        mYearlyPrice = findViewById(R.id.txt_yearly_price);
        mStatus = findViewById(R.id.txt_premium_status);

        viewModel = new ViewModelProvider(this).get(PremiumViewModel.class);
        viewModel.inAppDetails.observe(this, new ActivityDataObserver(1, this));
        viewModel.subscriptionDetails.observe(this, this::showSubscriptions);
        // Only true is acted on; false or null leaves the stored flag and the status text as they
        // are.
        viewModel.isPremium.observe(this, premium -> {
            if (Boolean.TRUE.equals(premium)) {
                UserPrefs prefs = new UserPrefs(this);
                prefs.setPremium(true);
                mStatus.setText(R.string.txt_premium_member);
            }
        });

        findViewById(R.id.ln_premium_monthly).setOnClickListener(v ->
                viewModel.launchSubscription(this, "hazard.premium.member.monthly"));
        findViewById(R.id.ln_premium_yearly).setOnClickListener(v ->
                viewModel.launchSubscription(this, "hazard.premium.member.yearly"));
        findViewById(R.id.ln_premium_lifetime).setOnClickListener(v ->
                viewModel.launchPurchaseFlow(this, "hazard.premium.member.left.time"));
    }

    private void showSubscriptions(Map<String, g_2> details) {
        // A product missing from the map leaves its price view unchanged.
        showPrice(mMonthlyPrice, details.get("hazard.premium.member.monthly"));
        showPrice(mYearlyPrice, details.get("hazard.premium.member.yearly"));
    }

    private static void showPrice(TextView view, g_2 subscription) {
        if (subscription != null && subscription.h != null) {
            // Shows the formatted price of the first pricing phase of the first element of h; a
            // null argument or a null h leaves the text as it was.
            view.setText(subscription.h.get(0)
                    .getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
        }
    }
}
