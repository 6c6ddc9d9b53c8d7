/*
 * Declares one members-injection method per screen class, each taking an activity, fragment or
 * dialog fragment whose dependencies are to be filled. A component implementing this interface
 * supplies the bodies. Overloads are chosen by the argument's static type, so the caller must pass
 * a reference typed as the concrete screen class; a plain Fragment or Activity reference matches
 * no overload and does not compile.
 */
package unnamed;

import com.lorvedor.app.feature.history.view.HistoryActivity;
import com.lorvedor.app.feature.history.view.HistoryFragment;
import com.lorvedor.app.feature.profile.view.contact.SelectContactActivity;
import com.lorvedor.app.feature.profile.view.contact.SelectContactFragment;
import com.lorvedor.app.feature.profile.view.group.SelectGroupActivity;
import com.lorvedor.app.feature.profile.view.group.SelectGroupFragment;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupActivity;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupFragment;
import com.lorvedor.app.feature.profile.view.group.list.ListGroupActivity;
import com.lorvedor.app.feature.profile.view.group.list.ListGroupFragment;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivity;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagFragment;
import com.lorvedor.app.feature.profile.view.profile.create.ReplyListDialogFragment;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagFragment;
import com.lorvedor.app.feature.profile.view.search.SearchResultFragment;
import com.lorvedor.app.feature.profile.view.search.SearchTagActivity;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleActivity;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleFragment;
import com.lorvedor.app.feature.schedule.view.group.ScheduleGroupDialogFragment;
import com.lorvedor.app.feature.schedule.view.recurrence.RecurrenceActivity;
import com.lorvedor.app.feature.schedule.view.recurrence.RecurrenceFragment;
import com.lorvedor.app.feature.schedule.view.schedule.ActiveScheduleFragment;
import com.lorvedor.app.feature.schedule.view.schedule.FinishScheduleFragment;
import com.lorvedor.app.feature.schedule.view.schedule.ScheduleActivity;
import com.lorvedor.app.feature.schedule.view.schedule.ScheduleFragment;

/**
 * Adding a screen means adding an overload here; without one, a call to inject for that screen
 * does not compile.
 */
public interface ScreenInjector {
    /**
     * Activities and their fragments have separate methods, so each must be injected on its own.
     * Injecting an activity does not reach the fragments it hosts.
     */
    void inject(HistoryActivity historyActivity);
    /**
     * The parameter name differs from the type, but only the type decides which overload is
     * called.
     */
    void inject(HistoryFragment homeFragment);

    void inject(SelectContactActivity selectContactActivity);
    void inject(SelectContactFragment selectContactFragment);

    void inject(SelectGroupActivity selectGroupActivity);
    void inject(SelectGroupFragment selectGroupFragment);

    void inject(CreateGroupActivity createGroupActivity);
    void inject(CreateGroupFragment createGroupFragment);

    void inject(ListGroupActivity listGroupActivity);
    void inject(ListGroupFragment listGroupFragment);

    void inject(CreateTagActivity createTagActivity);
    void inject(CreateTagFragment createTagFragment);

    /**
     * Some screens, such as this dialog fragment, have no paired activity method here.
     */
    void inject(ReplyListDialogFragment replyListDialogFragment);

    void inject(ListTagActivity listTagActivity);
    void inject(ListTagFragment listTagFragment);

    void inject(SearchResultFragment searchResultFragment);

    void inject(SearchTagActivity searchTagActivity);

    void inject(CreateScheduleActivity createScheduleActivity);
    void inject(CreateScheduleFragment createScheduleFragment);

    void inject(ScheduleGroupDialogFragment scheduleGroupDialogFragment);

    void inject(RecurrenceActivity recurrenceActivity);
    void inject(RecurrenceFragment recurrenceFragment);

    void inject(ActiveScheduleFragment activeScheduleFragment);
    void inject(FinishScheduleFragment finishScheduleFragment);
    void inject(ScheduleActivity scheduleActivity);

    /**
     * Passing a subclass of a listed type resolves to that type's overload. With Dagger, only the
     * members known to the declared type are then injected, not fields the subclass adds.
     */
    void inject(ScheduleFragment scheduleFragment);

}
