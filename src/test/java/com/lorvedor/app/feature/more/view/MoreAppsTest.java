/*
 * Starts a local MoreAppsServer on the stub files and points the app at it through the
 * server-address preference. It then checks the more-apps screen and the dialog shown on Back. The
 * first test loads three apps from the server and waits for them to be cached. It then stops the
 * server, removes the active network and expects the same rows from the cache; a tap on a row must
 * open the store page. The second test seeds the cache with Gson, presses Back on the profile list
 * and drives MoreDialog's pager, install, cancel and exit. setUp and tearDown start and stop the
 * server around each test.
 */
package com.lorvedor.app.feature.more.view;

import static com.lorvedor.app.TestKit.bind;
import static com.lorvedor.app.TestKit.idle;
import static com.lorvedor.app.TestKit.start;
import static com.lorvedor.app.TestKit.text;
import static com.lorvedor.app.TestKit.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.lorvedor.app.TestKit;
import com.lorvedor.app.feature.more.view.dialog.MoreDialog;
import com.lorvedor.app.feature.more.view.dialog.MoreFullFragment;
import com.lorvedor.app.feature.more.view.more.MoreActivity;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.lorvedor.app.model.MoreModel;
import com.roxwin.airmessenger.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import morestub.MoreAppsServer;
import unnamed.NetworkMoreModelSource;

/**
 * M1: the more-apps list comes from the more-apps server (the local stand-in) and is cached;
 * offline the cache is shown; a tap opens the store page. M2: Back on the profile list shows the
 * more dialog, which pages through the cached apps with install, cancel and exit.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    /**
     * This is the preference key under which the app caches the more-apps list. The first test
     * reads it and the second seeds it.
     */
    private static final String CACHE_KEY = "Preference/key_more_app";

    @Rule
    public final TestKit kit = new TestKit();

    private MoreAppsServer server;
    private SharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        // The directory path is relative, so it resolves against the working directory the tests
        // run in.
        server = new MoreAppsServer(new File("stubs/morestub/files"));
        server.start();
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("Preference", Context.MODE_PRIVATE);
        // The address is stored before any activity starts, so the screen fetches from this
        // server.
        preferences.edit().putString(NetworkMoreModelSource.KEY_SERVER_ADDRESS, server.getAddress()).commit();
    }

    @After
    public void tearDown() throws Exception {
        // The first test already stops the server midway, so stop runs twice in that case.
        server.stop();
    }

    @Test
    public void listFromServerThenOfflineFromCacheAndTapOpensStorePage() throws Exception {
        RecyclerView list = startMoreApps();
        // Three rows come from the server files. Rows 0 and 2 are checked by name, and row 1 is
        // checked later from the cache.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertRow(list, 0, "Quick Notes");
        assertRow(list, 2, "Sky Weather");
        // The cache write may finish after the rows are shown, so the test waits for the key
        // before reading it.
        waitUntil(() -> preferences.contains(CACHE_KEY));
        assertTrue(preferences.getString(CACHE_KEY, "").contains("com.example.focustimer"));

        server.stop();
        // With no server and no active network, the second screen can only fill its list from the
        // cache.
        goOffline();
        RecyclerView offline = startMoreApps();
        waitUntil(() -> offline.getAdapter().getItemCount() == 3);
        assertRow(offline, 1, "Focus Timer");

        RecyclerView.ViewHolder holder = bind(offline, 1);
        holder.itemView.findViewById(R.id.boxMore).performClick();
        // The list's context is the activity it was started in, so its recorded starts hold the
        // store intent.
        Intent store = shadowOf((Activity) offline.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.focustimer"), store.getData());
    }

    @Test
    public void backOnProfileListShowsMoreDialogWithInstallCancelAndExit() {
        List<MoreModel> apps = new ArrayList<>();
        apps.add(app("Quick Notes", "com.example.quicknotes"));
        apps.add(app("Focus Timer", "com.example.focustimer"));
        // Seeding the cache as the same Gson JSON gives the dialog two apps without any server
        // request.
        preferences.edit().putString(CACHE_KEY, new Gson().toJson(apps)).commit();
        ListTagActivity host = start(ListTagActivity.class, null);

        // Back on the profile list must not finish it; it shows the dialog instead.
        MoreDialog dialog = pressBack(host);
        ViewPager pager = dialog.getDialog().findViewById(R.id.viewPager);
        // The pager should hold one page per cached app, two here.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // The page shown first should be the first cached app.
        View page = currentPage(dialog);
        assertEquals("Quick Notes", text(page.findViewById(R.id.tvTitle)));
        page.findViewById(R.id.btnInstall).performClick();
        idle();
        Intent store = shadowOf(host).getNextStartedActivity();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.quicknotes"), store.getData());

        // Cancel removes the dialog and keeps the host open; Exit below removes it and finishes
        // the host.
        dialog.getDialog().findViewById(R.id.tvCancel).performClick();
        idle();
        assertFalse(dialog.isAdded());
        assertFalse(host.isFinishing());

        // After cancel, a second Back has to show a new dialog.
        MoreDialog second = pressBack(host);
        second.getDialog().findViewById(R.id.tvExit).performClick();
        idle();
        assertFalse(second.isAdded());
        assertTrue(host.isFinishing());
    }

    private static MoreDialog pressBack(ListTagActivity host) {
        host.onBackPressed();
        idle();
        assertFalse(host.isFinishing());
        // The dialog is found by using its class name as the fragment tag, so it must be shown
        // under that tag.
        MoreDialog dialog = (MoreDialog) host.getSupportFragmentManager().findFragmentByTag(MoreDialog.class.getName());
        assertNotNull(dialog.getDialog());
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    private static View currentPage(MoreDialog dialog) {
        for (Fragment fragment : dialog.getChildFragmentManager().getFragments()) {
            // The visible page is the MoreFullFragment whose user-visible hint is true.
            if (fragment instanceof MoreFullFragment && fragment.getUserVisibleHint()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("No page shown");
    }

    private static MoreModel app(String name, String packageName) {
        MoreModel model = new MoreModel();
        model.setName(name);
        model.setDescription(name + " description");
        model.setDeveloper("Examplesoft");
        model.setPackageName(packageName);
        return model;
    }

    private static RecyclerView startMoreApps() {
        return start(MoreActivity.class, null).findViewById(R.id.recyclerView);
    }

    private static void goOffline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With null active network info, code reading the active network sees the device as
        // offline.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
    }

    private static void assertRow(RecyclerView list, int position, String name) {
        RecyclerView.ViewHolder holder = bind(list, position);
        assertEquals(name, text(holder.itemView.findViewById(R.id.tvTitle)));
        // A description only has to be present; its text is not compared.
        assertFalse(text(holder.itemView.findViewById(R.id.tvDescription)).isEmpty());
    }
}
