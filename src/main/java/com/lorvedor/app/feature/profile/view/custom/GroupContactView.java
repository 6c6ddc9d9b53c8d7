/*
 * Shows the chosen contacts as chips in a FlowLayout, plus one add-mode item. reset empties both
 * the list and the layout and puts back that single add item. addContact inserts each new chip at
 * index 0, so the add item stays last. contactModels is the data callers read back. addContact and
 * removeContact match contacts by id, ignoring case, so one id never appears twice. The chips talk
 * to the rest of the screen only through EventBus posts from GroupItemContactView.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.view.CustomView;
import com.lorvedor.app.view.flowlayout.FlowLayout;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.List;

public class GroupContactView extends CustomView {
    @BindView(R.id.flow_layout)
    FlowLayout mFlowLayout;

    /**
     * Appended in insertion order, while chips go in at the front, so the list order is the
     * reverse of the chip order.
     */
    List<ContactModel> contactModels = new ArrayList<>();

    public GroupContactView(Context context) {
        super(context);
    }

    public GroupContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupContactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void reset() {
        super.reset();
        if (contactModels == null) {
            contactModels = new ArrayList<>();
        }
        contactModels.clear();
        mFlowLayout.removeAllViews();
        // Added without explicit layout params, so it takes the FlowLayout's defaults, unlike the
        // contact chips.
        GroupItemContactView groupItemContactView = new GroupItemContactView(getContext());
        groupItemContactView.showAddMode();
        mFlowLayout.addView(groupItemContactView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_group_contact;
    }

    public void addContact(ContactModel contactModel) {
        // For example, with contacts "a1" and "b2" stored, adding one with id "A1" finds index 0
        // and changes nothing.
        int index = indexOfContact(contactModel);
        if (index == -1) {
            contactModels.add(contactModel);
            GroupItemContactView groupItemContactView = new GroupItemContactView(getContext());
            groupItemContactView.setContactModel(contactModel);
            groupItemContactView.bind();
            FlowLayout.LayoutParams layoutParams =
                    new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            groupItemContactView.setLayoutParams(layoutParams);
            // Newest first: after adding A and then B, the layout reads B, A, add item, while
            // contactModels reads A, B.
            mFlowLayout.addView(groupItemContactView, 0);
            requestLayout();
            invalidate();
        }
    }

    public void removeContact(ContactModel contactModel) {
        int index = indexOfContact(contactModel);
        if (index != -1) {
            // The list and the layout are searched separately because their orders differ, and the
            // layout is searched even when the id was not in the list.
            contactModels.remove(index);
        }

        int childCount = mFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mFlowLayout.getChildAt(i);
            if (childAt instanceof GroupItemContactView) {
                GroupItemContactView groupItemContactView = (GroupItemContactView) childAt;
                // The add-mode item has no contact and is passed over.
                if (groupItemContactView.getContactModel() != null
                        && groupItemContactView.getContactModel().getId()
                        .equalsIgnoreCase(contactModel.getId())) {
                    // The loop stops at the first match, because removing a child shifts the
                    // indexes below the cached childCount.
                    mFlowLayout.removeViewAt(i);
                    break;
                }
            }
        }
        requestLayout();
        invalidate();
    }

    public int indexOfContact(ContactModel contactModel) {
        int index = -1;
        int size = contactModels.size();
        for (int i = 0; i < size; i++) {
            ContactModel contactAt = contactModels.get(i);
            // Every stored and passed contact needs a non-null id, because getId is dereferenced
            // on both sides.
            if (contactAt.getId().equalsIgnoreCase(contactModel.getId())) {
                index = i;
                break;
            }
        }
        return index;
    }

    public List<ContactModel> getContactModels() {
        // Returns the live list rather than a copy, so caller edits change the data without
        // touching the chips.
        return contactModels;
    }
}
