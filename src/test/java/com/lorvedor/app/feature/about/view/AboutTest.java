/*
 * Walks the about screen. It checks the version label, clicks each link view and reads the intent
 * that view started. It then starts the open-source screen from the recorded intent and compares
 * each list row with the two string arrays behind it. The tap helper clicks, calls idle and
 * removes the next started intent, so each tap must start exactly one activity or later checks
 * read null or the wrong intent. The test ends by recreating the about activity and counting its
 * AboutFragment instances.
 */
package com.lorvedor.app.feature.about.view;

import static com.lorvedor.app.TestKit.idle;
import static com.lorvedor.app.TestKit.start;
import static com.lorvedor.app.TestKit.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.lorvedor.app.TestKit;
import com.lorvedor.app.feature.about.view.about.AboutActivity;
import com.lorvedor.app.feature.about.view.about.AboutFragment;
import com.lorvedor.app.feature.about.view.opensoure.OpenSourceActivity;
import com.lorvedor.app.feature.web.view.SimpleWebActivity;
import com.roxwin.airmessenger.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A1: the about screen shows the version and opens the e-mail chooser, the social and site links,
 * the open-source licences screen and the privacy policy in the web screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Rule
    public final TestKit kit = new TestKit();

    @Test
    public void aboutLinksAndLicencesScreen() {
        AboutActivity about = start(AboutActivity.class, AboutActivity.createIntent(RuntimeEnvironment.getApplication()));
        // The label is compared in full, so both the prefix and the version number must match.
        assertEquals("Version: 1.0", text(about.findViewById(R.id.tv_version)));

        Intent email = tap(about, R.id.tvEmail);
        assertEquals(Intent.ACTION_CHOOSER, email.getAction());
        Intent send = email.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the number of addresses is checked (one), not the address itself.
        assertEquals(1, send.getStringArrayExtra(Intent.EXTRA_EMAIL).length);

        assertEquals(Uri.parse("https://www.facebook.com/ExamplesoftApps/"), tap(about, R.id.tvFacebook).getData());
        assertEquals(Uri.parse("https://twitter.com/ExamplesoftApps"), tap(about, R.id.tvTwitter).getData());
        Intent site = tap(about, R.id.tvSite);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(Uri.parse("https://www.examplesoft.example"), site.getData());

        Intent privacy = tap(about, R.id.tv_privacy_policy);
        assertEquals(SimpleWebActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy intent must carry its title and address under exactly these extra keys. The
        // address only has to start with https.
        assertEquals("Privacy Policy", privacy.getStringExtra("com.roxwin.android.title.key"));
        assertTrue(privacy.getStringExtra("com.roxwin.app.url").startsWith("https://"));

        Intent licences = tap(about, R.id.tvOpenSource);
        assertEquals(OpenSourceActivity.class.getName(), licences.getComponent().getClassName());
        // The licences screen is started from the intent the tap recorded, so it sees the extras
        // the about screen put on it.
        OpenSourceActivity openSource = start(OpenSourceActivity.class, licences);
        String[] names = openSource.getResources().getStringArray(R.array.lib_name);
        String[] addresses = openSource.getResources().getStringArray(R.array.git_hub);
        // The arrays are parallel: row i shows lib_name[i] and git_hub[i], so their lengths must
        // match.
        assertEquals(names.length, addresses.length);
        // Needing at least two entries lets the loop show that rows are matched by position.
        assertTrue(names.length >= 2);
        ListView list = openSource.findViewById(R.id.lvOpenSource);
        assertEquals(names.length, list.getAdapter().getCount());
        String[] shown = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            // Passing null as convertView makes the adapter build a fresh row for each position.
            View row = list.getAdapter().getView(i, null, list);
            shown[i] = text(row.findViewById(R.id.tvLibName));
            assertEquals(addresses[i], text(row.findViewById(R.id.tvGithub)));
        }
        assertArrayEquals(names, shown);
        // Recreation must leave one AboutFragment; a count of two would mean it was added again on
        // restore.
        assertEquals(1, TestKit.fragmentsOf(TestKit.recreate(about), AboutFragment.class));
    }

    /**
     * Each call removes the next recorded intent, so taps have to be checked in the order they are
     * made.
     */
    private static Intent tap(AboutActivity about, int id) {
        about.findViewById(id).performClick();
        idle();
        return shadowOf(about).getNextStartedActivity();
    }
}
