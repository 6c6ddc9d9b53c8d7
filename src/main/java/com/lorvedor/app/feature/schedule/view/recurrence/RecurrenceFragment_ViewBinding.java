/*
 * Connects a RecurrenceFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and attaches listeners that forward the enable
 * switch, the on/off box and the seven day labels to the fragment's handlers. The views that carry
 * listeners are also kept in this binding's private fields, so unbind can detach those listeners
 * after it clears the fragment's fields. The constructor runs before unbind, and unbind can run
 * only once, because a second call would dereference listener views it has already set to null.
 */
package com.lorvedor.app.feature.schedule.view.recurrence;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.airmessenger.R;

public class RecurrenceFragment_ViewBinding<T extends RecurrenceFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Holds the views that received listeners, one per listener. unbind needs these to reset each
   * listener to null, because it clears the fragment's own fields first.
   */
  private View enableSwitchView;

  private View onOffView;

  private View mondayView;

  private View tuesdayView;

  private View wednesdayView;

  private View thursdayView;

  private View fridayView;

  private View saturdayView;

  private View sundayView;

  public RecurrenceFragment_ViewBinding(final T target, View source) {
    super(target, source);

    // Each required lookup throws an exception naming the quoted field when the id is missing from
    // the layout or the view has the wrong type. A layout change therefore fails here rather than
    // later with a null field.
    target.mLabelText = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'mLabelText'", TextView.class);
    View view;
    // The switch is looked up once as a plain View and then cast for the field, so the field, the
    // listener and enableSwitchView all share the same instance.
    view = Utils.findRequiredView(source, R.id.swEnable, "field 'mEnableSwitch' and method 'onEnabledCheckChanged'");
    target.mEnableSwitch = Utils.castView(view, R.id.swEnable, "field 'mEnableSwitch'", Switch.class);
    enableSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          // This is a checked-change listener, not a click listener. The handler also runs when
          // code toggles the switch through setChecked, and it receives both the button and the
          // new state.
          target.onEnabledCheckChanged(buttonView,isChecked);
        }
      });
    target.mTimeSpinner = Utils.findRequiredViewAsType(source, R.id.spTime, "field 'mTimeSpinner'", Spinner.class);
    // mRepeatView, mWeekView and mEnabledRepeatView are stored as plain View with no cast, so a
    // view of any type with these ids is accepted.
    target.mRepeatView = Utils.findRequiredView(source, R.id.boxRepeat, "field 'mRepeatView'");
    target.mWeekView = Utils.findRequiredView(source, R.id.boxWeek2, "field 'mWeekView'");
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.edtTime, "field 'mTimeText'", EditText.class);
    target.mTimeRecurrenceText = Utils.findRequiredViewAsType(source, R.id.tvTimeRecurrence, "field 'mTimeRecurrenceText'", TextView.class);
    target.mEnabledRepeatView = Utils.findRequiredView(source, R.id.boxEnabledRepeat, "field 'mEnabledRepeatView'");
    view = Utils.findRequiredView(source, R.id.boxOnOff, "field 'mOnOffView' and method 'onOnOffClick'");
    target.mOnOffView = view;
    onOffView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a quick double tap reaches onOnOffClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOnOffClick();
      }
    });
    target.mOnOffText = Utils.findRequiredViewAsType(source, R.id.tvOnOff, "field 'mOnOffText'", TextView.class);
    // All seven day labels share onWeekClick and pass the clicked view. The fragment must tell the
    // days apart from that view, for example by comparing it to mMondayText or by its id.
    view = Utils.findRequiredView(source, R.id.tvMonday, "field 'mMondayText' and method 'onWeekClick'");
    target.mMondayText = Utils.castView(view, R.id.tvMonday, "field 'mMondayText'", TextView.class);
    mondayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeekClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTuesday, "field 'mTuesdayText' and method 'onWeekClick'");
    target.mTuesdayText = Utils.castView(view, R.id.tvTuesday, "field 'mTuesdayText'", TextView.class);
    tuesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeekClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWednesday, "field 'mWednesdayText' and method 'onWeekClick'");
    target.mWednesdayText = Utils.castView(view, R.id.tvWednesday, "field 'mWednesdayText'", TextView.class);
    wednesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeekClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvThursday, "field 'mThursdayText' and method 'onWeekClick'");
    target.mThursdayText = Utils.castView(view, R.id.tvThursday, "field 'mThursdayText'", TextView.class);
    thursdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeekClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFriday, "field 'mFridayText' and method 'onWeekClick'");
    target.mFridayText = Utils.castView(view, R.id.tvFriday, "field 'mFridayText'", TextView.class);
    fridayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeekClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSaturday, "field 'mSaturdayText' and method 'onWeekClick'");
    target.mSaturdayText = Utils.castView(view, R.id.tvSaturday, "field 'mSaturdayText'", TextView.class);
    saturdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeekClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSunday, "field 'mSundayText' and method 'onWeekClick'");
    target.mSundayText = Utils.castView(view, R.id.tvSunday, "field 'mSundayText'", TextView.class);
    sundayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeekClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind() runs, so the fields below are cleared
    // through the reference held on entry, whatever the superclass does with its own.
    RecurrenceFragment target = this.target;
    super.unbind();

    // Clearing these fields drops the fragment's references to the view hierarchy. Any fragment
    // code that reads them after unbind gets null.
    target.mLabelText = null;
    target.mEnableSwitch = null;
    target.mTimeSpinner = null;
    target.mRepeatView = null;
    target.mWeekView = null;
    target.mTimeText = null;
    target.mTimeRecurrenceText = null;
    target.mEnabledRepeatView = null;
    target.mOnOffView = null;
    target.mOnOffText = null;
    target.mMondayText = null;
    target.mTuesdayText = null;
    target.mWednesdayText = null;
    target.mThursdayText = null;
    target.mFridayText = null;
    target.mSaturdayText = null;
    target.mSundayText = null;

    ((CompoundButton) enableSwitchView).setOnCheckedChangeListener(null);
    enableSwitchView = null;
    // Listeners are removed through the views this binding kept, not through the fragment's
    // fields, which are already null at this point.
    onOffView.setOnClickListener(null);
    onOffView = null;
    mondayView.setOnClickListener(null);
    mondayView = null;
    tuesdayView.setOnClickListener(null);
    tuesdayView = null;
    wednesdayView.setOnClickListener(null);
    wednesdayView = null;
    thursdayView.setOnClickListener(null);
    thursdayView = null;
    fridayView.setOnClickListener(null);
    fridayView = null;
    saturdayView.setOnClickListener(null);
    saturdayView = null;
    sundayView.setOnClickListener(null);
    sundayView = null;
  }
}
