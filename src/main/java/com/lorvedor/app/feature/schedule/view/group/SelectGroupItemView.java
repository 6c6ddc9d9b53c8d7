/*
 * Chip for one selected group, showing its name and a delete icon. setGroupModel must come before
 * updateView, which shows the icon and writes the label. Tapping the name toggles the delete icon.
 * Tapping the icon posts a GroupItem wrapping this chip's group on the default EventBus, leaving
 * removal to whoever receives the event.
 */
package com.lorvedor.app.feature.schedule.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.view.CustomView;
import com.roxwin.airmessenger.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.GroupItem;

public class SelectGroupItemView extends CustomView {
    /**
     * Filled by initContext from every constructor.
     */
    Context context;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.imv_delete)
    ImageView imvDelete;
    /**
     * Set through setGroupModel; updateView and onDeleteClick read it.
     */
    GroupModel group;

    public SelectGroupItemView(Context context) {
        super(context);
        initContext(context);
    }

    public SelectGroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    public SelectGroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
    }

    private void initContext(Context context) {
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_select_group_item;
    }

    @Override
    protected void reset() {
        super.reset();
    }

    @OnClick(R.id.imv_delete)
    public void onDeleteClick() {
        // Sends the group, not this view, so receivers match it by model.
        EventBus.getDefault().post(new GroupItem(group));
    }

    @OnClick(R.id.tv_name)
    public void onNameClick() {
        // Any state other than VISIBLE, such as GONE, shows the icon on the next tap.
        if (imvDelete.getVisibility() == VISIBLE)
            imvDelete.setVisibility(GONE);
        else
            imvDelete.setVisibility(VISIBLE);
    }

    public void updateView() {
        // A fresh chip always starts with its delete icon showing.
        imvDelete.setVisibility(VISIBLE);
        // Throws if setGroupModel was not called first. The label follows the same rule as the
        // dialog rows, e.g. "Work (2)" for two contacts.
        List contacts = group.getContacts();
        if (contacts == null || contacts.isEmpty())
            tvName.setText(group.getName());
        else
            tvName.setText(group.getName() + " (" + contacts.size() + ")");
    }

    public GroupModel getGroupModel() {
        return group;
    }

    /**
     * Updating the model does not refresh the label; call updateView afterwards.
     */
    public void setGroupModel(GroupModel group) {
        this.group = group;
    }

}
