package com.lorvedor.app.feature.profile.view.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.lorvedor.app.data.db.schema.AaTag;
import com.roxwin.airmessenger.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.TagModel2;
import unnamed.TagRepository;

import static com.lorvedor.app.feature.profile.view.group.GroupTestSupport.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the profile tests: profiles stored through the app's data layer, the stored rows
 * read back, and the rows of a profile list found by title.
 */
public final class TagTestSupport {

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private TagTestSupport() {
    }

    /**
     * ButterKnife's click listeners drop every click until a runnable they post after a click has
     * run; a test that ended before its looper ran it leaves them dropping clicks, so this lets
     * clicks through again at the start of a test.
     */
    public static void allowClicks() {
        try {
            java.lang.reflect.Field enabled =
                    butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity and keeps its controller so {@link #destroyStarted} can end it. */
    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = intent == null
                ? Robolectric.buildActivity(type).setup()
                : Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /** Leaves the activity for another screen and comes back to it. */
    public static void leaveAndReturn(Activity activity) {
        for (ActivityController<?> controller : STARTED) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().resume();
                return;
            }
        }
        throw new AssertionError("not started here: " + activity);
    }

    /** Ends a finished activity the way the system does: paused, stopped and destroyed. */
    public static void endFinished(Activity activity) {
        for (ActivityController<?> controller : STARTED) {
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
                STARTED.remove(controller);
                return;
            }
        }
        throw new AssertionError("not started here: " + activity);
    }

    /**
     * Destroys the activities a test started, so their fragments leave the shared event bus and
     * do not answer the next test's events.
     */
    public static void destroyStarted() {
        idle();
        for (ActivityController<?> controller : STARTED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // already stopped or destroyed by the test
            }
        }
        STARTED.clear();
        idle();
        allowClicks();
    }

    /** Stores a profile run by time (08:00 to 18:00 today) replying to everyone; returns its tag id. */
    public static String saveProfile(String title, String message, boolean enabled) {
        TagModel2 tag = new TagModel2();
        tag.setTagId(title + "-" + System.nanoTime());
        tag.setTitle(title);
        tag.setMessage(message);
        tag.setEnabled(enabled);
        tag.setResponseSms(true);
        tag.setRunByMode(1);
        tag.setTimeFrom(at(8, 0));
        tag.setTimeTo(at(18, 0));
        tag.setReplyListMode(100);
        tag.setNoReplyListMode(103);
        assertNotNull(TagRepository.saveTag(tag));
        return tag.getTagId();
    }

    public static long at(int hour, int minute) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(java.util.Calendar.HOUR_OF_DAY, hour);
        calendar.set(java.util.Calendar.MINUTE, minute);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static List<AaTag> storedTags() {
        return new Select().from(AaTag.class).orderBy("tag_title").execute();
    }

    public static AaTag storedTag(String title) {
        for (AaTag tag : storedTags()) {
            if (title.equals(tag.tagTitle)) {
                return tag;
            }
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the list shows this many rows, then lays it out so the rows exist as views. */
    public static RecyclerView waitForRows(Activity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        layout(list);
        return list;
    }

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }

    public static List<String> rowTitles(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        layout(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_tag_title)).getText().toString());
        }
        return titles;
    }

    public static View row(Activity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_tag_title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }
}
