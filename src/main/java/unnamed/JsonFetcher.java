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

public class JsonFetcher implements Callable {

    private URL url;
    private buw gson;
    private String body;
    private String language;
    private cao response;


    private JsonFetcher(final String url) throws MalformedURLException {
        this.url = new URL(url);
        language = Locale.getDefault().getLanguage();
        gson = new buw();
    }

    public static JsonFetcher create(final String url) throws MalformedURLException {
        return new JsonFetcher(url);
    }

    /**
     * Builds a new client for each request, so the in-memory cookie store lasts only for this
     * request.
     */
    private void execute() throws IOException {
        final caj okHttpClient = buildClient();
        final cam request = new cam.a()
                .a(url)
                .a(buildHeaders())
                .a()
                .b();
        Log.e(getClass().getName(), "header => " + request.c().toString());
        response = okHttpClient.a(request).a();
    }

    private caf buildHeaders() {
        final caf.a builder = new caf.a();
        builder.a("Content-Type", "application/json; charset=utf-8");
        return builder.a();
    }

    /**
     * Built fresh on each execute(); both 60000 ms settings equal 60 seconds.
     */
    private caj buildClient() {
        // Cookies are kept in memory only, per host url
        return new caj()
                .x()
                .b(60000, TimeUnit.MILLISECONDS)
                .a(60000, TimeUnit.MILLISECONDS)
                .a(new cab() {
                    // A later save for the same cag key replaces the earlier list rather than
                    // merging with it.
                    private final Map<cag, List<caa>> cookieStore = new HashMap<cag, List<caa>>();

                    @Override
                    public List<caa> a(final cag httpUrl) {
                        List<caa> cookies = cookieStore.get(httpUrl);
                        // An unknown key yields a new empty list, never null.
                        if (cookies == null) {
                            cookies = new ArrayList<caa>();
                        }
                        return cookies;
                    }

                    @Override
                    public void a(final cag httpUrl, final List<caa> cookies) {
                        cookieStore.put(httpUrl, cookies);
                    }
                })
                .a();
    }

    /**
     * call() never fetches; it always returns the fixed "Not supported." text.
     */
    @Override
    public Object call() {
        return unsupported();
    }

    /**
     * Each call sends a new request. execute() must run first so that response is set before the
     * body is read. IOException from the request propagates.
     */
    public String fetchBody() throws IOException {
        execute();
        Log.e(getClass().getName(), "request url => " + url);
        body = response.e().e();
        Log.e(getClass().getName(), "response url  => " + url);
        Log.e(getClass().getName(), "response body  => " + body);
        return body;
    }


    public String unsupported() {
        return "Not supported.";
    }
}
