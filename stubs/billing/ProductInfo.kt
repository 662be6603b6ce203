// Stand-in for the app's billing client product: a store product and its purchase state.
package billing

class ProductInfo(val productId: String, val type: Int, var purchaseState: Int, var purchaseTime: Long)
