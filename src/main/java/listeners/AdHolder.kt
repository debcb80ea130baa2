package listeners

// A screen that can be restarted after a purchase or an app update (DashboardActivity).
interface AdHolder {
    fun restartActivity()
}
