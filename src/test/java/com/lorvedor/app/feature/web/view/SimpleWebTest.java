/*
 * Starts SimpleWebActivity with an address and title from createIntent, then checks the WebView's
 * last loaded URL and the network box's visibility. This is done first online, then with the
 * shadow ConnectivityManager reporting no active network. The saved network info is put back
 * later, so a tap on the box can succeed.
 */
package com.lorvedor.app.feature.web.view;

import static com.lorvedor.app.TestKit.idle;
import static com.lorvedor.app.TestKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import com.lorvedor.app.TestKit;
import com.roxwin.airmessenger.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    @Rule
    public final TestKit kit = new TestKit();

    @Test
    public void onlineLoadsUrlWithTitleOfflineShowsNetworkBoxWhoseTapRetries() {
        SimpleWebActivity online = start();
        assertEquals(URL, shadowOf((WebView) online.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.GONE, online.findViewById(R.id.boxNetwork).getVisibility());
        assertEquals("Privacy Policy", text(online.findViewById(R.id.tvTitle)));
        // Recreating the activity must leave one SimpleWebFragment, not add another.
        assertEquals(1, TestKit.fragmentsOf(TestKit.recreate(online), SimpleWebFragment.class));

        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager connectivity = shadowOf(connectivityManager);
        // Kept so that the same network can be restored before the second tap.
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        // A null active network is what makes the screen count as offline here.
        connectivity.setActiveNetworkInfo(null);
        SimpleWebActivity activity = start();
        View box = activity.findViewById(R.id.boxNetwork);
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, box.getVisibility());
        // Offline, the page is never loaded, so the WebView has no last URL.
        assertNull(shadowOf(webView).getLastLoadedUrl());

        box.performClick();
        idle();
        // A tap while still offline leaves the box showing.
        assertEquals(View.VISIBLE, box.getVisibility());

        connectivity.setActiveNetworkInfo(network);
        box.performClick();
        idle();
        assertEquals(View.GONE, box.getVisibility());
        // Once the network is back, the tap hides the box and loads the same address.
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
    }

    private static SimpleWebActivity start() {
        return TestKit.start(SimpleWebActivity.class, SimpleWebActivity.createIntent(
                RuntimeEnvironment.getApplication(), URL, "Privacy Policy"));
    }
}
