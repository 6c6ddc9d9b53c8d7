/*
 * Exercises the Pro upgrade from the main screen: the remove-ads drawer item, the Pro dialog's
 * purchase button, and the developer payload check on a recorded purchase. Purchases are seeded
 * with BillingHelper.recordPurchase, either before a screen starts or before startPurchase is
 * called. Results are read from isRemoveAdPurchased, the remove-ads item's visibility, the
 * banner's ad listener and interstitialAd. Screens are started and drawer items tapped through
 * DrawerTest's helpers.
 */
package com.lorvedor.app.base.activity;

import static com.lorvedor.app.TestKit.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.lorvedor.app.TestKit;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.roxwin.airmessenger.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.BillingHelper;
import unnamed.ProManager;

/**
 * S2/S3: remove ads opens the Pro dialog and the purchase flow, which the billing stand-in ends
 * unpaid; only a purchase recorded by the test (with the app's developer payload) makes the user
 * pro, which hides the remove-ads item and the ads.
 */
@RunWith(RobolectricTestRunner.class)
public class ProPurchaseTest {

    @Rule
    public final TestKit kit = new TestKit();

    @Test
    public void removeAdsOpensProDialogAndPurchaseEndsUnpaid() {
        ListTagActivity activity = DrawerTest.startMainScreen();
        assertTrue(removeAdItemVisible(activity));
        // A banner listener and an interstitial both being set show that ads were set up for a
        // non-pro user. The second test expects both to be null once pro is stored.
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).getAdListener());
        assertNotNull(activity.interstitialAd);

        DrawerTest.tapDrawerItem(activity, R.id.nav_remove_ad);
        // The latest dialog is taken as the Pro dialog, so any dialog shown later by the tap would
        // be read here instead.
        AlertDialog proDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(proDialog.isShowing());
        proDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The flow ran (no error toast from startPurchase) and ended unpaid.
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(ProManager.getInstance(activity).isPro());
        assertFalse(activity.isRemoveAdPurchased());
        assertTrue(removeAdItemVisible(activity));
    }

    @Test
    public void onlyAPurchaseWithTheAppsPayloadMakesUserProAndHidesAds() {
        // The wrong payload is recorded first: the same product with another payload must unlock
        // nothing.
        BillingHelper.recordPurchase("version_pro", "not-this-app");
        ListTagActivity refused = DrawerTest.startMainScreen();
        assertFalse(refused.isRemoveAdPurchased());
        assertTrue(removeAdItemVisible(refused));

        // Recording the matching payload before a new screen starts shows the check runs during
        // startup, not only after a purchase flow.
        BillingHelper.recordPurchase("version_pro", TestKit.PRO_PAYLOAD);
        ListTagActivity activity = DrawerTest.startMainScreen();

        assertTrue(activity.isRemoveAdPurchased());
        assertFalse(removeAdItemVisible(activity));
        AdView adView = activity.findViewById(R.id.adView);
        // Being pro hides the banner view itself, not only the menu item.
        assertEquals(View.GONE, adView.getVisibility());

        // The next screen starts pro from the stored flag: no banner is requested at all.
        ListTagActivity next = DrawerTest.startMainScreen();
        assertFalse(removeAdItemVisible(next));
        // A null listener and a null interstitial show that this screen never set up ads, unlike
        // the screen in the first test.
        assertNull(((AdView) next.findViewById(R.id.adView)).getAdListener());
        assertNull(next.interstitialAd);
    }

    @Test
    public void purchaseFlowWithRecordedPurchaseThanksAndHidesRemoveAds() {
        ListTagActivity activity = DrawerTest.startMainScreen();
        // The purchase is recorded after the screen started, so startup saw none and only
        // startPurchase can have made the user pro.
        BillingHelper.recordPurchase("version_pro", TestKit.PRO_PAYLOAD);

        activity.startPurchase();
        idle();

        assertTrue(activity.isRemoveAdPurchased());
        assertFalse(removeAdItemVisible(activity));
        // After the flow ends, the thanks dialog is the most recent dialog shown.
        AlertDialog thanks = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
    }

    private static boolean removeAdItemVisible(BaseActivity activity) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // The tests treat the menu item's visibility flag as whether remove-ads is offered; the
        // drawer itself is never opened.
        return navigationView.getMenu().findItem(R.id.nav_remove_ad).isVisible();
    }
}
