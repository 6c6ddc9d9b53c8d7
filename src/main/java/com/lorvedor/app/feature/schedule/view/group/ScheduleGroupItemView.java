/*
 * One checkbox row in the group dialog, standing for a single GroupModel. bind stores the listener
 * and model, sets the label and checked state, and then installs a check-change listener built
 * from this view and the model. onCheckedChanged hands the change on to the stored
 * OnGroupCheckedListener.
 */
package com.lorvedor.app.feature.schedule.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.view.CustomView;
import com.roxwin.airmessenger.R;

import java.util.List;

import unnamed.ScheduleGroupItemCheckListener;

public class ScheduleGroupItemView extends CustomView {

    @BindView(R.id.cbGroup)
    CheckBox mCbGroup;

    /**
     * Set only by bind, so onCheckedChanged must not run before bind.
     */
    ScheduleGroupListView.OnGroupCheckedListener listener;
    GroupModel group;

    public ScheduleGroupItemView(Context context) {
        super(context);
    }

    public ScheduleGroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScheduleGroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_group_item;
    }

    /**
     * The CompoundButton argument is not used; only the group and the new state are passed on.
     */
    public void onCheckedChanged(GroupModel group, CompoundButton compoundButton, boolean checked) {
        listener.onGroupChecked(group, checked);
    }

    public void bind(GroupModel model, ScheduleGroupListView.OnGroupCheckedListener listener) {
        this.listener = listener;
        group = model;
        List contacts = group.getContacts();
        // The contact count is added only when there are contacts, e.g. a group "Family" with 3
        // contacts is shown as "Family (3)", and with none just "Family".
        if (contacts == null || contacts.isEmpty())
            mCbGroup.setText(model.getName());
        else
            mCbGroup.setText(model.getName() + " (" + contacts.size() + ")");
        // The state is set before the new listener is installed, so showing the model's current
        // state does not report a change back.
        mCbGroup.setChecked(model.isChecked());
        mCbGroup.setOnCheckedChangeListener(ScheduleGroupItemCheckListener.create(this, model));
    }
}
