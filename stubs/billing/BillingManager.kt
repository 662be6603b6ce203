// Stand-in for the app's billing client (the store's billing service): answers unpaid, no products, no purchases.
package billing

import android.app.Activity
import android.util.Log

class BillingManager(
    activity: Activity,
    skuList: List<String>,
    base64PublicKey: String,
    autoAcknowledge: Boolean
) {
    private var listener: BillingListener? = null

    fun setBillingListener(listener: BillingListener) {
        this.listener = listener
        // The store sells nothing here.
        listener.updateProductInfo(emptyList())
    }

    fun launchPurchase(activity: Activity, productId: String) {
        // No store: the purchase is never granted.
        Log.d("BillingManager", "launchPurchase $productId: no store, nothing bought")
    }

    fun release() {
        listener = null
    }
}
