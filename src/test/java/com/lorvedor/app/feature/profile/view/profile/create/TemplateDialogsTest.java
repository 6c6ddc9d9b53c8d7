/*
 * Tests the two template dialogs of the profile editor. Tapping imvTemplate shows
 * TemplateProfileDialogFragment and tapping tvMessage shows TemplateMessageDialogFragment; each is
 * looked up through dialog() under its simple class name. Each test clicks a template row, OK or
 * Cancel, then reads the editor's fields. The tests that save then poll storage until the tag
 * appears. The dialog lists go through layout before their children are read.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lorvedor.app.TestKit;
import com.roxwin.airmessenger.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lorvedor.app.TestKit.idle;
import static com.lorvedor.app.TestKit.layout;
import static com.lorvedor.app.TestKit.waitUntil;
import static com.lorvedor.app.feature.profile.view.profile.TagTestSupport.storedTag;
import static com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivityTest.dialog;
import static com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivityTest.openEditor;
import static com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivityTest.save;
import static com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivityTest.tap;
import static com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivityTest.text;
import static com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * P3: the profile template dialog fills the title and the message from the template arrays; the
 * message template dialog fills the message; saving keeps what was filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateDialogsTest {

    @Rule
    public final TestKit kit = new TestKit();

    /**
     * layout(list) runs before the list is returned so that getChildAt has row views to hand back.
     */
    private static RecyclerView templates(DialogFragment dialog) {
        RecyclerView list = dialog.getView().findViewById(R.id.recyclerView);
        layout(list);
        return list;
    }

    /**
     * The position is a child index, so it names the same template as the adapter position only
     * while the rows from the top are all laid out; the click goes to the row's boxTemplate.
     */
    private static void tapTemplate(DialogFragment dialog, int position) {
        templates(dialog).getChildAt(position).findViewById(R.id.boxTemplate).performClick();
        idle();
    }

    @Test
    public void aProfileTemplateFillsTitleAndMessageAndIsSaved() {
        CreateTagActivity activity = openEditor();
        // Titles and messages come from two resource arrays; the equal length checked below lets
        // index i pair titles[i] with messages[i].
        String[] titles = activity.getResources().getStringArray(R.array.schedule_template_title);
        String[] messages = activity.getResources().getStringArray(R.array.schedule_template_message);
        assertEquals(titles.length, messages.length);

        tap(activity, R.id.imvTemplate);
        DialogFragment dialog = dialog(activity, TemplateProfileDialogFragment.class.getSimpleName());
        RecyclerView list = templates(dialog);
        // The dialog lists one row per title, so its count equals the titles array length.
        assertEquals(titles.length, list.getAdapter().getItemCount());
        assertEquals(titles[1], TestKit.text(list.getChildAt(1).findViewById(R.id.tvTitle)));
        // Picking row 1 must close the dialog and copy titles[1] into the title and messages[1]
        // into the message.
        tapTemplate(dialog, 1);

        assertFalse(dialog.isAdded());
        assertEquals(titles[1], text(activity, R.id.edt_title));
        assertEquals(messages[1], text(activity, R.id.edt_message));
        save(activity);

        // The save happens asynchronously, so the test polls for a stored tag with that title
        // before reading its message.
        waitUntil(() -> storedTag(titles[1]) != null);
        assertEquals(messages[1], storedTag(titles[1]).tagMessage);
    }

    @Test
    public void cancelInTheProfileTemplatesChangesNothingAndOkTakesTheFirstTemplate() {
        CreateTagActivity activity = openEditor();
        String[] titles = activity.getResources().getStringArray(R.array.schedule_template_title);
        String[] messages = activity.getResources().getStringArray(R.array.schedule_template_message);
        // A title is typed first so the Cancel step can show it survives: the title stays Mine and
        // the message stays empty.
        type(activity, R.id.edt_title, "Mine");

        tap(activity, R.id.imvTemplate);
        DialogFragment dialog = dialog(activity, TemplateProfileDialogFragment.class.getSimpleName());
        dialog.getView().findViewById(R.id.btnCancel).performClick();
        idle();
        assertFalse(dialog.isAdded());
        assertEquals("Mine", text(activity, R.id.edt_title));
        assertEquals("", text(activity, R.id.edt_message));

        tap(activity, R.id.imvTemplate);
        dialog = dialog(activity, TemplateProfileDialogFragment.class.getSimpleName());
        // OK without picking a row applies template 0, so titles[0] replaces Mine and messages[0]
        // fills the empty message.
        dialog.getView().findViewById(R.id.btnOk).performClick();
        idle();
        assertEquals(titles[0], text(activity, R.id.edt_title));
        assertEquals(messages[0], text(activity, R.id.edt_message));
    }

    @Test
    public void aPickedMessageTemplateFillsTheMessageAndIsSaved() {
        CreateTagActivity activity = openEditor();
        type(activity, R.id.edt_title, "Road");
        type(activity, R.id.edt_message, "Back at five");

        // OK in the message dialog with no template picked leaves the typed Back at five in place.
        tap(activity, R.id.tvMessage);
        DialogFragment dialog = dialog(activity, TemplateMessageDialogFragment.class.getSimpleName());
        dialog.getView().findViewById(R.id.btnOk).performClick();
        idle();
        assertEquals("Back at five", text(activity, R.id.edt_message));

        tap(activity, R.id.tvMessage);
        dialog = dialog(activity, TemplateMessageDialogFragment.class.getSimpleName());
        // Exactly eight message templates are listed; row 1's text is checked as a literal rather
        // than read from resources.
        assertEquals(8, templates(dialog).getAdapter().getItemCount());
        tapTemplate(dialog, 1);
        // Picking a template first fills the dialog's own edit box; only OK copies that text into
        // both tvMessage and edt_message.
        EditText typed = dialog.getView().findViewById(R.id.edtMessage);
        assertEquals("I am driving now, I will get back to you later", typed.getText().toString());
        dialog.getView().findViewById(R.id.btnOk).performClick();
        idle();

        assertEquals("I am driving now, I will get back to you later", text(activity, R.id.tvMessage));
        assertEquals("I am driving now, I will get back to you later", text(activity, R.id.edt_message));
        // Saving must store the template text as the tag's message under the title typed earlier.
        save(activity);

        waitUntil(() -> storedTag("Road") != null);
        assertEquals("I am driving now, I will get back to you later", storedTag("Road").tagMessage);
    }
}
