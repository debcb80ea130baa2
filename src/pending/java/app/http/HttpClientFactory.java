package app.http;

import java.util.concurrent.TimeUnit;

import net.ClientBuilder;
import net.HttpClient;

public final class HttpClientFactory {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    // Builds a client with 10 second timeouts; the result is not kept
    static {
        ClientBuilder builder = new HttpClient().newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(10L, unit);
        builder.readTimeout(10L, unit);
        new HttpClient(builder);
    }
}
