package network

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

/**
 * The OkHttp client of the text-extraction back ends (Google Vision, Azure image analysis, the image
 * upload server). The code keeps the URLs it names; when [serverUrl] is set (by code, or by the
 * system property `app.server.url`, e.g. `http://127.0.0.1:8080/`), every request keeps its path and
 * query and goes to that host instead.
 */
object HttpClients {

    @JvmStatic
    var serverUrl: String? = System.getProperty("app.server.url")

    @JvmStatic
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            val target = serverUrl?.toHttpUrlOrNull()
            if (target == null) {
                chain.proceed(request)
            } else {
                val url = request.url.newBuilder()
                    .scheme(target.scheme)
                    .host(target.host)
                    .port(target.port)
                    .build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }
        .build()
}
