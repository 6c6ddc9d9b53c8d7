/*
 * Fetches a URL with a blocking HTTP GET through OkHttp and returns the response body as a string.
 * create parses the URL up front; fetchBody builds a client and a request with a JSON content-type
 * header, runs the call, then reads and logs the body. The Callable form returns only a fixed
 * message, so fetchBody is the way to get data.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class JsonFetcher implements Callable {

    private URL url;
    private Gson gson;
    private String body;
    private String language;
    private Response response;


    /**
     * new URL throws MalformedURLException for an unparseable string, and create passes it on to
     * the caller.
     */
    private JsonFetcher(final String url) throws MalformedURLException {
        this.url = new URL(url);
        language = Locale.getDefault().getLanguage();
        gson = new Gson();
    }

    public static JsonFetcher create(final String url) throws MalformedURLException {
        return new JsonFetcher(url);
    }

    private void execute() throws IOException {
        // A new client is built on every execute, so its in-memory cookie store starts empty and
        // no cookies carry over between fetches.
        final OkHttpClient okHttpClient = buildClient();
        final Request request = new Request.Builder()
                .url(url)
                .headers(buildHeaders())
                .get()
                .build();
        Log.e(getClass().getName(), "header => " + request.headers().toString());
        // execute() blocks the calling thread until the response arrives and throws IOException on
        // network failure or timeout; the response is kept for fetchBody.
        response = okHttpClient.newCall(request).execute();
    }

    private Headers buildHeaders() {
        final Headers.Builder builder = new Headers.Builder();
        builder.add("Content-Type", "application/json; charset=utf-8");
        return builder.build();
    }

    /**
     * Both connect and read time out after 60 seconds.
     */
    private OkHttpClient buildClient() {
        // Cookies are kept in memory only, per host url
        return new OkHttpClient()
                .newBuilder()
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .cookieJar(new CookieJar() {
                    // A later save for the same HttpUrl key replaces the earlier list rather than
                    // merging with it.
                    private final Map<HttpUrl, List<Cookie>> cookieStore = new HashMap<HttpUrl, List<Cookie>>();

                    @Override
                    public List<Cookie> loadForRequest(final HttpUrl httpUrl) {
                        List<Cookie> cookies = cookieStore.get(httpUrl);
                        // A URL with no saved cookies gets an empty list rather than null.
                        if (cookies == null) {
                            cookies = new ArrayList<Cookie>();
                        }
                        return cookies;
                    }

                    @Override
                    public void saveFromResponse(final HttpUrl httpUrl, final List<Cookie> cookies) {
                        cookieStore.put(httpUrl, cookies);
                    }
                })
                .build();
    }

    @Override
    public Object call() {
        // Returns the fixed "Not supported." text and makes no request.
        return unsupported();
    }

    public String fetchBody() throws IOException {
        execute();
        Log.e(getClass().getName(), "request url => " + url);
        // string() reads the whole body into memory and closes it, so the body can be read only
        // once per response.
        body = response.body().string();
        Log.e(getClass().getName(), "response url  => " + url);
        Log.e(getClass().getName(), "response body  => " + body);
        return body;
    }


    public String unsupported() {
        return "Not supported.";
    }
}
