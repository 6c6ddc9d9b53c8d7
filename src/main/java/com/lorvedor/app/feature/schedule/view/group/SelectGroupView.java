/*
 * Keeps the chosen groups as chips in a FlowLayout, holding the groupModels list in step with the
 * chips. addGroup skips a group whose id is already present; otherwise it records the group and
 * puts a new SelectGroupItemView at the front of the layout. reset and removeAllViews both empty
 * the list and the layout together.
 */
package com.lorvedor.app.feature.schedule.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.view.CustomView;
import com.lorvedor.app.view.flowlayout.FlowLayout;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupView extends CustomView {
    @BindView(R.id.flow_layout)
    FlowLayout mFlowLayout;
    /**
     * Appended in order of adding, while chips go in at position 0, so the newest group is last in
     * this list but first on screen.
     */
    List<GroupModel> groupModels = new ArrayList<>();

    public SelectGroupView(Context context) {
        super(context);
    }

    public SelectGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_select_group;
    }

    @Override
    protected void reset() {
        super.reset();
        // Guards against a null list left by setGroupModels before it is cleared.
        if (groupModels == null)
            groupModels = new ArrayList<>();
        groupModels.clear();
        mFlowLayout.removeAllViews();
    }

    @Override
    public void removeAllViews() {
        groupModels.clear();
        mFlowLayout.removeAllViews();
    }

    public void addGroup(GroupModel groupModel) {
        // Only an unseen id adds a chip; e.g. adding a group with id 5 twice finds it at index 0
        // the second time and does nothing.
        int index = indexOfGroup(groupModel);
        if (index == -1) {
            groupModels.add(groupModel);

            SelectGroupItemView selectGroupItemView = new SelectGroupItemView(getContext());
            selectGroupItemView.setGroupModel(groupModel);
            selectGroupItemView.updateView();
            // The RadioGroup constants are the standard WRAP_CONTENT value, so each chip is sized
            // to its content.
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            selectGroupItemView.setLayoutParams(params);
            mFlowLayout.addView(selectGroupItemView, 0);

            requestLayout();
            invalidate();
        }
    }

    /**
     * Linear scan by id; returns the list position, or -1 when no group matches.
     */
    public int indexOfGroup(GroupModel groupModel) {
        int size = groupModels.size();
        for (int i = 0; i < size; i++) {
            GroupModel model = groupModels.get(i);
            if (model.getId() == groupModel.getId()) {
                return i;
            }
        }
        return -1;
    }

    public List<GroupModel> getGroupModels() {
        // Returns the live list, so changes made by callers also affect duplicate checks.
        return groupModels;
    }

    public void setGroupModels(List<GroupModel> groupModels) {
        // Replaces the list reference only; chips already in the flow layout stay as they are.
        this.groupModels = groupModels;
    }
}
