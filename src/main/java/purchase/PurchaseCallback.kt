package purchase

/** The premium screen's side of a purchase: told when premium was bought or the purchase failed. */
interface PurchaseCallback {
    fun onPremiumPurchased()

    fun onPurchaseFailed()
}
