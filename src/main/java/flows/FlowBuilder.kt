package flows

/** What the premium screen starts with it and releases when it goes (PremiumActivity.adManager). */
interface FlowBuilder {
    fun start()

    fun release()
}
