package app.ui2

// Reads the remote start-flow switches (AppLanguage, OnBoarding, Premium_Banner): 1 is on, any other value off.
object SessionHelper {
    @JvmStatic
    fun parseState(value: Int): Boolean = value == 1

    @JvmStatic
    fun isEnabled(state: Boolean): Boolean = state
}
