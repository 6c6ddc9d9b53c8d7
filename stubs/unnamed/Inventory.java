package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN part of the in-app billing helper (shape of the Play Billing v3 sample's Inventory):
 * the owned purchases returned by an inventory query. The stand-in store lists no item, so no
 * listing is ever held.
 */
public class Inventory {

    Map<String, Purchase> purchaseMap = new HashMap<>();

    Inventory() {
    }

    public SkuDetails getSkuDetails(String sku) {
        // Always null in this stub, while the sample's Inventory returns listings stored by its
        // query.
        return null;
    }

    public Purchase getPurchase(String sku) {
        return purchaseMap.get(sku);
    }

    void addPurchase(Purchase purchase) {
        purchaseMap.put(purchase.getSku(), purchase);
    }
}
