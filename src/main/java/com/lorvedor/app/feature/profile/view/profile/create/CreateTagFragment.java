/*
 * Edits one tag through a form. The form holds a title, a message, SMS and missed-call response
 * switches, a run mode (time, date range or week days), and reply and no-reply group choices. It
 * is backed by CreateTagPresenter, which holds the picked times, dates and week days. Pickers and
 * dialogs report back through EventBus @Subscribe handlers, and int target fields record which
 * field the next result belongs to. showTag fills the form from a stored model and showCreateMode
 * sets defaults. saveTag, triggered by the activity's SAVE_TAG event, reads everything back into a
 * new TagModel for the presenter.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lorvedor.app.base.dialog.MessageDialog;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.feature.profile.view.custom.GroupView;
import com.lorvedor.app.feature.profile.view.group.SelectGroupActivity;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.tag.TagModel;
import com.lorvedor.app.model.template.TemplateMessageModel;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ActionType;
import unnamed.BasePresenter;
import unnamed.DateItem;
import unnamed.DatePickerFragment;
import unnamed.GroupEditItem;
import unnamed.GroupItem;
import unnamed.LabelItem;
import unnamed.MessageUtils;
import unnamed.CreateTagPresenter;
import unnamed.ScreenInjector;
import unnamed.TagEditView;
import unnamed.TemplateMessageItem;
import unnamed.TimePickerFragment;
import unnamed.TimeSelectedEvent;
import org.greenrobot.eventbus.Subscribe;

public class CreateTagFragment extends BaseFragment implements TagEditView {

    @BindView(R.id.tip_title)
    TextInputLayout tipTitle;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.tip_message)
    TextInputLayout tipMessage;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.edt_message)
    EditText edtMessage;

    @BindView(R.id.cbSmsAuto)
    CheckBox cbResponseSms;
    @BindView(R.id.cbPhoneAuto)
    CheckBox cbResponseMissingCall;
    @BindView(R.id.rbRunByTime)
    RadioButton rbRunByTime;
    @BindView(R.id.cb_setup_time)
    CheckBox cbSetupTime;
    @BindView(R.id.rbRunByDate)
    RadioButton rbRunByDate;
    @BindView(R.id.rbRunByDays)
    RadioButton rbRunByWeek;


    @BindView(R.id.tvTimeFrom)
    TextView tvTimeFrom;
    @BindView(R.id.tvTimeTo)
    TextView tvTimeTo;


    @BindView(R.id.cbSunday)
     CheckBox cbSunday;
    @BindView(R.id.cbMonday)
     CheckBox cbMonday;
    @BindView(R.id.cbTuesday)
     CheckBox cbTuesday;
    @BindView(R.id.cbWednesday)
     CheckBox cbWednesday;
    @BindView(R.id.cbThursday)
     CheckBox cbThursday;
    @BindView(R.id.cbFriday)
     CheckBox cbFriday;
    @BindView(R.id.cbSaturday)
    CheckBox cbSaturday;

    @BindView(R.id.group_view)
    GroupView groupView;

    @BindView(R.id.tvDateFrom)
    TextView tvDateFrom;
    @BindView(R.id.tvDateTo)
    TextView tvDateTo;

    @BindView(R.id.boxDateFromTo)
    View boxDateFromTo;
    @BindView(R.id.boxWeek)
    View boxWeek;

    @BindView(R.id.cb_group_contacts)
    CheckBox cbGroupContacts;
    @BindView(R.id.box_group_contact)
    View boxGroupContacts;

    @BindView(R.id.tvReplyList)
    TextView tvReplyList;

    @BindView(R.id.tvNoReplyList)
    TextView tvNoReplyList;


    public CreateTagPresenter presenter;
    /**
     * Chooses which time field the next TimeSelectedEvent fills. 102 is the from time
     * (presenter.setDate) and 103 is the to time (presenter.setStartTime). The two time-view
     * clicks set it.
     */
    int timePickerTarget = 102;
    /**
     * Chooses which date field the next DateItem fills. 105 is the from date
     * (presenter.setEndTime) and 104 is the to date (presenter.setRemindTime). It starts at 105,
     * so a date arriving before any tap goes to the from field.
     */
    int datePickerTarget = 105;
    /**
     * 106 routes the next GroupEditItem to the reply list and 107 to the no-reply list; it is set
     * just before the matching dialog opens.
     */
    int replyTarget = 106;

    /**
     * The three modes are kept in step with the radio buttons by the run-by click handlers and by
     * showTag; saveTag stores them after resolving the group picks.
     */
    int runByMode = Common.Tag.RUN_BY_TIME;
    int replyListMode = Common.Tag.REPLY_ALL;
    int noReplyListMode = Common.Tag.NO_REPLY_NONE;

    /**
     * Sentinel groups are built in refreshAd with ids -1 (all), -2 (contacts only) and -3 (none).
     * In saveTag and the GroupEditItem handler, the group's id decides the mode, not object
     * identity. replyListGroup and noReplyListGroup hold the current picks, whether sentinel or
     * real.
     */
    GroupModel allGroup;
    GroupModel contactOnlyGroup;
    GroupModel replyListGroup;
    GroupModel noReplyListGroup;
    GroupModel noneGroup;

    /**
     * Builds a new TagModel from the form and presenter state and hands it to presenter.setTag.
     * The id is the current time in milliseconds as text, so every save carries a new id. The
     * presenter's date becomes timeFrom and its start time becomes timeTo. Each is set only when
     * non-null; otherwise the model's default stays.
     */
    private void saveTag() {
        TagModel tagModel = new TagModel();
        tagModel.setTagId(String.valueOf(System.currentTimeMillis()));
        tagModel.setTagTitle(edtTitle.getText().toString().trim());
        tagModel.setEnabled(true);
        tagModel.setTagMessage(edtMessage.getText().toString().trim());
        tagModel.setEnableResponseSms(cbResponseSms.isChecked());
        tagModel.setEnableResponseMissingCall(cbResponseMissingCall.isChecked());
        if (presenter.getDate() != null) {
            tagModel.setTimeFrom(presenter.getDate().getTimeInMillis());
        }
        if (presenter.getStartTime() != null) {
            tagModel.setTimeTo(presenter.getStartTime().getTimeInMillis());
        }
        tagModel.setRunByMode(runByMode);
        // Run modes: 1 = by time, 2 = by date range, 3 = by week days
        if (runByMode == Common.Tag.RUN_BY_TIME) {
            tagModel.setDateFrom(0);
            tagModel.setDateTo(0);
            tagModel.setWeekDays(null);
        } else if (runByMode == Common.Tag.RUN_BY_DATE) {
            if (presenter.getEndTime() != null) {
                tagModel.setDateFrom(presenter.getEndTime().getTimeInMillis());
            }
            if (presenter.getRemindTime() != null) {
                tagModel.setDateTo(presenter.getRemindTime().getTimeInMillis());
            }
            tagModel.setWeekDays(null);
        } else if (runByMode == Common.Tag.RUN_BY_WEEK) {
            tagModel.setDateFrom(0);
            tagModel.setDateTo(0);
            tagModel.setWeekDays(presenter.getTitle());
        }

        // Reply list modes: 100 = all, 101 = contacts only, 102 = selected group
        if(replyListGroup != null){
            if(replyListGroup.getId() == -1){
                replyListMode= Common.Tag.REPLY_ALL;
            }else if(replyListGroup.getId() == -2){
                replyListMode= Common.Tag.REPLY_CONTACT;
            }else{
                replyListMode= Common.Tag.REPLY_GROUP;
                tagModel.setReplyListGroup(replyListGroup);
            }
        }
        tagModel.setReplyListMode(replyListMode);

        // No-reply list modes: 103 = none, 104 = contacts only, 105 = selected group
        if(noReplyListGroup != null){
            if(noReplyListGroup.getId() == -3){
                noReplyListMode= Common.Tag.NO_REPLY_NONE;
            }else if(noReplyListGroup.getId() == -2){
                noReplyListMode= Common.Tag.NO_REPLY_CONTACT;
            }else{
                noReplyListMode= Common.Tag.NO_REPLY_GROUP;
                tagModel.setNoReplyListGroup(noReplyListGroup);
            }
        }
        tagModel.setNoReplyListMode(noReplyListMode);


        tagModel.setEnabled(true);
        presenter.setTag(tagModel);
    }

    /**
     * The arguments bundle reaches presenter.loadFromBundle in refreshAd. A null model is stored
     * under the key as is.
     */
    public static CreateTagFragment newInstance(TagModel model) {
        final CreateTagFragment fragment = new CreateTagFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.roxwin.android.tag.key",model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showTitleError() {
        tipTitle.setError(getString(R.string.tag_create_tag_error_enter_title));
        tipTitle.requestFocus();
    }

    /**
     * Every result, including request 101 from group selection, is forwarded to the presenter
     * without calling super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the group picker for the reply (106) or no-reply (107) list with the current pick
     * preselected. The dialog gets clones of the presenter's groups rather than its own objects. A
     * group whose clone throws is logged and left out, and a null group list gives an empty
     * dialog.
     */
    public void showReplyListDialog(int target, GroupModel model) {
        List<GroupModel> list = new ArrayList<>();
        if (presenter.getGroups() != null) {
            for (GroupModel group : presenter.getGroups()) {
                try {
                    list.add(group.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }
        ReplyListDialogFragment fragment = ReplyListDialogFragment.newInstance(target, list, model);
        fragment.show(getFragmentManager(), "reply_list");
    }


    /**
     * Fills the form from a stored tag. Checking week-day boxes here fires onCheckChange, so each
     * day reaches the presenter the same way a tap would.
     */
    @Override
    public void showTag(TagModel tagModel) {
        edtTitle.setText(tagModel.getTagTitle());
        tvMessage.setText(tagModel.getTagMessage());
        edtMessage.setText(tagModel.getTagMessage());
        cbResponseSms.setChecked(tagModel.isEnableResponseSms());
        cbResponseMissingCall.setChecked(tagModel.isEnableResponseMissingCall());


        // The setup-time box is only checked here, when both times are non-zero; it is not
        // unchecked otherwise.
        if (tagModel.getTimeFrom() != 0 && tagModel.getTimeTo() != 0) {
            cbSetupTime.setChecked(true);
        }

        // A stored 0 means no time, so the presenter keeps whatever it already held for that
        // field.
        if (tagModel.getTimeFrom() != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(tagModel.getTimeFrom());
            presenter.setDate(calendar);
        }

        if (tagModel.getTimeTo() != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(tagModel.getTimeTo());
            presenter.setStartTime(calendar);
        }

        switch (tagModel.getRunByMode()){
            case Common.Tag.RUN_BY_TIME:
                rbRunByTime.setChecked(true);
                runByMode = Common.Tag.RUN_BY_TIME;
                presenter.updateView();
                boxDateFromTo.setVisibility(View.GONE);
                boxWeek.setVisibility(View.GONE);
                break;
            case Common.Tag.RUN_BY_DATE:
               rbRunByDate.setChecked(true);
               runByMode = Common.Tag.RUN_BY_DATE;
               presenter.updateView();
               boxDateFromTo.setVisibility(View.VISIBLE);
               boxWeek.setVisibility(View.GONE);

               // Stored millis become presenter dates with no zero check, so a stored 0 shows as
               // the epoch instant.
               Calendar calendar = Calendar.getInstance();
               calendar.setTimeInMillis(tagModel.getDateFrom());
               presenter.setEndTime(calendar);

                calendar = Calendar.getInstance();
                calendar.setTimeInMillis(tagModel.getDateTo());
                presenter.setRemindTime(calendar);

                break;
            case Common.Tag.RUN_BY_WEEK:
                rbRunByWeek.setChecked(true);
                runByMode = Common.Tag.RUN_BY_WEEK;
                presenter.updateView();
                boxDateFromTo.setVisibility(View.GONE);
                boxWeek.setVisibility(View.VISIBLE);
                String weekDays = tagModel.getWeekDays();
                if(!TextUtils.isEmpty(weekDays)){
                    // The stored form is Calendar day numbers joined by a pipe, which must be
                    // escaped in the regex. For example, "2|4|6" splits into 2, 4 and 6 and checks
                    // Monday, Wednesday and Friday. A piece that is not a number makes
                    // Integer.parseInt throw.
                    String[] items = weekDays.trim().split("[|]");
                    Set<Integer> weekDaySet = new HashSet<>();
                    for(String s: items){
                        weekDaySet.add(Integer.parseInt(s));
                    }
                    showWeekdays(weekDaySet);

                }
                break;
        }

        replyListMode = tagModel.getReplyListMode();

        // A mode with no matching case leaves replyListGroup and the label unchanged. For
        // REPLY_GROUP with no stored group, replyListGroup becomes null while the label keeps its
        // old text.
        switch (replyListMode){
            case Common.Tag.REPLY_ALL:
                replyListGroup = allGroup;
                tvReplyList.setText("All");
                break;
            case Common.Tag.REPLY_GROUP:
                replyListGroup = tagModel.getReplyListGroup();
                if(replyListGroup != null){
                    tvReplyList.setText(replyListGroup.getName());
                }
                break;
            case Common.Tag.REPLY_CONTACT:
                replyListGroup = contactOnlyGroup;
                tvReplyList.setText("Contacts");
                break;
        }

        noReplyListMode = tagModel.getNoReplyListMode();

        // Mirrors the reply switch, using the none sentinel and the NO_REPLY modes.
        switch (noReplyListMode){
            case Common.Tag.NO_REPLY_NONE:
                noReplyListGroup = noneGroup;
                tvNoReplyList.setText("None");
                break;
            case Common.Tag.NO_REPLY_GROUP:
                noReplyListGroup = tagModel.getNoReplyListGroup();
                if(noReplyListGroup != null){
                    tvNoReplyList.setText(noReplyListGroup.getName());
                }
                break;
            case Common.Tag.NO_REPLY_CONTACT:
                noReplyListGroup = contactOnlyGroup;
                tvNoReplyList.setText("Contacts");
                break;
        }

    }

    @Override
    public void addContact(ContactModel contact) {

    }

    public void addGroupView(GroupModel group) {
        groupView.addGroupModel(group);
    }

    @Override
    public void showGroups(List<GroupModel> groups) {
        // A null list is treated as empty. Groups already in groupView are not cleared first, so
        // each call only appends.
        if (groups == null) {
            groups = new ArrayList<>();
        }
        if (groups.isEmpty()) {
            setContactsEmptyState(true);
        } else {
            setContactsEmptyState(false);
        }

        for (GroupModel group : groups) {
            addGroupView(group);
        }
    }

    @Override
    public void showWeekdays(Set<Integer> weekDays) {
        // Null or empty clears all seven boxes. A non-empty set only checks the listed days and
        // leaves the others as they were, so {2} after {2, 6} keeps Friday checked. Values outside
        // Calendar.SUNDAY to SATURDAY (1 to 7) are ignored.
        if (weekDays == null || weekDays.isEmpty()) {
            cbMonday.setChecked(false);
            cbTuesday.setChecked(false);
            cbWednesday.setChecked(false);
            cbThursday.setChecked(false);
            cbFriday.setChecked(false);
            cbSaturday.setChecked(false);
            cbSunday.setChecked(false);
        } else {
            for (int i : weekDays) {
                switch (i) {
                    case Calendar.MONDAY:
                        cbMonday.setChecked(true);
                        break;
                    case Calendar.TUESDAY:
                        cbTuesday.setChecked(true);
                        break;
                    case Calendar.WEDNESDAY:
                        cbWednesday.setChecked(true);
                        break;
                    case Calendar.THURSDAY:
                        cbThursday.setChecked(true);
                        break;
                    case Calendar.FRIDAY:
                        cbFriday.setChecked(true);
                        break;
                    case Calendar.SATURDAY:
                        cbSaturday.setChecked(true);
                        break;
                    case Calendar.SUNDAY:
                        cbSunday.setChecked(true);
                        break;
                }
            }
        }
    }

    public void setSetupTimeEnabled(boolean enabled) {
    }

    public void setGroupContactsVisible(boolean visible) {
        boxGroupContacts.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setContactsEmptyState(boolean isEmpty) {
    }

    public void showTimePicker() {
        new TimePickerFragment().show(getFragmentManager(), "timePicker");
    }

    public void showDatePicker() {
        new DatePickerFragment().show(getFragmentManager(), "datePicker");
    }

    @Override
    public void showStartTime(String time) {
        tvTimeFrom.setText(time);
    }

    @Override
    public void showEndTime(String time) {
        tvTimeTo.setText(time);
    }

    @Override
    public void showStartDate(String date) {
        tvDateFrom.setText(date);
    }

    @Override
    public void showLoading() {}

    @Override
    public void showEndDate(String date) {
        tvDateTo.setText(date);
    }

    @Override
    public void hideLoading() {}

    @Override
    public void showTimeOrderError() {
        MessageUtils.show(getActivity(), getString(R.string.tag_create_tag_error_enter_time_to));
    }

    @Override
    public void showMessageError() {
        MessageUtils.show(getActivity(), getString(R.string.tag_create_tag_error_enter_message));
    }

    @Override
    public void showTimeError() {
        showError(getString(R.string.tag_create_tag_error_pick_time));
    }

    @Override
    public void onCreateSuccess() {
        // Asks the base activity to schedule an interstitial with 200, then finishes the activity
        // a second later through a Handler on the calling thread's looper.
        getBaseActivity().scheduleInterstitial(200);
        new Handler().postDelayed(() -> closeScreen(), 1000);
    }

    @Override
    public void onUpdateSuccess() {
        getBaseActivity().scheduleInterstitial(200);
        new Handler().postDelayed(() -> exitScreen(), 1000);
    }

    @Override
    public void onUpdateFailure() {
        showError(getString(R.string.tag_edit_tag_label_create_fail));
    }

    @Override
    public void showError(String message) {
        MessageDialog.create(getActivity(), message, null, false, null).show();
    }

    @Override
    public void onCreateFailure() {
        showError(getString(R.string.tag_create_tag_label_create_fail));
    }

    /**
     * Sets the defaults for a new tag. The from time is now and the to time is two hours later, so
     * 09:15 gives 11:15. The reply list is All and the no-reply list is None. It reads the
     * sentinel names, so refreshAd must have built them first or allGroup.getName() throws.
     */
    @Override
    public void showCreateMode() {
        Calendar timeFrom = Calendar.getInstance();
        presenter.setDate(timeFrom);
        Calendar timeTo = Calendar.getInstance();
        timeTo.add(Calendar.HOUR, 2);
        presenter.setStartTime(timeTo);
        replyListGroup = allGroup;
        tvReplyList.setText(replyListGroup.getName());
        noReplyListGroup = noneGroup;
        tvNoReplyList.setText(noReplyListGroup.getName());
    }


    @OnCheckedChanged(R.id.cb_setup_time)
    public void onSetupTimeCheckChanged(CompoundButton compoundButton, boolean checked) {
        setSetupTimeEnabled(cbSetupTime.isChecked());
    }

    @OnCheckedChanged(R.id.cb_group_contacts)
    public void onGroupContactsCheckChanged(CompoundButton compoundButton, boolean checked) {
        setGroupContactsVisible(cbGroupContacts.isChecked());
    }

    @OnCheckedChanged({R.id.cbSunday, R.id.cbMonday, R.id.cbTuesday, R.id.cbWednesday,
            R.id.cbThursday, R.id.cbFriday, R.id.cbSaturday})
    public void onCheckChange(CompoundButton checkBox, boolean checked) {
        // Translates the box id into its Calendar day constant, so the presenter receives Sunday
        // as 1 through Saturday as 7.
        switch (checkBox.getId()) {
            case R.id.cbSunday:
                presenter.setWeekDayChecked(Calendar.SUNDAY, checked);
                break;
            case R.id.cbMonday:
                presenter.setWeekDayChecked(Calendar.MONDAY, checked);
                break;
            case R.id.cbTuesday:
                presenter.setWeekDayChecked(Calendar.TUESDAY, checked);
                break;
            case R.id.cbWednesday:
                presenter.setWeekDayChecked(Calendar.WEDNESDAY, checked);
                break;
            case R.id.cbThursday:
                presenter.setWeekDayChecked(Calendar.THURSDAY, checked);
                break;
            case R.id.cbFriday:
                presenter.setWeekDayChecked(Calendar.FRIDAY, checked);
                break;
            case R.id.cbSaturday:
                presenter.setWeekDayChecked(Calendar.SATURDAY, checked);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_tag2;
    }

    @Override
    protected void initFragment() {
        // Injection must come first because it fills presenter, and attachView on a null presenter
        // would throw. The component comes from the host activity's getComponent.
        getComponent(ScreenInjector.class).inject(this);
        presenter.attachView(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected BasePresenter getLifecycleListener() {
        return presenter;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

    }

    @Override
    protected void refreshAd() {
        super.refreshAd();
        // Builds the three sentinel groups before handing the arguments to the presenter, because
        // showTag and showCreateMode assign and read them. Each run makes fresh objects; a
        // sentinel held from an earlier run is a different object with the same id.
        allGroup = new GroupModel();
        allGroup.setName("All");
        allGroup.setId(-1);

        contactOnlyGroup = new GroupModel();
        contactOnlyGroup.setName("Contact Only");
        contactOnlyGroup.setId(-2);

        noneGroup = new GroupModel();
        noneGroup.setName("None");
        noneGroup.setId(-3);

        presenter.loadFromBundle(getArguments());
    }

    public void closeScreen() {
        getActivity().finish();
    }

    public void exitScreen() {
        getActivity().finish();
    }

    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public void hideErrors() {
        tipMessage.setError(null);
        tipTitle.setError(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first.
        presenter.saveReminder();
    }

    @OnClick(R.id.tvDateFrom)
    public void onClickDateFrom() {
        datePickerTarget = 105;
        showDatePicker();
    }

    @OnClick(R.id.tvDateTo)
    public void onClickDateTo() {
        datePickerTarget = 104;
        showDatePicker();
    }

    @OnClick(R.id.imvTemplate)
    public void onClickTemplate() {
        TemplateProfileDialogFragment fragment = new TemplateProfileDialogFragment();
        fragment.show(getFragmentManager(),
                TemplateProfileDialogFragment.class.getSimpleName());
    }

    @OnClick(R.id.tvTimeFrom)
    public void onClickTimeFrom() {
        timePickerTarget = 102;
        showTimePicker();
    }

    @OnClick(R.id.tvTimeTo)
    public void onClickTimeTo() {
        timePickerTarget = 103;
        showTimePicker();
    }


    @Subscribe
    public void onEvent(GroupItem groupItem) {
        // Removes the event's group from groupView, undoing addGroupView for that group.
        groupView.removeGroupModel(groupItem.getGroup());
    }

    @Subscribe
    public void onEvent(DateItem item) {
        if (datePickerTarget == 105) {
            presenter.setEndTime(item.getDate());
        } else if (datePickerTarget == 104) {
            presenter.setRemindTime(item.getDate());
        }
    }

    @Subscribe
    public void onEvent(GroupEditItem item){
        // The picked group replaces the current one, and its id sets the mode. -1 means All, -2
        // means contacts only and anything else means a real group. On the no-reply side -3 means
        // none and -1 counts as a group. The label shows the group's own name, so sentinels read
        // All, Contact Only or None.
        if(replyTarget==106){
            replyListGroup = item.getGroup();
            if(replyListGroup.getId()==-1){
                replyListMode=Common.Tag.REPLY_ALL;
            }else if(replyListGroup.getId()==-2){
                replyListMode=Common.Tag.REPLY_CONTACT;
            }else{
                replyListMode=Common.Tag.REPLY_GROUP;
            }
            tvReplyList.setText(replyListGroup.getName());
        }else if(replyTarget==107){
            noReplyListGroup = item.getGroup();
            if(noReplyListGroup.getId() == -3){
                noReplyListMode = Common.Tag.NO_REPLY_NONE;
            }else if(noReplyListGroup.getId() == -2){
                noReplyListMode=Common.Tag.NO_REPLY_CONTACT;
            }else{
                noReplyListMode=Common.Tag.NO_REPLY_GROUP;
            }
            tvNoReplyList.setText(noReplyListGroup.getName());
        }
    }

    @Subscribe
    public void onEvent(LabelItem item) {
        tvMessage.setText(item.getLabel());
        // OK with nothing picked posts a null label and keeps the typed message.
        if (item.getLabel() != null) {
            edtMessage.setText(item.getLabel());
        }
    }

    @Subscribe
    public void onEvent(TimeSelectedEvent event) {
        // Only hour and minute come from the picker. The date, seconds and milliseconds stay at
        // now, so picking 14:30 gives today at 14:30 with the current seconds.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, event.getHour());
        calendar.set(Calendar.MINUTE, event.getMinute());
        if (timePickerTarget == 102) {
            presenter.setDate(calendar);
        } else if (timePickerTarget == 103) {
            presenter.setStartTime(calendar);
        }
    }

    @Subscribe
    public void onEvent(ActionType actionType) {
        // SAVE_TAG comes from the host activity's save controls. SELECT_GROUP opens group
        // selection with request code 101, and its result returns through onActivityResult to the
        // presenter.
        if (ActionType.SAVE_TAG == actionType) {
            saveTag();
        } else if (ActionType.SELECT_GROUP == actionType) {
            startActivityForResult(SelectGroupActivity.createIntent(getActivity()), 101);
        }
    }

    @Subscribe
    public void onTemplateScheduleEvent(TemplateMessageItem event) {
        // A picked template overwrites both the title and message fields but leaves the tvMessage
        // preview as it was.
        TemplateMessageModel templateMessageModel = event.getMessage();
        edtTitle.setText(templateMessageModel.getTitle());
        edtMessage.setText(templateMessageModel.getMessage());
    }

    @OnClick(R.id.boxNoReplyList)
    public void onNoReplyClick(){
        replyTarget=107;
        showReplyListDialog(replyTarget, noReplyListGroup);
    }

    @OnClick(R.id.boxReplyList)
    public void onReplyClick(){
        replyTarget=106;
        showReplyListDialog(replyTarget, replyListGroup);
    }

    @OnClick(R.id.tvMessage)
    public void onMessageClick(){
        TemplateMessageDialogFragment fragment = new TemplateMessageDialogFragment();
        fragment.show(getFragmentManager(),
                TemplateMessageDialogFragment.class.getSimpleName());
    }

    @OnClick(R.id.rbRunByTime)
    public void onRunByTimeClick(){
        // Only the mode and box visibility change; values picked for other modes stay in the
        // presenter, and saveTag leaves them out of the model for this mode.
        runByMode=Common.Tag.RUN_BY_TIME;
        presenter.updateView();
        boxDateFromTo.setVisibility(View.GONE);
        boxWeek.setVisibility(View.GONE);
    }

    @OnClick(R.id.rbRunByDate)
    public void onRunByDateClick(){
        runByMode=Common.Tag.RUN_BY_DATE;
        presenter.updateView();
        boxDateFromTo.setVisibility(View.VISIBLE);
        boxWeek.setVisibility(View.GONE);
        // Each tap resets the range to run from today to two days later, such as the 10th to the
        // 12th. This replaces any dates picked before.
        Calendar dateFrom = Calendar.getInstance();
        presenter.setEndTime(dateFrom);
        Calendar dateTo = Calendar.getInstance();
        dateTo.add(Calendar.DATE, 2);
        presenter.setRemindTime(dateTo);
    }

    @OnClick(R.id.rbRunByDays)
    public void onRunByDaysCheckClick(){
        runByMode=Common.Tag.RUN_BY_WEEK;
        presenter.updateView();
        boxDateFromTo.setVisibility(View.GONE);
        boxWeek.setVisibility(View.VISIBLE);
    }
}
