/*
 * Common base for the drawer screens. It inflates a toolbar into a ViewStub, wires a navigation
 * drawer whose items launch top-level activities, and shows banner and interstitial ads unless the
 * remove-ad purchase is owned. Billing starts in onCreate, queries owned items, stores the pro
 * flag through ProManager and then re-runs updateAdVisibility. A purchase started from the pro
 * dialog returns through onActivityResult to purchaseListener. Back-stack changes swap the home
 * icon between menu and back arrow and notify the now-visible BaseFragment. Subclasses tune
 * behaviour through the should* hooks, getLayoutId and getToolbarLayoutId.
 */
package com.lorvedor.app.base.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.about.view.about.AboutActivity;
import com.lorvedor.app.feature.history.view.HistoryActivity;
import com.lorvedor.app.feature.more.view.more.MoreActivity;
import com.lorvedor.app.feature.profile.view.group.list.ListGroupActivity;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.lorvedor.app.feature.schedule.view.schedule.ScheduleActivity;
import com.lorvedor.app.feature.setting.view.SettingActivity;
import com.google.android.gms.ads.AdView;
import com.roxwin.airmessenger.R;

import java.util.Arrays;
import java.util.List;

import android.support.v7.app.ActionBarDrawerToggle;
import unnamed.ActivityUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import android.support.v7.app.AlertDialog;
import unnamed.ApiError;
import unnamed.AppConfig;
import com.google.android.gms.appinvite.AppInviteInvitation;
import unnamed.BillingHelper;
import org.greenrobot.eventbus.EventBus;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import com.google.android.gms.ads.InterstitialAd;
import unnamed.Inventory;
import unnamed.LifecycleCallback;
import unnamed.LifecycleHelper;
import unnamed.LogUtils;
import unnamed.MessageUtils;
import com.google.android.gms.ads.MobileAds;
import unnamed.ProManager;
import unnamed.Purchase;
import unnamed.Router;
import unnamed.SettingsManager;
import unnamed.SkuDetails;
import org.greenrobot.eventbus.Subscribe;

