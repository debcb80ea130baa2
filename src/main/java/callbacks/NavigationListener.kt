package callbacks

/** A screen that can send the user back to the start of the app. */
interface NavigationListener {
    fun navigateToSplash()
}
