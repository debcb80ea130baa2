package listeners

// Premium and in-app update outcomes delivered to the dashboard.
interface PurchaseListener {
    fun onPremiumPurchased()
    fun onPremiumCancelled()
    fun onUpdateDownloaded()
}
