package app.network;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The one OkHttp client every translation request goes through. The requests keep the URLs the code
 * names; when {@link #server} is set (system property "translator.server", e.g. "http://127.0.0.1:8089",
 * or by code) their scheme, host and port are pointed at that server, paths and queries unchanged.
 */
public final class HttpClientHolder {

    public static volatile String server = System.getProperty("translator.server");

    public static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (target != null) {
            HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }).build();

    private HttpClientHolder() {
    }
}
