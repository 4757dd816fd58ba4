package com.zenvizo.xtreamproiptv.utils;

/**
 * Stand-in for the app store's billing service, which is not in these sources: it answers
 * unpaid. Only a test's own call to setPurchased changes that.
 */
public final class PurchaseHelper {
    public static final PurchaseHelper instance = new PurchaseHelper();
    private boolean purchased;

    private PurchaseHelper() {
    }

    public final boolean isPurchased() {
        return purchased;
    }

    public final void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }
}
