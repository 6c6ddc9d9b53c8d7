package com.lorvedor.app.feature.web.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvedor.app.feature.ScreenTestKit;
import com.roxwin.airmessenger.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * A2: the web screen loads the given address under the given title; offline it shows the network
 * box, whose tap tries again.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleWebTest {

    private static final String URL = "https://assets.examplesoft.example/privacy.html";

    @Before
    public void setUp() throws Exception {
        ScreenTestKit.allowClicks();
    }

    @Test
    public void onlineLoadsUrlWithTitle() {
        SimpleWebActivity activity = start();

        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.boxNetwork).getVisibility());
        assertEquals("Privacy Policy", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void offlineShowsNetworkBoxWhoseTapRetries() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager connectivity = shadowOf(connectivityManager);
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        connectivity.setActiveNetworkInfo(null);
        SimpleWebActivity activity = start();

        View box = activity.findViewById(R.id.boxNetwork);
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertNull(shadowOf(webView).getLastLoadedUrl());

        box.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, box.getVisibility());

        connectivity.setActiveNetworkInfo(network);
        box.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
    }

    private static SimpleWebActivity start() {
        SimpleWebActivity activity = Robolectric.buildActivity(SimpleWebActivity.class, SimpleWebActivity.createIntent(
                RuntimeEnvironment.getApplication(), URL, "Privacy Policy")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
