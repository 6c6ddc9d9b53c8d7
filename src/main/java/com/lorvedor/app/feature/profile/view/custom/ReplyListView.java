/*
 * Lists groups as one ReplyItemView each inside a radio group, and passes the same listener to
 * every item so a click on any row reports that row's group. populate rebuilds the rows from
 * scratch on each call.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.view.CustomView;
import com.roxwin.airmessenger.R;

import java.util.List;

public class ReplyListView extends CustomView {

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    public ReplyListView(Context context) {
        super(context);
    }

    public ReplyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReplyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_reply;
    }

    public void populate(List<GroupModel> groups, ReplyGroupListener listener) {

        // Drops the rows from any earlier call so repeated populates do not stack up; an empty
        // list leaves the group empty.
        radioGroup.removeAllViews();

        for (GroupModel groupModel : groups) {
            ReplyItemView itemView = new ReplyItemView(getContext());
            radioGroup.addView(itemView);
            itemView.bind(groupModel, listener);
        }

        radioGroup.invalidate();
        radioGroup.requestLayout();
    }

    /**
     * Callback that receives the model of the row that was clicked.
     */
    public interface ReplyGroupListener {
        void onGroupSelected(GroupModel groupModel);
    }
}
