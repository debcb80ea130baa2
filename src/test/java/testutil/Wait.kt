package testutil

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (the app's work lands there from its IO threads), at most 15 s. */
fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Robolectric's default network has no internet capability nor transport; the app checks them before any request. */
fun goOnline(context: android.content.Context) {
    val cm = context.getSystemService(android.net.ConnectivityManager::class.java)
    val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** Starts the translation replacement server, points the app's setting at it and opens home online for [test]; stops it after. */
fun online(test: (android.app.Activity) -> Unit) {
    val server = stubserver.TranslationServer(0)
    app.network.HttpClientHolder.server = server.url()
    try {
        val home = AppDriver.home()
        goOnline(home)
        test(home)
    } finally {
        server.stop()
        app.network.HttpClientHolder.server = null
    }
}
