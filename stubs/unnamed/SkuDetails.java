package unnamed;

/**
 * STAND-IN part of the in-app billing helper (shape of the Play Billing v3 sample's SkuDetails):
 * an item's store listing. The stand-in store lists no item ({@link Inventory#getSkuDetails}
 * answers none), so no listing is ever made.
 */
public class SkuDetails {

    /**
     * Private and empty here, while the sample's SkuDetails parses listing JSON.
     */
    private SkuDetails() {
    }
}
