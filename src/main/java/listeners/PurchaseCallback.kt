package listeners

/** The splash screen's side of a purchase: told when premium was bought or the purchase failed. */
interface PurchaseCallback {
    fun onPurchaseStarted()

    fun onPurchaseFailed()
}
