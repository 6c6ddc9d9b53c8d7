/*
 * Robolectric tests of the profile editor and its reply-list dialog. Helpers open the editor, type
 * into fields, tap views with a looper idle, and drive the time and date picker dialog fragments
 * by their tags. They also read the reply-list radio rows and convert stored millisecond times
 * back into Calendar fields. Each test saves through the editor, waits for the AaTag row to
 * appear, and checks its columns. Editor tests start from openEditor, so the fragment under test
 * is the one tagged with CreateTagFragment's class name.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lorvedor.app.TestKit;
import com.lorvedor.app.data.db.schema.AaTag;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupActivity;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.airmessenger.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import unnamed.GroupNameView;
import unnamed.ReplyListGroupPresenterImpl;

import static com.lorvedor.app.TestKit.contact;
import static com.lorvedor.app.TestKit.endFinished;
import static com.lorvedor.app.TestKit.idle;
import static com.lorvedor.app.TestKit.leaveAndReturn;
import static com.lorvedor.app.TestKit.saveGroup;
import static com.lorvedor.app.TestKit.start;
import static com.lorvedor.app.TestKit.waitUntil;
import static com.lorvedor.app.feature.profile.view.profile.TagTestSupport.row;
import static com.lorvedor.app.feature.profile.view.profile.TagTestSupport.saveProfile;
import static com.lorvedor.app.feature.profile.view.profile.TagTestSupport.storedTag;
import static com.lorvedor.app.feature.profile.view.profile.TagTestSupport.storedTags;
import static com.lorvedor.app.feature.profile.view.profile.TagTestSupport.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * P2: the profile editor saves new and edited profiles through its presenter; the run-by rules,
 * the day boxes and the reply lists reach the stored row; an empty title or message and a bad time
 * range are refused with their messages.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTagActivityTest {

    @Rule
    public final TestKit kit = new TestKit();

    static CreateTagActivity openEditor() {
        return start(CreateTagActivity.class, null);
    }

    /**
     * The editor fragment is added under its class name as tag, which is how it is looked up here.
     */
    static CreateTagFragment editorOf(CreateTagActivity activity) {
        return (CreateTagFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CreateTagFragment.class.getName());
    }

    static void type(CreateTagActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(CreateTagActivity activity, int id) {
        return TestKit.text(activity.findViewById(id));
    }

    static void tap(CreateTagActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void save(CreateTagActivity activity) {
        tap(activity, R.id.tvSave);
    }

    static DialogFragment dialog(CreateTagActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The dialog must both exist and be showing. Otherwise the assertion names the missing
        // tag.
        assertTrue(tag + " not shown", dialog != null && dialog.getDialog().isShowing());
        return dialog;
    }

    /** Taps the time field and picks the time in the time picker it opens. */
    static void pickTime(CreateTagActivity activity, int fieldId, int hour, int minute) {
        tap(activity, fieldId);
        // The time field opens a dialog fragment tagged "timePicker". Its positive button pushes
        // the chosen time back into the field.
        TimePickerDialog picker = (TimePickerDialog) dialog(activity, "timePicker").getDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the date field and picks the date in the date picker it opens. */
    static void pickDate(CreateTagActivity activity, int fieldId, Calendar date) {
        tap(activity, fieldId);
        // Calendar.MONTH is zero-based, and DatePickerDialog.updateDate takes the same zero-based
        // month, so the month passes through unchanged.
        DatePickerDialog picker = (DatePickerDialog) dialog(activity, "datePicker").getDialog();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The rows of the reply-list dialog opened by the given box. */
    static List<RadioButton> replyRows(CreateTagActivity activity, int boxId) {
        tap(activity, boxId);
        // Each child of radio_group is a row holding an rbGroup radio button. The button's text is
        // the shown entry name.
        ViewGroup radioGroup = dialog(activity, "reply_list").getView().findViewById(R.id.radio_group);
        List<RadioButton> rows = new ArrayList<>();
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            rows.add((RadioButton) radioGroup.getChildAt(i).findViewById(R.id.rbGroup));
        }
        return rows;
    }

    static List<String> names(List<RadioButton> rows) {
        List<String> names = new ArrayList<>();
        for (RadioButton row : rows) {
            names.add(row.getText().toString());
        }
        return names;
    }

    static void pick(List<RadioButton> rows, String name) {
        for (RadioButton row : rows) {
            if (name.equals(row.getText().toString())) {
                row.performClick();
                idle();
                return;
            }
        }
        // An unknown name fails the test instead of silently picking nothing.
        throw new AssertionError("no row " + name);
    }

    static int field(long time, int field) {
        // The time is read in the default time zone, the same one Calendar.getInstance uses
        // elsewhere in these tests.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(field);
    }

    static void assertClosesAfterASecond(CreateTagActivity activity) {
        // The editor closes after a delay, not at once. It is still open right after the save and
        // finishing after 1100 ms of looper time.
        assertFalse(activity.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(activity.isFinishing());
        // endFinished is called once the activity is finishing, so the next test step starts from
        // a closed editor.
        endFinished(activity);
    }

    @Test
    public void twoNewProfilesAreSavedEnabledWithTheirRules() {
        CreateTagActivity first = openEditor();
        assertEquals(first.getString(R.string.tag_title_create_tag), text(first, R.id.tvTitle));
        // A new profile starts with "All" as its reply list and "None" as its no-reply list.
        assertEquals("All", text(first, R.id.tvReplyList));
        assertEquals("None", text(first, R.id.tvNoReplyList));
        type(first, R.id.edt_title, "Work");
        type(first, R.id.edt_message, "  I am at work ");
        // Recreating the activity between typing and picking times checks that the typed title
        // survives and only one editor fragment exists.
        first = TestKit.recreate(first);
        assertEquals(1, TestKit.fragmentsOf(first, CreateTagFragment.class));
        assertEquals("Work", text(first, R.id.edt_title));
        pickTime(first, R.id.tvTimeFrom, 9, 0);
        pickTime(first, R.id.tvTimeTo, 17, 30);
        // Times are shown as zero-padded 12-hour text with AM or PM, for example 17:30 becomes
        // "05:30 PM".
        assertEquals("09:00 AM", text(first, R.id.tvTimeFrom));
        assertEquals("05:30 PM", text(first, R.id.tvTimeTo));
        // Ticking cbPhoneAuto is what makes tagEnableResponseMissingCall equal 1 in the stored
        // row.
        tap(first, R.id.cbPhoneAuto);
        save(first);

        waitUntil(() -> storedTag("Work") != null);
        assertClosesAfterASecond(first);
        AaTag work = storedTag("Work");
        assertEquals("I am at work", work.tagMessage);
        assertEquals(1, work.tagEnabled);
        assertEquals(1, work.tagEnableResponseSms);
        assertEquals(1, work.tagEnableResponseMissingCall);
        // With the default run-by choice, mode 1 is stored. The date start stays 0 and the week
        // days stay null.
        assertEquals(1, work.tagRunByMode);
        assertEquals(9, field(work.tagTimeFrom, Calendar.HOUR_OF_DAY));
        assertEquals(17, field(work.tagTimeTo, Calendar.HOUR_OF_DAY));
        assertEquals(30, field(work.tagTimeTo, Calendar.MINUTE));
        assertEquals(0, work.tagDateFrom);
        assertNull(work.tagWeekDays);
        assertEquals(100, work.tagReplyListMode);
        assertEquals(103, work.tagNoReplyListMode);

        CreateTagActivity second = openEditor();
        type(second, R.id.edt_title, "Gym");
        type(second, R.id.edt_message, "Working out");
        // Choosing run by days reveals boxWeek, and mode 3 is expected in the stored row.
        tap(second, R.id.rbRunByDays);
        assertEquals(View.VISIBLE, second.findViewById(R.id.boxWeek).getVisibility());
        tap(second, R.id.cbMonday);
        tap(second, R.id.cbWednesday);
        save(second);

        waitUntil(() -> storedTag("Gym") != null);
        AaTag gym = storedTag("Gym");
        assertEquals(3, gym.tagRunByMode);
        // The week days are stored joined by "|". Monday and Wednesday are expected as "2" and "4"
        // in any order, which is why a set is compared.
        assertEquals(new HashSet<>(Arrays.asList("2", "4")),
                new HashSet<>(Arrays.asList(gym.tagWeekDays.split("[|]"))));
        assertEquals(1, gym.tagEnabled);
        assertEquals(2, storedTags().size());
    }

    @Test
    public void anEmptyTitleOrMessageAndAnEndTimeBeforeTheStartAreRefused() {
        CreateTagActivity activity = openEditor();
        type(activity, R.id.edt_message, "Later");
        // With the title missing, the error appears on the tip_title layout and not as a toast.
        save(activity);
        TextInputLayout title = activity.findViewById(R.id.tip_title);
        assertEquals(activity.getString(R.string.tag_create_tag_error_enter_title), String.valueOf(title.getError()));

        type(activity, R.id.edt_title, "Evening");
        type(activity, R.id.edt_message, "   ");
        save(activity);
        // A message of only spaces counts as empty and is refused with a toast.
        assertEquals(activity.getString(R.string.tag_create_tag_error_enter_message), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.edt_message, "Later");
        pickTime(activity, R.id.tvTimeFrom, 18, 0);
        pickTime(activity, R.id.tvTimeTo, 9, 0);
        save(activity);
        // An end time before the start, 18:00 to 09:00 here, is refused with the time-to message.
        assertEquals(activity.getString(R.string.tag_create_tag_error_enter_time_to), ShadowToast.getTextOfLatestToast());
        // Advancing 1500 ms, beyond the close delay, shows that a refused save neither stores a
        // row nor closes the editor later.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(storedTags().isEmpty());
        assertFalse(activity.isFinishing());

        // Putting the end after the start lets the same profile through.
        pickTime(activity, R.id.tvTimeTo, 21, 0);
        save(activity);
        waitUntil(() -> storedTag("Evening") != null);
    }

    @Test
    public void aDateRangeIsSavedFromTheDatePickers() {
        CreateTagActivity activity = openEditor();
        type(activity, R.id.edt_title, "Holiday");
        type(activity, R.id.edt_message, "Away");
        // Choosing run by date reveals the date range box, and mode 2 is expected in the stored
        // row.
        tap(activity, R.id.rbRunByDate);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.boxDateFromTo).getVisibility());
        Calendar to = Calendar.getInstance();
        to.add(Calendar.DATE, 5);
        pickDate(activity, R.id.tvDateTo, to);
        // The chosen date is shown as yyyy/MM/dd.
        assertEquals(new java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.US).format(to.getTime()),
                text(activity, R.id.tvDateTo));

        save(activity);

        waitUntil(() -> storedTag("Holiday") != null);
        AaTag holiday = storedTag("Holiday");
        assertEquals(2, holiday.tagRunByMode);
        // The start date was never picked, so it is expected to default to today. The comparison
        // uses the day of the year.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), field(holiday.tagDateFrom, Calendar.DAY_OF_YEAR));
        assertEquals(to.get(Calendar.DAY_OF_YEAR), field(holiday.tagDateTo, Calendar.DAY_OF_YEAR));
        assertNull(holiday.tagWeekDays);
    }

    @Test
    public void theReplyListsOfferTheSavedGroupsAndStoreThePick() {
        long family = saveGroup("Family", "Hello", contact("1", "Alice", "5551001"));
        CreateTagActivity activity = openEditor();
        CreateTagFragment editor = editorOf(activity);
        // The saved groups load asynchronously. Opening the dialog before they arrive would leave
        // "Family" out of the rows.
        waitUntil(() -> editor.presenter.getGroups() != null);
        type(activity, R.id.edt_title, "Family time");
        type(activity, R.id.edt_message, "With the family");

        List<RadioButton> replyRows = replyRows(activity, R.id.boxReplyList);
        // The reply list shows "All" and "Contact Only", then the saved groups, then "Add Group",
        // and the current choice starts checked.
        assertEquals(Arrays.asList("All", "Contact Only", "Family", "Add Group"), names(replyRows));
        assertTrue(replyRows.get(0).isChecked());
        pick(replyRows, "Family");
        assertEquals("Family", text(activity, R.id.tvReplyList));

        List<RadioButton> noReplyRows = replyRows(activity, R.id.boxNoReplyList);
        // The no-reply list differs only in its first entry, "None".
        assertEquals(Arrays.asList("None", "Contact Only", "Family", "Add Group"), names(noReplyRows));
        pick(noReplyRows, "Contact Only");
        assertEquals("Contact Only", text(activity, R.id.tvNoReplyList));

        save(activity);

        waitUntil(() -> storedTag("Family time") != null);
        AaTag tag = storedTag("Family time");
        // Picking a group stores mode 102 together with that group's id, and "Contact Only" in the
        // no-reply list stores 104.
        assertEquals(102, tag.tagReplyListMode);
        assertEquals(family, tag.tagReplyListGroup);
        assertEquals(104, tag.tagNoReplyListMode);
    }

    @Test
    public void addGroupOpensTheGroupEditorAndTheGroupAddedThereIsOfferedOnReturn() {
        CreateTagActivity activity = openEditor();
        CreateTagFragment editor = editorOf(activity);
        // With no saved groups, the presenter's group list stays null.
        waitUntil(() -> editor.presenter.getGroups() == null);
        pick(replyRows(activity, R.id.boxReplyList), "Add Group");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateGroupActivity.class.getName(), next.getComponent().getClassName());

        // The group is stored while the editor is away. leaveAndReturn then takes the editor
        // through a leave and a return, after which the test waits for the presenter to reload its
        // groups.
        saveGroup("Neighbours", "Hi", contact("4", "Dan", "5551004"));
        leaveAndReturn(activity);
        waitUntil(() -> editor.presenter.getGroups() != null);

        assertEquals(Arrays.asList("All", "Contact Only", "Neighbours", "Add Group"),
                names(replyRows(activity, R.id.boxReplyList)));
    }

    @Test
    public void aPickInTheReplyListLeavesOnlyThePickedEntryChecked() {
        List<GroupModel> shown = new ArrayList<>();
        // The presenter is driven directly through a stub view that only collects the models
        // passed to showGroups.
        ReplyListGroupPresenterImpl presenter = new ReplyListGroupPresenterImpl();
        presenter.attachView(new GroupNameView() {
            @Override public void showGroups(List<GroupModel> models) { shown.addAll(models); }
            @Override public void showGroupName(String name) { }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void showError(String message) { }
        });
        GroupModel family = new GroupModel();
        family.setId(7L);
        GroupModel all = new GroupModel();
        all.setId(-1L);
        // The dialog's own newInstance builds the arguments bundle, so the presenter reads the
        // same keys the dialog fragment passes it.
        presenter.loadFromBundle(ReplyListDialogFragment.newInstance(106, new ArrayList<>(Arrays.asList(family)), all).getArguments());
        assertTrue(shown.get(0).isChecked());

        // Whatever entries sit at positions 0, 1 and 2, selecting one must uncheck the previously
        // checked one. Only a single entry stays checked after each pick.
        presenter.selectGroup(shown.get(2));
        assertFalse(shown.get(0).isChecked());
        assertTrue(shown.get(2).isChecked());
        presenter.selectGroup(shown.get(1));
        assertTrue(shown.get(1).isChecked());
        assertFalse(shown.get(2).isChecked());
    }

    @Test
    public void editingFromTheListUpdatesTheSameProfileAndKeepsItEnabled() {
        saveProfile("Work", "At work", true);
        ListTagActivity list = start(ListTagActivity.class, null);
        waitForRows(list, 1);
        // Tapping a row's box_tag starts the editor. The started intent is reused below to open it
        // as the list would.
        row(list, "Work").findViewById(R.id.box_tag).performClick();
        idle();
        Intent edit = shadowOf(list).getNextStartedActivity();

        CreateTagActivity activity = start(CreateTagActivity.class, edit);
        assertEquals(activity.getString(R.string.tag_title_edit_tag), text(activity, R.id.tvTitle));
        assertEquals("Work", text(activity, R.id.edt_title));
        assertEquals("At work", text(activity, R.id.edt_message));
        // The "08:00 AM" start comes from the time stored by saveProfile.
        assertEquals("08:00 AM", text(activity, R.id.tvTimeFrom));
        type(activity, R.id.edt_title, "Office");
        save(activity);

        waitUntil(() -> storedTag("Office") != null);
        assertClosesAfterASecond(activity);
        // A single stored row after the rename shows the edit updated the existing profile instead
        // of adding one. Its enabled flag and untouched message must be kept.
        assertEquals(1, storedTags().size());
        assertEquals(1, storedTag("Office").tagEnabled);
        assertEquals("At work", storedTag("Office").tagMessage);
    }
}
