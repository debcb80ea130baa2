/*
 * Builds one shared HttpClient when the class loads, with 10-second connect and read timeouts,
 * starting from a default client's builder.
 */
package app.http;

import java.util.concurrent.TimeUnit;

import net.ClientBuilder;
import net.HttpClient;

public abstract class DefaultHttpClient {

    public static final HttpClient client;

    static {
        ClientBuilder clientBuilder = new HttpClient().newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(10L, unit);
        clientBuilder.readTimeout(10L, unit);
        client = new HttpClient(clientBuilder);
    }
}
