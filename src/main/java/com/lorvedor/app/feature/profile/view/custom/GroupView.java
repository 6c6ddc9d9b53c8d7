/*
 * Shows a set of groups as item views in a flow layout, followed by one item in add mode, and
 * keeps a parallel list of the shown groups. initView resets both the list and the layout to just
 * the add item. addGroupModel and removeGroupModel then keep the list and the views in step,
 * matching groups only by id through indexOfGroupModel. A group id is listed at most once, because
 * addGroupModel skips an id already in the list.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.view.CustomView;
import com.lorvedor.app.view.flowlayout.FlowLayout;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.List;

public class GroupView extends CustomView {

    @BindView(R.id.flow_layout)
    FlowLayout mFlowLayout;

    /**
     * Groups in the order they were added. The view children run the other way, since each new
     * view goes in at index 0: adding A then B gives this list [A, B] but children [B, A, add
     * item].
     */
    List<GroupModel> groupModels = new ArrayList<>();

    public GroupView(Context context) {
        super(context);
    }

    public GroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        // Creates the list if it is null and otherwise empties it, so initView leaves no groups
        // behind either way.
        if (groupModels == null) {
            groupModels = new ArrayList<>();
        } else {
            groupModels.clear();
        }
        mFlowLayout.removeAllViews();

        GroupItemView addItemView = new GroupItemView(getContext());
        addItemView.showAddMode();
        mFlowLayout.addView(addItemView);
    }

    public void addGroupModel(GroupModel groupModel) {
        int groupIndex = indexOfGroupModel(groupModel);
        // An id already in the list makes the call a no-op, so adding the same group twice still
        // shows one item.
        if (groupIndex == -1) {
            groupModels.add(groupModel);

            GroupItemView itemView = new GroupItemView(getContext());
            itemView.setGroupModel(groupModel);
            itemView.bind();
            itemView.setLayoutParams(new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // New groups go before the trailing add item.
            mFlowLayout.addView(itemView, 0);
            requestLayout();
            invalidate();
        }
    }

    /**
     * Removes the list entry and the first item view with the same id, passing over the add item,
     * which has no group. The loop stops after one removal because later children shift down by
     * one index.
     */
    public void removeGroupModel(GroupModel groupModel) {

        int groupIndex = indexOfGroupModel(groupModel);
        if (groupIndex != -1) {
            groupModels.remove(groupIndex);
        }
        int count = mFlowLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mFlowLayout.getChildAt(i);
            if (itemView instanceof GroupItemView) {
                GroupItemView groupItemView = (GroupItemView) itemView;
                if (groupItemView.getGroupModel() != null && groupItemView.getGroupModel().getId() == groupModel.getId()) {
                    mFlowLayout.removeViewAt(i);
                    break;
                }
            }
        }
        requestLayout();
        invalidate();
    }

    /**
     * Linear scan that returns the position of the first group whose id equals the argument's, or
     * -1 if there is none. With ids [4, 7, 9] and an argument with id 7, the result is 1.
     */
    public int indexOfGroupModel(GroupModel groupModel) {
        int index = -1;
        for (int i = 0, s = groupModels.size(); i < s; i++) {
            GroupModel tempModel = groupModels.get(i);
            if (tempModel.getId() == groupModel.getId()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Returns the field itself, so changes the caller makes to it reach this view's list.
     */
    public List<GroupModel> getGroupModels() {
        return groupModels;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_group_contact;
    }

    /**
     * Replaces only the list that the lookups consult; the flow layout's children are left as they
     * are.
     */
    public void setGroupModels(List<GroupModel> groupModels) {
        this.groupModels = groupModels;
    }
}