public class BaseActivity extends BaseAppcompatActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        FragmentManager.OnBackStackChangedListener,
        LifecycleCallback {

    static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * These views are bound as optional, so a field stays null when the layout lacks that id. The
     * uses below check for null before touching them.
     */
    @BindView(R.id.viewStubToolbar)
    public ViewStub mToolbarViewStub;

    @BindView(R.id.drawer_layout)
    protected DrawerLayout mDrawerLayout;

    @BindView(R.id.tvTitle)
    protected TextView mTitleText;

    @BindView(R.id.nav_view)
    protected NavigationView mNavigationView;

    @BindView(R.id.adView)
    protected AdView mAdView;

    /**
     * Set only by initToolbar when tbMain exists, so it stays null for layouts without a toolbar.
     */
    protected ActionBar actionBar;
    /**
     * Created only when a drawer layout is bound. While it is null, the back-stack, options-item
     * and configuration callbacks skip all drawer handling.
     */
    protected ActionBarDrawerToggle drawerToggle;
    /**
     * Attached to this activity in initHelpersAndDrawer, which runs after injectDependencies in
     * onCreate.
     */
    public Router router;
    protected SettingsManager settingsManager;
    protected LifecycleHelper lifecycleHelper;
    protected InterstitialAd interstitialAd;

    private Toolbar toolbar;
    /**
     * Created while the activity is constructed on the main thread, so delayed interstitial shows
     * run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Null when billing is off or after disposeBilling. The billing listeners return early on
     * null, so results that arrive after destruction are dropped.
     */
    private BillingHelper iabHelper;
    private ProManager proManager;

    // Posted with a delay; shows the interstitial ad when it runs
    private Runnable showInterstitialTask = this::showInterstitialAdOnNav;

    /**
     * Inflating the stub here puts the toolbar layout into the hierarchy. That way initToolbar and
     * the later ButterKnife.bind can find its views.
     */
    private void initToolbarViewStub() {
        this.mToolbarViewStub = ButterKnife.findById(this, R.id.viewStubToolbar);

        if (this.mToolbarViewStub != null) {
            this.mToolbarViewStub.setLayoutResource(this.getToolbarLayoutId());
            this.mToolbarViewStub.inflate();
        }
    }

    /**
     * Needs the toolbar from initToolbar and the bound drawer and navigation views. It must run
     * before updateAdVisibility, because isRemoveAdPurchased reads proManager, which is assigned
     * here.
     */
    private void initHelpersAndDrawer() {
        this.router.attach(this);

        this.lifecycleHelper = new LifecycleHelper(this);
        this.proManager = ProManager.getInstance(this);
        this.settingsManager = SettingsManager.getInstance(this);

        if (mDrawerLayout != null) {
            this.drawerToggle = new ActionBarDrawerToggle(this, this.mDrawerLayout, this.toolbar, 0, 0);
            this.drawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
            // The toolbar navigation icon goes to onHomeClick, which opens the drawer at the root
            // and goes back otherwise.
            this.drawerToggle.setToolbarNavigationClickListener(this::onHomeClick);
            this.mDrawerLayout.setDrawerListener(drawerToggle);
            drawerToggle.syncState();
        }

        if (mNavigationView != null) {
            mNavigationView.setNavigationItemSelectedListener(this);
            final MenuItem removeAd = mNavigationView.getMenu().findItem(R.id.nav_remove_ad);
            // The remove-ad drawer entry is hidden once the purchase is owned. updateAdVisibility
            // repeats this check after billing reports its result.
            if (isRemoveAdPurchased()) {
                removeAd.setVisible(false);
            } else {
                removeAd.setVisible(true);
            }
        }
    }

    /**
     * Recomputes ads from the current pro flag. The banner loads only when the purchase is not
     * owned and the subclass allows ads; otherwise it is hidden. An interstitial is preloaded
     * under the same purchase check with its own hook. This runs at creation and again after
     * inventory or purchase results. A later pro result hides the banner, but it does not discard
     * an interstitial already created; showInterstitialAd then refuses to show it.
     */
    private void updateAdVisibility() {
        if (!isRemoveAdPurchased() && shouldShowAds()) {
            loadBannerAd();
        } else {
            hideBannerAd();
        }

        if (!isRemoveAdPurchased() && shouldShowInterstitial()) {
            loadInterstitialAd();
        }

        if (mNavigationView != null) {
            final MenuItem removeAd = mNavigationView.getMenu().findItem(R.id.nav_remove_ad);
            if (isRemoveAdPurchased()) {
                removeAd.setVisible(false);
            } else {
                removeAd.setVisible(true);
            }
        }
    }

    /**
     * Static with the OnClickListener signature so it can be passed as a method reference, as the
     * pro dialog's negative button does.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * This works because the same Runnable instance is posted and removed. A new method reference
     * would create a different object, and removeCallbacks would not match it.
     */
    public void cancelScheduledInterstitial() {
        handler.removeCallbacks(showInterstitialTask);
    }

    public void rateApp() {
        lifecycleHelper.rate();
    }

    public void shareApp() {
        try {
            // Shares plain text with the app name as subject and a store listing link built from
            // getPackageName(). Any exception is printed and otherwise ignored.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT,
                    (getString(R.string.share_title) +
                            " https://play.google.com/store/apps/details?id=" +
                            getPackageName())
            );
            startActivity(Intent.createChooser(intent, getString(R.string.share_choose_one)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setupBilling() {
        try {
            // Starts asynchronous setup with the public key from resources. The result arrives in
            // onBillingSetup, which chains the inventory query.
            iabHelper = new BillingHelper(this, getString(R.string.base64_encode_public_key));
            iabHelper.startSetup(this::onBillingSetup);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void disposeBilling() {
        try {
            if (iabHelper != null) {
                iabHelper.dispose();
            }
            // Cleared unconditionally, so the listeners' null checks stop any further handling
            // after disposal.
            iabHelper = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startPurchase() {
        LogUtils.d(TAG, "Launching purchase flow for remove ad.");

        try {
            // Uses request code 10001. onActivityResult hands every result to iabHelper first, and
            // that path ends in purchaseListener. If billing never started, iabHelper is null; the
            // exception is caught and its message is passed to MessageUtils.
            iabHelper.launchPurchaseFlow(this,
                    "version_pro",
                    10001, purchaseListener,
                    getDeveloperPayload());
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.show(this, e.getMessage());
        }
    }

    /**
     * Fixed payload sent with each purchase and compared against in verifyPurchase.
     */
    String getDeveloperPayload() {
        return "123456789";
    }

    public void showProDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Pro Features");
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.dialog_pro_version, null);
        builder.setView(view);
        // The positive button dismisses the dialog and launches the purchase flow through
        // onRemoveAdConfirmed. The negative button only dismisses.
        builder.setPositiveButton(R.string.updgrade_pro, this::onRemoveAdConfirmed);
        builder.setNegativeButton(R.string.later, BaseActivity::dismissDialog);
        builder.create().show();
    }

    /**
     * Target of showInterstitialTask, so scheduled shows still pass showInterstitialAd's pro and
     * loaded checks.
     */
    public void showInterstitialAdOnNav() {
        showInterstitialAd();
    }

    @Override
    public void onBackStackChanged() {
        final int stackCount = getSupportFragmentManager().getBackStackEntryCount();

        if (this.drawerToggle != null) {
            // The menu indicator is active only at the root. With any entry on the stack, the
            // toggle leaves the navigation click to onHomeClick, which goes back.
            this.drawerToggle.setDrawerIndicatorEnabled(stackCount == 0);
        }

        ActivityUtils.onBackStackChanged(this);

        if (stackCount == 0) {
            final List<Fragment> fragments = getSupportFragmentManager().getFragments();
            // At the root, the first entry of getFragments is treated as the visible fragment and
            // notified.
            if (fragments != null && !fragments.isEmpty()) {
                final Fragment fragment = fragments.get(0);
                if (fragment != null && fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onFragmentVisible();
                }

                if (showsHomeAsUp() && actionBar != null) {
                    actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
                }
            }
        } else {
            if (showsHomeAsUp() && actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
            }

            // The top entry is at count - 1; for example, with two entries the one at index 1 is
            // read. Its name is used as a fragment tag. This matches because
            // replaceFragmentToBackStack passes the same tag to replace and addToBackStack.
            final FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(stackCount - 1);
            if (null != entry) {
                final String tag = entry.getName();
                final Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment != null && fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onFragmentVisible();
                }
            }
        }
    }

    /**
     * Replaces without a back-stack entry, so Back does not return to the previous fragment.
     * commitFragmentTransaction skips the commit if the activity is finishing.
     */
    protected void replaceFragment(int id, Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(id, fragment, tag);
        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * Cancelling first keeps at most one pending show, so repeated calls restart the delay instead
     * of stacking. For example, calls at 0 s and 2 s with a delay of 5000 show once, at about 7 s.
     */
    public void scheduleInterstitial(long delay) {
        if (!isRemoveAdPurchased()) {
            cancelScheduledInterstitial();
            handler.postDelayed(showInterstitialTask, delay);
        }
    }

    /**
     * On failure it only logs, so ads keep following the flag ProManager already holds. On success
     * it queries purchases for Common.Purchase.MORE_SKUS, and the result arrives in
     * inventoryListener.
     */
    public void onBillingSetup(ApiError result) {
        if (!result.isSuccess()) {
            LogUtils.e(TAG, "Problem setting up in-app billing: " + result);
        } else if (iabHelper != null) {
            iabHelper.queryInventoryAsync(true, Arrays.asList(Common.Purchase.MORE_SKUS), inventoryListener);
        }
    }

    protected static SkuDetails purchase;

    protected void setPurchase(SkuDetails purchase) {
        this.purchase = purchase;
    }

    public void onHomeClick(View view) {
        openDrawerOrBack();
    }

    /**
     * A null listener still lets its button close the dialog, as AlertDialog buttons dismiss by
     * default.
     */
    public void showAlertDialog(
            String title,
            String msg,
            DialogInterface.OnClickListener yesClick,
            DialogInterface.OnClickListener cancelClick) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, yesClick)
                .setNegativeButton(android.R.string.cancel, cancelClick)
                .create()
                .show();
    }

    void showError(String error) {
        MessageUtils.show(this, "Error: " + error);
    }

    // Drawer click
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        // Screen entries start their activity and finish this one, so the drawer switches screens
        // rather than stacking them. Share, rate and remove-ad keep this activity open.
        if (id == R.id.nav_profile) {
            startActivity(ListTagActivity.createIntent(this));
            finish();
        } else if (id == R.id.nav_group) {
            startActivity(ListGroupActivity.createIntent(this));
            finish();
        } else if (id == R.id.nav_schedule) {
            startActivity(ScheduleActivity.createIntent(this));
            finish();
        } else if (id == R.id.nav_more) {
            startActivity(MoreActivity.newIntent(this));
            finish();
        } else if (id == R.id.nav_history) {
            startActivity(HistoryActivity.createIntent(this));
            finish();
        } else if (id == R.id.nav_setting) {
            startActivity(SettingActivity.createIntent(this));
            finish();
        } else if (id == R.id.nav_about) {
            startActivity(AboutActivity.createIntent(this));
            finish();
        } else if (id == R.id.nav_share) {
            shareApp();
        } else if (id == R.id.nav_rate) {
            rateApp();
        } else if (id == R.id.nav_remove_ad) {
            showProDialog();
        }
        // The drawer is looked up again by id and closed for every item. Returning true marks the
        // item as selected.
        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * The tag doubles as the back-stack entry name, which onBackStackChanged relies on to find the
     * fragment on top.
     */
    protected void replaceFragmentToBackStack(int id, Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(id, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        commitFragmentTransaction(fragmentTransaction);
    }

    public void onRemoveAdConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        startPurchase();
    }

    /**
     * Stores the pro flag that isRemoveAdPurchased reads back. It does not refresh ads itself;
     * both callers follow it with updateAdVisibility.
     */
    public void setRemoveAd(boolean removeAd) {
        proManager.setPro(removeAd);
    }

    public void setToolbarTitle(String title) {
        if (mTitleText != null) {
            mTitleText.setText(title);
        }
    }

    /**
     * Ignored when showsHomeAsUp returns false or no toolbar was found.
     */
    public void setHomeButtonEnabled(boolean enable) {
        if (showsHomeAsUp() && actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enable);
        }
    }

    void showMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton(getString(android.R.string.ok), null);
        builder.create().show();
    }

    protected void openDrawerOrBack() {
        // At the root, the drawer opens if there is one, otherwise Back is performed. With entries
        // on the stack, Back pops the top one.
        int stackNum = getSupportFragmentManager().getBackStackEntryCount();

        if (stackNum == 0) {
            if (mDrawerLayout != null) {
                mDrawerLayout.openDrawer(GravityCompat.START);
            } else {
                onBackPressed();
            }
        } else {
            onBackPressed();

        }
    }

    /**
     * Override points: subclasses choose the content layout here and the toolbar layout in
     * getToolbarLayoutId.
     */
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Called first in onCreate, before any view setup, so members filled by injection exist when
     * initHelpersAndDrawer uses them.
     */
    protected void injectDependencies() {
        this.getAppComponent().inject(this);
    }

    protected int getToolbarLayoutId() {
        return R.layout.cs_main_tool_bar;
    }

    /**
     * The built-in title is turned off because setToolbarTitle writes into tvTitle instead. The
     * home button starts with the menu icon, and onBackStackChanged later swaps it.
     */
    protected void initToolbar() {
        this.toolbar = (Toolbar) ButterKnife.findById(this, R.id.tbMain);

        if (toolbar != null) {
            setSupportActionBar(this.toolbar);
            this.actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayUseLogoEnabled(false);
                actionBar.setDisplayShowHomeEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(showsHomeAsUp());
                if (showsHomeAsUp()) {
                    actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
                }
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    boolean verifyPurchase(Purchase purchase) {
        // Matches when the returned payload equals getDeveloperPayload after trimming and ignoring
        // case; for example, " abc " matches "ABC".
        return purchase.getDeveloperPayload().trim().equalsIgnoreCase(getDeveloperPayload().trim());
    }

    /**
     * When this returns false, toolbar setup and the back-stack icon swaps leave the home button
     * alone.
     */
    protected boolean showsHomeAsUp() {
        return true;
    }

    // REGION - CALLBACKS
    BillingHelper.QueryInventoryFinishedListener inventoryListener = new BillingHelper.QueryInventoryFinishedListener() {
        @Override
        public void onQueryInventoryFinished(ApiError result, Inventory inventory) {
            LogUtils.d(TAG, "Query inventory finished.");

            // A null helper means billing was disposed, so a late result is dropped.
            if (iabHelper == null) {
                return;
            }

            if (result.isFailure()) {
                LogUtils.e(TAG, "Failed to query inventory: " + result);
                return;
            }

            LogUtils.d(TAG, "Query inventory was successful.");

            // Pro only if a version_pro purchase exists and its payload verifies. Every other
            // outcome stores false, so a failed check turns ads back on.
            final Purchase proPackage = inventory.getPurchase("version_pro");
            final boolean isPro = (proPackage != null && verifyPurchase(proPackage));

            setRemoveAd(isPro);

            final SkuDetails purchase = inventory.getSkuDetails("version_pro");
            // Kept in the static purchase field, shared across instances, for subclasses to read.
            setPurchase(purchase);

            LogUtils.d(TAG, "User is " + (isPro ? "REMOVE AD" : "NOT REMOVE AD"));

            // Re-run here because the ads decided in onCreate used the flag stored before this
            // query finished.
            updateAdVisibility();

            LogUtils.d(TAG, "Initial inventory query finished; enabling main UI.");
        }
    };

    BillingHelper.ConsumeFinishedListener consumeFinishedListener = new BillingHelper.ConsumeFinishedListener() {
    };

    BillingHelper.PurchaseFinishedListener purchaseListener = new BillingHelper.PurchaseFinishedListener() {
        @Override
        public void onPurchaseFinished(ApiError result, Purchase purchase) {
            LogUtils.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);

            if (iabHelper == null) {
                return;
            }

            // Failures end without a message. Only a payload mismatch is reported to the user.
            if (result.isFailure()) {
                return;
            }

            if (!verifyPurchase(purchase)) {
                showError("Error purchasing. Authenticity verification failed.");
                return;
            }

            LogUtils.d(TAG, "Purchase successful.");

            // Only the version_pro SKU changes state; a verified purchase of any other SKU is only
            // logged.
            if (purchase.getSku().equals("version_pro")) {
                LogUtils.d(TAG, "Purchase is remove ad.");
                setRemoveAd(true);
                showMessage("Thank you for your purchase!");
                updateAdVisibility();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);

        // With no helper, every result goes to the superclass. Otherwise the helper looks first.
        // Unhandled results with code 10002 are app-invite results, and their sent invitation ids
        // are logged when OK. Any other unhandled result falls to the superclass.
        if (iabHelper == null) {

            super.onActivityResult(requestCode, resultCode, data);

        } else if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            if (requestCode == 10002) {
                if (resultCode == RESULT_OK) {
                    String[] ids = AppInviteInvitation.getInvitationIds(resultCode, data);
                    for (String id : ids) {
                        LogUtils.d(TAG, "onActivityResult: sent invitation " + id);
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            LogUtils.d(TAG, "onActivityResult handled by IABUtil.");
        }
    }

    protected boolean isDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START);
    }

    @Override
    public void onBackPressed() {
        // An open drawer consumes Back, so the first press only closes it.
        if (isDrawerOpen()) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.drawerToggle != null) {
            this.drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: injection comes before views, the stub and toolbar before the bind and
        // the drawer toggle, and initHelpersAndDrawer before updateAdVisibility because proManager
        // is set there.
        this.injectDependencies();
        this.setContentView(getLayoutId());

        // Billing runs only when the subclass allows it and the build flag does not disable it.
        // onDestroy checks the same pair before disposing.
        if (shouldSetupBilling() && !AppConfig.BILLING_DISABLED) {
            setupBilling();
        }

        initToolbarViewStub();
        initToolbar();
        // Binding after the stub is inflated lets the optional lookups reach views from the
        // toolbar layout.
        ButterKnife.bind(this);

        getSupportFragmentManager().addOnBackStackChangedListener(this);
        initHelpersAndDrawer();
        updateAdVisibility();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before super.onDestroy. Billing is disposed afterwards under
        // the same condition used to set it up.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
        if (shouldSetupBilling() && !AppConfig.BILLING_DISABLED) {
            disposeBilling();
        }
    }

    @Subscribe
    public void onEvent(Common.Event event) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // The drawer toggle gets the item first. If there is no toggle or it declines, home runs
        // openDrawerOrBack and other items go to the superclass, whose result is returned.
        if (drawerToggle == null || !this.drawerToggle.onOptionsItemSelected(item)) {
            if (item.getItemId() == android.R.id.home) {
                this.openDrawerOrBack();
            } else {
                handled = super.onOptionsItemSelected(item);
            }
        }
        return handled;
    }

    @Override
    protected void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (this.drawerToggle != null) {
            this.drawerToggle.syncState();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldRunTracker()) {
            this.lifecycleHelper.onResume();
        }
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (shouldRunTracker()) {
            this.lifecycleHelper.onStart();
        }
        // Registered here and unregistered in onStop, so onEvent receives events only between
        // start and stop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

        // Pending interstitial shows are cancelled so none appears after the activity stops.
        if (shouldShowInterstitial()) {
            cancelScheduledInterstitial();
        }
    }

    /**
     * Default hooks: tracking off, ads on, interstitials on, billing on. Subclasses override them
     * to change this.
     */
    protected boolean shouldRunTracker() {
        return false;
    }

    protected boolean shouldShowAds() {
        return true;
    }

    protected boolean shouldShowInterstitial() {
        return true;
    }

    public boolean isRemoveAdPurchased() {
        // proManager is null until initHelpersAndDrawer runs, so this must not be called earlier
        // in onCreate.
        return proManager.isPro();
    }

    protected boolean shouldSetupBilling() {
        return true;
    }

    protected void loadBannerAd() {
        if (mAdView != null) {
            // Initializes the Mobile Ads SDK with a resource string, then requests a banner. The
            // listener shows the view when an ad loads or opens, and hides it when loading fails.
            MobileAds.initialize(getApplicationContext(),
                    getString(R.string.banner_ad_unit_id));

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    mAdView.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    mAdView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    protected void loadInterstitialAd() {
        // Creates a new interstitial on each call and preloads it. After a shown ad closes, the
        // listener requests the next one, so an ad is ready for the next scheduled show.
        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                requestInterstitial();
            }
        });

        requestInterstitial();
    }

    public void requestInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Does nothing until loadInterstitialAd has created the ad object.
        if (interstitialAd != null) {
            interstitialAd.loadAd(adRequest);
        }
    }

    protected void showInterstitialAd() {
        if (!isRemoveAdPurchased() && interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    protected void hideBannerAd() {
        if (mAdView != null) {
            mAdView.setVisibility(View.GONE);
        }
    }

    public void scheduleInterstitialDelayed() {
        if (!isRemoveAdPurchased()) {
            cancelScheduledInterstitial();
            // Same as scheduleInterstitial, with Common.TIME_AD as the delay.
            handler.postDelayed(showInterstitialTask, Common.TIME_AD);
        }
    }

}
