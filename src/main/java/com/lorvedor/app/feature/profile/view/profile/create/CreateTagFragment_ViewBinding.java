/*
 * Looks up the views of a CreateTagFragment layout, stores them in the fragment's fields, and
 * routes their clicks and check changes to the fragment's handler methods; unbind undoes all of
 * it. The constructor first runs the base binding with the same target and source. It then finds
 * each view by id through ButterKnife's Utils, which throws with the quoted description if a
 * required view is missing or has the wrong type. Views that get a listener are also kept in
 * private fields of this class, because unbind needs them to detach those listeners after the
 * fragment's own fields are cleared. unbind therefore depends on the constructor having set every
 * one of those private fields.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.lorvedor.app.feature.profile.view.custom.GroupView;
import com.roxwin.airmessenger.R;

/**
 * Generic in T so the same bindings serve any subclass of CreateTagFragment.
 */
public class CreateTagFragment_ViewBinding<T extends CreateTagFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Each private field holds a view that was given a listener, so unbind can detach it later;
   * views stored only in a fragment field with no listener are not kept here.
   */
  private View messageView;
  private View groupContactsView;
  private View timeToView;
  private View timeFromView;
  private View setupTimeView;
  private View dateToView;
  private View dateFromView;
  private View mondayView;
  private View tuesdayView;
  private View wednesdayView;
  private View thursdayView;
  private View fridayView;
  private View saturdayView;
  private View sundayView;
  private View runByTimeView;
  private View runByDateView;
  private View runByDaysView;
  private View templateView;
  private View replyListView;
  private View noReplyListView;

  /**
   * source is the root view searched by id, and target receives the found views; target is final
   * because the anonymous listeners below capture it and call its handler methods.
   */
  public CreateTagFragment_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType looks up the id under source and casts the result in one step,
    // throwing an IllegalStateException that names the field when the view is absent or of another
    // type.
    target.tipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitle'", TextInputLayout.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.tipMessage = Utils.findRequiredViewAsType(source, R.id.tip_message, "field 'tipMessage'", TextInputLayout.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edtMessage'", EditText.class);
    // view is reused for each view that needs both a fragment field and a listener: it is looked
    // up once, cast into the fragment field, saved in a private field for unbind, then given its
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tvMessage, "field 'tvMessage' and method 'onMessageClick'");
    target.tvMessage = Utils.castView(view, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    messageView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so a rapid double tap calls onMessageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMessageClick();
      }
    });
    // boxGroupContacts is bound as a plain View with no listener, so it needs no cast and no
    // private field.
    target.boxGroupContacts = Utils.findRequiredView(source, R.id.box_group_contact, "field 'boxGroupContacts'");
    view = Utils.findRequiredView(source, R.id.cb_group_contacts, "field 'cbGroupContacts' and method 'onGroupContactsCheckChanged'");
    target.cbGroupContacts = Utils.castView(view, R.id.cb_group_contacts, "field 'cbGroupContacts'", CheckBox.class);
    // Check boxes get an OnCheckedChangeListener through the CompoundButton cast, so the handler
    // receives the button and its new state, and it also fires when the checked state is set from
    // code, not only on a tap.
    groupContactsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onGroupContactsCheckChanged(buttonView, isChecked);
        }
      });
    // groupView is bound without a listener, so only the fragment field refers to it.
    target.groupView = Utils.findRequiredViewAsType(source, R.id.group_view, "field 'groupView'", GroupView.class);
    view = Utils.findRequiredView(source, R.id.tvTimeTo, "field 'tvTimeTo' and method 'onClickTimeTo'");
    target.tvTimeTo = Utils.castView(view, R.id.tvTimeTo, "field 'tvTimeTo'", TextView.class);
    timeToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTimeTo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTimeFrom, "field 'tvTimeFrom' and method 'onClickTimeFrom'");
    target.tvTimeFrom = Utils.castView(view, R.id.tvTimeFrom, "field 'tvTimeFrom'", TextView.class);
    timeFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTimeFrom();
      }
    });
    // cbSetupTime, like cbGroupContacts, reports through a check listener, so
    // onSetupTimeCheckChanged also runs when the fragment sets this box from code.
    view = Utils.findRequiredView(source, R.id.cb_setup_time, "field 'cbSetupTime' and method 'onSetupTimeCheckChanged'");
    target.cbSetupTime = Utils.castView(view, R.id.cb_setup_time, "field 'cbSetupTime'", CheckBox.class);
    setupTimeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onSetupTimeCheckChanged(buttonView, isChecked);
        }
      });
    // boxDateFromTo and, further down, boxWeek are bound as plain Views with no listener.
    target.boxDateFromTo = Utils.findRequiredView(source, R.id.boxDateFromTo, "field 'boxDateFromTo'");
    view = Utils.findRequiredView(source, R.id.tvDateTo, "field 'tvDateTo' and method 'onClickDateTo'");
    target.tvDateTo = Utils.castView(view, R.id.tvDateTo, "field 'tvDateTo'", TextView.class);
    dateToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDateTo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateFrom, "field 'tvDateFrom' and method 'onClickDateFrom'");
    target.tvDateFrom = Utils.castView(view, R.id.tvDateFrom, "field 'tvDateFrom'", TextView.class);
    dateFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDateFrom();
      }
    });
    target.boxWeek = Utils.findRequiredView(source, R.id.boxWeek, "field 'boxWeek'");
    // The reply list texts and the two response check boxes are bound without listeners; taps on
    // the reply areas reach the fragment through boxReplyList and boxNoReplyList near the end of
    // the constructor.
    target.tvReplyList = Utils.findRequiredViewAsType(source, R.id.tvReplyList, "field 'tvReplyList'", TextView.class);
    target.tvNoReplyList = Utils.findRequiredViewAsType(source, R.id.tvNoReplyList, "field 'tvNoReplyList'", TextView.class);
    target.cbResponseSms = Utils.findRequiredViewAsType(source, R.id.cbSmsAuto, "field 'cbResponseSms'", CheckBox.class);
    target.cbResponseMissingCall = Utils.findRequiredViewAsType(source, R.id.cbPhoneAuto, "field 'cbResponseMissingCall'", CheckBox.class);
    // All seven weekday check boxes call the one handler onCheckChange, which receives the changed
    // button as buttonView; each still needs its own listener instance and private field so that
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.cbMonday, "field 'cbMonday' and method 'onCheckChange'");
    target.cbMonday = Utils.castView(view, R.id.cbMonday, "field 'cbMonday'", CheckBox.class);
    mondayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onCheckChange(buttonView, isChecked);
        }
      });
    view = Utils.findRequiredView(source, R.id.cbTuesday, "field 'cbTuesday' and method 'onCheckChange'");
    target.cbTuesday = Utils.castView(view, R.id.cbTuesday, "field 'cbTuesday'", CheckBox.class);
    tuesdayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onCheckChange(buttonView, isChecked);
        }
      });
    view = Utils.findRequiredView(source, R.id.cbWednesday, "field 'cbWednesday' and method 'onCheckChange'");
    target.cbWednesday = Utils.castView(view, R.id.cbWednesday, "field 'cbWednesday'", CheckBox.class);
    wednesdayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onCheckChange(buttonView, isChecked);
        }
      });
    view = Utils.findRequiredView(source, R.id.cbThursday, "field 'cbThursday' and method 'onCheckChange'");
    target.cbThursday = Utils.castView(view, R.id.cbThursday, "field 'cbThursday'", CheckBox.class);
    thursdayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onCheckChange(buttonView, isChecked);
        }
      });
    view = Utils.findRequiredView(source, R.id.cbFriday, "field 'cbFriday' and method 'onCheckChange'");
    target.cbFriday = Utils.castView(view, R.id.cbFriday, "field 'cbFriday'", CheckBox.class);
    fridayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onCheckChange(buttonView, isChecked);
        }
      });
    view = Utils.findRequiredView(source, R.id.cbSaturday, "field 'cbSaturday' and method 'onCheckChange'");
    target.cbSaturday = Utils.castView(view, R.id.cbSaturday, "field 'cbSaturday'", CheckBox.class);
    saturdayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onCheckChange(buttonView, isChecked);
        }
      });
    view = Utils.findRequiredView(source, R.id.cbSunday, "field 'cbSunday' and method 'onCheckChange'");
    target.cbSunday = Utils.castView(view, R.id.cbSunday, "field 'cbSunday'", CheckBox.class);
    sundayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onCheckChange(buttonView, isChecked);
        }
      });
    // The three run-by radio buttons use click listeners rather than check listeners, so their
    // handlers run on a tap and not when the checked state is set from code.
    view = Utils.findRequiredView(source, R.id.rbRunByTime, "field 'rbRunByTime' and method 'onRunByTimeClick'");
    target.rbRunByTime = Utils.castView(view, R.id.rbRunByTime, "field 'rbRunByTime'", RadioButton.class);
    runByTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRunByTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbRunByDate, "field 'rbRunByDate' and method 'onRunByDateClick'");
    target.rbRunByDate = Utils.castView(view, R.id.rbRunByDate, "field 'rbRunByDate'", RadioButton.class);
    runByDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRunByDateClick();
      }
    });
    // The layout id and the field name differ here; a lookup error quotes the field and method
    // names given in the description string, not the id.
    view = Utils.findRequiredView(source, R.id.rbRunByDays, "field 'rbRunByWeek' and method 'onRunByDaysCheckClick'");
    target.rbRunByWeek = Utils.castView(view, R.id.rbRunByDays, "field 'rbRunByWeek'", RadioButton.class);
    runByDaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRunByDaysCheckClick();
      }
    });
    // imvTemplate, boxReplyList and boxNoReplyList get only a listener and no fragment field, so
    // the private field is the only reference this binding keeps to each of them.
    view = Utils.findRequiredView(source, R.id.imvTemplate, "method 'onClickTemplate'");
    templateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTemplate();
      }
    });
    view = Utils.findRequiredView(source, R.id.boxReplyList, "method 'onReplyClick'");
    replyListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.boxNoReplyList, "method 'onNoReplyClick'");
    noReplyListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoReplyClick();
      }
    });
  }

  /**
   * Clears every fragment field set in the constructor, then detaches each listener and drops this
   * class's references, so no view is left reachable through the fragment or the binding.
   */
  @Override
  public void unbind() {
    // target is a field of the base binding; it is copied to a local before super.unbind() so the
    // clearing below acts on the same fragment whatever the base class does to that field.
    T target = this.target;
    super.unbind();

    target.tipTitle = null;
    target.edtTitle = null;
    target.tipMessage = null;
    target.edtMessage = null;
    target.tvMessage = null;
    target.boxGroupContacts = null;
    target.cbGroupContacts = null;
    target.groupView = null;
    target.tvTimeTo = null;
    target.tvTimeFrom = null;
    target.cbSetupTime = null;
    target.boxDateFromTo = null;
    target.tvDateTo = null;
    target.tvDateFrom = null;
    target.boxWeek = null;
    target.tvReplyList = null;
    target.tvNoReplyList = null;
    target.cbResponseSms = null;
    target.cbResponseMissingCall = null;
    target.cbMonday = null;
    target.cbTuesday = null;
    target.cbWednesday = null;
    target.cbThursday = null;
    target.cbFriday = null;
    target.cbSaturday = null;
    target.cbSunday = null;
    target.rbRunByTime = null;
    target.rbRunByDate = null;
    target.rbRunByWeek = null;

    // Listeners are detached through the private fields because the fragment fields were just set
    // to null and three of these views never had a fragment field.
    messageView.setOnClickListener(null);
    messageView = null;
    ((CompoundButton) groupContactsView).setOnCheckedChangeListener(null);
    groupContactsView = null;
    timeToView.setOnClickListener(null);
    timeToView = null;
    timeFromView.setOnClickListener(null);
    timeFromView = null;
    ((CompoundButton) setupTimeView).setOnCheckedChangeListener(null);
    setupTimeView = null;
    dateToView.setOnClickListener(null);
    dateToView = null;
    dateFromView.setOnClickListener(null);
    dateFromView = null;
    ((CompoundButton) mondayView).setOnCheckedChangeListener(null);
    mondayView = null;
    ((CompoundButton) tuesdayView).setOnCheckedChangeListener(null);
    tuesdayView = null;
    ((CompoundButton) wednesdayView).setOnCheckedChangeListener(null);
    wednesdayView = null;
    ((CompoundButton) thursdayView).setOnCheckedChangeListener(null);
    thursdayView = null;
    ((CompoundButton) fridayView).setOnCheckedChangeListener(null);
    fridayView = null;
    ((CompoundButton) saturdayView).setOnCheckedChangeListener(null);
    saturdayView = null;
    ((CompoundButton) sundayView).setOnCheckedChangeListener(null);
    sundayView = null;
    // Each listener is removed the same way it was attached: setOnClickListener(null) for click
    // listeners, and setOnCheckedChangeListener(null) on the CompoundButton cast for check
    // listeners.
    runByTimeView.setOnClickListener(null);
    runByTimeView = null;
    runByDateView.setOnClickListener(null);
    runByDateView = null;
    runByDaysView.setOnClickListener(null);
    runByDaysView = null;
    templateView.setOnClickListener(null);
    templateView = null;
    replyListView.setOnClickListener(null);
    replyListView = null;
    noReplyListView.setOnClickListener(null);
    noReplyListView = null;
  }
}
