// Stand-in for the app's billing client purchase: a purchase the store reports.
package billing

class PurchaseInfo(val productId: String, val purchaseState: Int, val purchaseTime: Long)
