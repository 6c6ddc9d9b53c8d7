package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the in-app billing helper (shape of the Play Billing v3 sample's IabHelper). No
 * Play Store is reachable here, so this plays the store's part: setup succeeds, the inventory holds
 * no purchase and a purchase flow ends unpaid (user cancelled). A test may record a purchase with
 * {@link #recordPurchase(String, String)}; only then does the inventory hold it and a purchase
 * flow for that item end with it. The app's own check of the purchase (developer payload) runs on
 * whatever this returns. Results are delivered on the main thread after the call returns, as the
 * real helper does.
 */
public class BillingHelper {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int IABHELPER_USER_CANCELLED = -1005;

    public static final String ITEM_TYPE_INAPP = "inapp";

    /** Purchases recorded by a test, by sku: the developer payload given with each. */
    private static final Map<String, String> recordedPurchases = new LinkedHashMap<>();

    private final Context context;
    private final String signatureBase64;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean setupDone;
    private boolean disposed;

    public BillingHelper(Context context, String base64PublicKey) {
        this.context = context.getApplicationContext();
        this.signatureBase64 = base64PublicKey;
    }

    /**
     * For tests only: the store records that the user owns {@code sku}, bought with
     * {@code developerPayload}.
     */
    public static synchronized void recordPurchase(String sku, String developerPayload) {
        recordedPurchases.put(sku, developerPayload);
    }

    /**
     * For tests only: forgets every recorded purchase.
     */
    public static synchronized void clearRecordedPurchases() {
        recordedPurchases.clear();
    }

    /**
     * Only three codes get a text in this stub, while the sample's IabHelper names every billing
     * and helper code, so any other code reads as Unknown here.
     */
    public static String getResponseDesc(int code) {
        switch (code) {
            case BILLING_RESPONSE_RESULT_OK:
                return "0:OK";
            case BILLING_RESPONSE_RESULT_USER_CANCELED:
                return "1:User Canceled";
            case IABHELPER_USER_CANCELLED:
                return "-1005:User cancelled";
            default:
                return code + ":Unknown";
        }
    }

    /**
     * Setup always succeeds without binding to a billing service, and unlike the sample it does
     * not throw when the helper is already set up.
     */
    public void startSetup(final OnSetupFinishedListener listener) {
        checkNotDisposed();
        setupDone = true;
        deliver(() -> listener.onSetupFinished(new ApiError(BILLING_RESPONSE_RESULT_OK, "Setup successful.")));
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus,
                                    final QueryInventoryFinishedListener listener) {
        // Both query arguments are ignored, and unlike the sample there is no check that another
        // async call is still running.
        checkSetupDone("queryInventory");
        final Inventory inventory = new Inventory();
        ApiError result = new ApiError(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
        try {
            synchronized (BillingHelper.class) {
                for (Map.Entry<String, String> entry : recordedPurchases.entrySet()) {
                    inventory.addPurchase(createPurchase(entry.getKey(), entry.getValue()));
                }
            }
        } catch (JSONException e) {
            result = new ApiError(-1002, "Error parsing JSON response while refreshing inventory.");
        }
        final ApiError finalResult = result;
        deliver(() -> listener.onQueryInventoryFinished(finalResult, inventory));
    }

    /**
     * Ends unpaid unless a test recorded a purchase of {@code sku}; then it ends with that purchase.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   final PurchaseFinishedListener listener, String extraData) {
        // Activity, requestCode and extraData are ignored: no purchase screen starts, and the
        // payload comes from the recording rather than from extraData.
        checkSetupDone("launchPurchaseFlow");
        String developerPayload;
        synchronized (BillingHelper.class) {
            developerPayload = recordedPurchases.get(sku);
        }
        if (developerPayload == null) {
            deliver(() -> listener.onPurchaseFinished(
                    new ApiError(IABHELPER_USER_CANCELLED, "User canceled."), null));
            return;
        }
        try {
            final Purchase purchase = createPurchase(sku, developerPayload);
            deliver(() -> listener.onPurchaseFinished(
                    new ApiError(BILLING_RESPONSE_RESULT_OK, "Success"), purchase));
        } catch (JSONException e) {
            deliver(() -> listener.onPurchaseFinished(
                    new ApiError(-1002, "Failed to parse purchase data."), null));
        }
    }

    /**
     * The flow above does not go through an activity result, so no result is this helper's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Always false here, while the sample handles results that carry its own request code.
        return false;
    }

    public void dispose() {
        setupDone = false;
        disposed = true;
    }

    private Purchase createPurchase(String sku, String developerPayload) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("orderId", "recorded." + sku);
        json.put("packageName", context.getPackageName());
        json.put("productId", sku);
        json.put("purchaseTime", System.currentTimeMillis());
        json.put("purchaseState", 0);
        json.put("developerPayload", developerPayload);
        json.put("purchaseToken", "recorded:" + sku);
        return new Purchase(ITEM_TYPE_INAPP, json.toString(), "");
    }

    private void deliver(final Runnable callback) {
        handler.post(() -> {
            if (!disposed) {
                callback.run();
            }
        });
    }

    private void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("BillingHelper was disposed of, so it cannot be used.");
        }
    }

    private void checkSetupDone(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("BillingHelper is not set up. Can't perform operation: " + operation);
        }
    }

    public interface OnSetupFinishedListener {
        void onSetupFinished(ApiError result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(ApiError result, Inventory inventory);
    }

    public interface PurchaseFinishedListener {
        void onPurchaseFinished(ApiError result, Purchase purchase);
    }

    public interface ConsumeFinishedListener {
        default void onConsumeFinished(Purchase purchase, ApiError result) {
        }
    }
}
