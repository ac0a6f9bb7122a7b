/*
 * Checks which product ids set isPremium and which set removeAdsPurchased on PremiumViewModel,
 * using Purchase objects built from JSON and handed to the view model. Each case builds a fresh
 * view model and idles before and after the hand-over, so the work it posts has run before the
 * LiveData values are read.
 */
package com.talnotec.increase.height.heightincrease.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.premium.PremiumViewModel;

/**
 * Which product grants what, with purchases this test makes up itself: the billing stand-in never
 * reports one.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumRulesTest {
    /**
     * Response code 0 is the billing library's OK.
     */
    private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(0).build();

    private static Purchase purchase(String productId, int state, boolean acknowledged) throws Exception {
        // The JSON holds only the product id, purchase state, acknowledged flag and a token
        // derived from the id; the signature is empty.
        return new Purchase("{\"productId\":\"" + productId + "\",\"purchaseState\":" + state
                + ",\"acknowledged\":" + acknowledged + ",\"purchaseToken\":\"token-" + productId + "\"}", "");
    }

    private static PremiumViewModel bought(Purchase purchase) {
        PremiumViewModel vm = new PremiumViewModel((Application) AppDriver.context());
        AppDriver.idle(1000);
        vm.i(OK, Collections.singletonList(purchase));
        AppDriver.idle(1000);
        return vm;
    }

    @Test
    public void eachPremiumProductMakesTheUserPremiumButDoesNotRemoveAdsAlone() throws Exception {
        // All three premium ids, each on its own view model, so one grant can't carry over to the
        // next.
        for (String id : new String[]{"hazard.premium.member.monthly", "hazard.premium.member.yearly", "hazard.premium.member.left.time"}) {
            PremiumViewModel vm = bought(purchase(id, 0, true));
            assertTrue(id, vm.isPremium.getValue());
            assertFalse(id, Boolean.TRUE.equals(vm.removeAdsPurchased.getValue()));
        }
    }

    @Test
    public void removeAdsProductRemovesAdsOnly() throws Exception {
        PremiumViewModel vm = bought(purchase("hazard.remove.ads", 0, true));
        assertTrue(vm.removeAdsPurchased.getValue());
        assertFalse(vm.isPremium.getValue());
    }

    @Test
    public void pendingOrUnknownPurchasesGrantNothing() throws Exception {
        // State 4, unacknowledged, is what the test calls pending and grants nothing; an id
        // outside the app's products grants nothing either.
        PremiumViewModel pending = bought(purchase("hazard.premium.member.monthly", 4, false));
        assertFalse(pending.isPremium.getValue());
        PremiumViewModel other = bought(purchase("some.other.product", 0, true));
        assertFalse(other.isPremium.getValue());
        assertFalse(Boolean.TRUE.equals(other.removeAdsPurchased.getValue()));
    }

    @Test
    public void ownedPurchasesFoundAtStartAreRestored() throws Exception {
        PremiumViewModel vm = new PremiumViewModel((Application) AppDriver.context());
        AppDriver.idle(1000);
        // A new view model starts not premium.
        assertFalse(vm.isPremium.getValue());
        vm.j(OK, Collections.singletonList(purchase("hazard.premium.member.yearly", 0, true)));
        AppDriver.idle(1000);
        assertTrue(vm.isPremium.getValue());
        // The product details reported total four across the in-app and subscription lists.
        assertEquals(4, vm.inAppDetails.getValue().size() + vm.subscriptionDetails.getValue().size());
    }
}
