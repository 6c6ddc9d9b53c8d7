/*
 * Shared JUnit rule and static helpers for the Robolectric tests. start() records each activity's
 * controller in STARTED. leaveAndReturn, recreate and endFinished can find a controller only
 * there, and destroyStarted tears everything in it down after each test. The remaining helpers
 * prepare the device (contacts, preferences, SMS), pump the main looper, store groups through the
 * app's own mappers and DAO, and read texts from laid-out RecyclerView rows.
 */
package com.lorvedor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.TextView;

import com.activeandroid.Model;
import com.activeandroid.query.Select;
import com.lorvedor.app.data.db.schema.AaGroup;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSmsManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.BillingHelper;
import unnamed.ContactMapper;
import unnamed.DebugSettings;
import unnamed.EntityModelMapper;
import unnamed.GroupDao;
import unnamed.ModelMapper;
import unnamed.ReplyItem;
import unnamed.ReplyList;

/**
 * The support the tests share. As a rule ({@code @Rule public final TestKit kit = new TestKit();})
 * it starts each test with clicks let through and a fresh event bus, and ends it by destroying the
 * activities started through {@link #start} and dropping the purchases the test recorded: these
 * live in static fields that outlast a test under Robolectric.
 */
public final class TestKit extends ExternalResource {

    /** Device contact 1 of {@link #setUpDevice}. */
    public static final String ALICE = "+15550001111";
    /** Device contact 2 of {@link #setUpDevice}. */
    public static final String BOB = "+15550002222";
    /** Where the app keeps the "show notification" setting, in the "Preference" file. */
    public static final String SETTING_KEY = "Preference/key_setting";
    /** The developer payload the app's purchase check accepts. */
    public static final String PRO_PAYLOAD = "123456789";

    /**
     * Static, so it outlasts a single test; start() adds to it, while endFinished and
     * destroyStarted remove entries so nothing is destroyed twice.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    @Override
    protected void before() throws ReflectiveOperationException {
        allowClicks();
        // EventBus.getDefault() creates its instance lazily from this static field, so nulling it
        // makes the next call build a bus with no subscribers left over from an earlier test.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Override
    protected void after() {
        destroyStarted();
        // Runs after the activities are destroyed; the purchases are static state in
        // BillingHelper.
        BillingHelper.clearRecordedPurchases();
    }

    /**
     * Butter Knife's click listeners share one static "enabled" flag that a click clears and a
     * runnable posted on the clicked view sets again. Robolectric drops that runnable when a test
     * ends, and keeps it queued on a view that never got a frame (a dialog's), so the next click
     * would be swallowed: set the flag again.
     */
    public static void allowClicks() {
        try {
            // Reflection on a private static field; if the library renames it, every test fails
            // here with an AssertionError.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        // Runs only the tasks due now; later delayed tasks stay queued because the clock is not
        // advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (the use cases run on a background thread and
     * post their results there), failing after ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // Wall-clock deadline of 10000 ms; the looper is idled before each check, so a condition
        // met by already posted work passes on the first loop.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            try {
                // The short sleep gives real time to the background thread whose result is
                // awaited.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity (created, started, resumed), runs what that posted and keeps it to end. */
    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup() drives create, start, postCreate, resume and visible; with a null intent
        // Robolectric supplies a default one.
        ActivityController<A> controller = intent == null
                ? Robolectric.buildActivity(type).setup()
                : Robolectric.buildActivity(type, intent).setup();
        // Recorded before idling, so if posted work throws, after() still destroys the activity.
        STARTED.add(controller);
        idle();
        return controller.get();
    }

    /** Leaves the started activity for another screen and comes back to it. */
    public static void leaveAndReturn(Activity activity) {
        // Works only for activities from start(); any other makes controllerOf throw an
        // AssertionError.
        controllerOf(activity).pause().stop().restart().resume();
    }

    /**
     * Recreates the started activity as a rotation does (its state saved and handed to the new
     * one), runs what that posted and returns the new activity.
     */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A recreate(A activity) {
        ActivityController<A> controller = (ActivityController<A>) controllerOf(activity);
        // The same controller now returns the new activity, so STARTED keeps tracking it and the
        // old instance no longer matches in controllerOf.
        controller.recreate();
        idle();
        return controller.get();
    }

    /** The fragments of a type that the activity holds. */
    public static int fragmentsOf(Activity activity, Class<?> type) {
        int count = 0;
        // Throws ClassCastException for activities that are not FragmentActivity; only
        // support-library fragments are counted.
        for (Object fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // isInstance also counts subclasses of the type.
            if (type.isInstance(fragment)) {
                count++;
            }
        }
        return count;
    }

    /** Ends a finished activity the way the system does: paused, stopped and destroyed. */
    public static void endFinished(Activity activity) {
        ActivityController<?> controller = controllerOf(activity);
        // Nothing checks that the activity finished; removing the controller keeps destroyStarted
        // from destroying it again.
        controller.pause().stop().destroy();
        STARTED.remove(controller);
    }

