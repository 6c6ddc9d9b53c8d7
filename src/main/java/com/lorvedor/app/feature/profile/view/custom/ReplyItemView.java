/*
 * Shows one group as a radio button whose label and checked state come from the group model, and
 * reports clicks on it to a listener. bind must run before any click, because onClick hands the
 * stored group to the stored listener and both are null until then.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.view.CustomView;
import com.roxwin.airmessenger.R;

public class ReplyItemView extends CustomView {

    @BindView(R.id.rbGroup)
    RadioButton mRbGroup;

    GroupModel groupModel;

    ReplyListView.ReplyGroupListener listener;

    public ReplyItemView(Context context) {
        super(context);
    }

    public ReplyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReplyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_reply_item;
    }

    public void bind(GroupModel groupModel, ReplyListView.ReplyGroupListener listener) {
        this.listener = listener;
        this.groupModel = groupModel;
        mRbGroup.setText(groupModel.getName());
        mRbGroup.setChecked(groupModel.isChecked());
    }

    @OnClick(R.id.rbGroup)
    public void onClick() {
        // Forwards the model given to the last bind call, not any state read back from the button.
        listener.onGroupSelected(groupModel);
    }
}
