/*
 * Container that rebuilds boxGroup's children from a list of groups. Each group gets a new
 * ScheduleGroupItemView, and every row shares the one OnGroupCheckedListener passed in.
 */
package com.lorvedor.app.feature.schedule.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.view.CustomView;
import com.roxwin.airmessenger.R;

import java.util.List;

public class ScheduleGroupListView extends CustomView {

    @BindView(R.id.boxGroup)
    LinearLayout boxGroup;

    public ScheduleGroupListView(Context context) {
        super(context);
    }

    public ScheduleGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScheduleGroupListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_group;
    }


    /**
     * Receives a group and its new checked state whenever a row's checkbox changes.
     */
    public interface OnGroupCheckedListener {
        void onGroupChecked(GroupModel groupModel, boolean value);
    }

    public void bindGroups(List<GroupModel> groups, OnGroupCheckedListener listener) {
        // Removing the old rows first makes each call replace the list rather than add to it.
        boxGroup.removeAllViews();
        ScheduleGroupItemView itemView;
        // An empty list leaves boxGroup with no children; a null list would throw here, which is
        // why the dialog turns null into an empty list.
        for (GroupModel group : groups) {
            itemView = new ScheduleGroupItemView(getContext());
            boxGroup.addView(itemView);
            itemView.bind(group, listener);
        }
        // Asks for a redraw and a new layout so the rebuilt rows are measured and shown.
        boxGroup.invalidate();
        boxGroup.requestLayout();
    }

}