    private static ActivityController<?> controllerOf(Activity activity) {
        for (ActivityController<?> controller : STARTED) {
            // Compared by identity, so only the exact instance that start() or recreate() returned
            // matches.
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new AssertionError("not started here: " + activity);
    }

    /** Destroys the started activities, so their fragments leave the event bus. */
    public static void destroyStarted() {
        // Idling first lets pending posts run on live activities; idling again at the end runs
        // work posted during destruction now rather than in the next test.
        idle();
        for (ActivityController<?> controller : STARTED) {
            try {
                // A controller the test already finished or destroyed may throw here; it is
                // skipped and the others are still torn down.
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the test itself
            }
        }
        STARTED.clear();
        idle();
    }

    /**
     * The phone as the reply and schedule tests need it: device contacts Alice (id 1) and Bob
     * (id 2), the "show notification" setting on, the debug switch on (history is saved only
     * then; the splash sets it) and no SMS sent yet.
     */
    public static FakeContacts setUpDevice() {
        Application application = RuntimeEnvironment.getApplication();
        storeNotificationSetting(true);
        DebugSettings.getInstance(application).setDebugEnabled(true);
        clearSms();
        // Ids 1 and 2 match contactUri(1) and contactUri(2); each call installs a new, empty
        // provider before adding these two contacts.
        return FakeContacts.install().add(1, "Alice", ALICE).add(2, "Bob", BOB);
    }

    /** Stores the "show notification" setting as the app writes it. */
    public static void storeNotificationSetting(boolean enabled) {
        // Stored as JSON text, for example {"enabled":true}; commit() writes synchronously, so the
        // app reads the value at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preference", Context.MODE_PRIVATE)
                .edit().putString(SETTING_KEY, "{\"enabled\":" + enabled + "}").commit();
    }

    /** "number: text" of the last SMS sent through SmsManager, or null. */
    public static String lastSms() {
        ShadowSmsManager.TextSmsParams params = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        // Example: after the app sends "hi" to ALICE this returns "+15550001111: hi"; the shadow
        // keeps only the last message.
        return params == null ? null : params.getDestinationAddress() + ": " + params.getText();
    }

    public static void clearSms() {
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
    }

    /** Today (plus the given days) at hour:minute, whole minute. */
    public static Calendar day(int daysLater, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Example: day(1, 9, 30) is tomorrow at 09:30:00.000 local time; add carries over month
        // and year ends.
        calendar.add(Calendar.DAY_OF_YEAR, daysLater);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** {@link #day} in milliseconds. */
    public static long at(int daysLater, int hour, int minute) {
        return day(daysLater, hour, minute).getTimeInMillis();
    }

    /** Every stored row of the table. */
    public static <T extends Model> List<T> stored(Class<T> table) {
        // ActiveAndroid select with no where clause; rows come in whatever order the database
        // returns them.
        return new Select().from(table).execute();
    }

    public static ContactModel contact(String id, String name, String number) {
        // An in-memory model only; nothing is stored until saveGroup.
        ContactModel contact = new ContactModel();
        contact.setId(id);
        contact.setName(name);
        contact.setPhoneNumber(number);
        return contact;
    }

    /** Stores the group and its contacts as the group editor does; returns its row id. */
    public static long saveGroup(String name, String message, ContactModel... contacts) {
        GroupModel model = new GroupModel();
        model.setName(name);
        model.setMessage(message);
        model.setContacts(Arrays.asList(contacts));
        // Model to entity to ReplyList through the app's mappers; the ReplyList items become the
        // contact rows.
        ReplyList dto = new ModelMapper().toReplyList(new EntityModelMapper().toGroupEntity(model));
        // The group row is saved first because each contact row is linked to the returned AaGroup.
        AaGroup group = GroupDao.saveGroup(dto);
        for (ReplyItem item : dto.getItems()) {
            ContactMapper.saveContact(group, item);
        }
        return group.getId();
    }

    /** Lays the view out on a phone-sized screen so lists create their rows. */
    public static void layout(View view) {
        // Exactly 480 by 1600 px; only rows that fit become children, so texts and row see just
        // those rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }

    public static String text(View view) {
        // Throws ClassCastException when the view is not a TextView, and NullPointerException when
        // it is null.
        return ((TextView) view).getText().toString();
    }

    /** The texts of the given view in each laid-out row of the list. */
    public static List<String> texts(RecyclerView list, int textId) {
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Child index i is the i-th laid-out row, which is adapter position i only while the
            // list is not scrolled.
            texts.add(text(list.getChildAt(i).findViewById(textId)));
        }
        return texts;
    }

    /** The laid-out row of the list whose given view shows this text. */
    public static View row(RecyclerView list, int textId, String text) {
        // When texts repeat, the first matching row is returned.
        int index = texts(list, textId).indexOf(text);
        if (index < 0) {
            throw new AssertionError("no row " + text);
        }
        // The index is a child index, valid because texts() has just laid the list out.
        return list.getChildAt(index);
    }

    /** A row view made by the list's adapter and bound to the position, laid out or not. */
    public static RecyclerView.ViewHolder bind(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // View type 0 is requested whatever the position, and the holder is never attached to the
        // list.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        // Bound directly, outside RecyclerView's recycling, so positions beyond the laid-out rows
        // can be checked too.
        adapter.onBindViewHolder(holder, position);
        return holder;
    }
}
