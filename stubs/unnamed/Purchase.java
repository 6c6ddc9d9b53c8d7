package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN part of the in-app billing helper (shape of the Play Billing v3 sample's Purchase): an
 * owned item as the store reports it in JSON.
 */
public class Purchase {

    String itemType;
    String sku;
    String developerPayload;
    String originalJson;

    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        this.itemType = itemType;
        this.originalJson = jsonPurchaseInfo;
        // Keeps only sku and payload and drops the signature, while the sample's Purchase also
        // reads order, token, time and state.
        JSONObject object = new JSONObject(jsonPurchaseInfo);
        this.sku = object.optString("productId");
        this.developerPayload = object.optString("developerPayload");
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    @Override
    public String toString() {
        return "PurchaseInfo(type:" + itemType + "):" + originalJson;
    }
}
