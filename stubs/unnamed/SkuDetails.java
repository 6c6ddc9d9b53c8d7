package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN part of the in-app billing helper (shape of the Play Billing v3 sample's SkuDetails):
 * an item's store listing as the store reports it in JSON.
 */
public class SkuDetails {

    String itemType;
    String sku;
    String type;
    String price;
    String title;
    String description;
    String json;

    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        this.itemType = itemType;
        this.json = jsonSkuDetails;
        JSONObject object = new JSONObject(jsonSkuDetails);
        this.sku = object.optString("productId");
        this.type = object.optString("type");
        this.price = object.optString("price");
        this.title = object.optString("title");
        this.description = object.optString("description");
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "SkuDetails:" + json;
    }
}
