// Stand-in for the app's billing client listener: told about products and purchases.
package billing

interface BillingListener {
    fun updateProductInfo(productInfos: List<ProductInfo>)
    fun onProductPurchased(purchaseInfo: PurchaseInfo)
}
