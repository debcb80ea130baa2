package callbacks

/** A screen that restarts when the subscription starts or ends. */
interface SubscriptionListener {
    fun onSubscribed()

    fun onUnsubscribed()
}
