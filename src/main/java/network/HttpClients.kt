package network

import app.network.HttpClientHolder
import okhttp3.OkHttpClient

/**
 * The OkHttp client of the text-extraction back ends (Google Vision, Azure image analysis, the image
 * upload server): the app's one client, app.network.HttpClientHolder. The code keeps the URLs it names;
 * when [serverUrl] (= HttpClientHolder.server, system property `translator.server`, e.g.
 * `http://127.0.0.1:8080/`) is set, every request keeps its path and query and goes to that host instead.
 */
object HttpClients {

    @JvmStatic
    var serverUrl: String? get() = HttpClientHolder.server; set(value) { HttpClientHolder.server = value }

    @JvmStatic
    val client: OkHttpClient = HttpClientHolder.client
}
