/*
 * Binds the chip's name text and delete icon and forwards their debounced clicks to onNameClick
 * and onDeleteClick. unbind clears the fields, detaches both listeners and drops the target, so a
 * second unbind throws.
 */
package com.lorvedor.app.feature.schedule.view.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class SelectGroupItemView_ViewBinding<T extends SelectGroupItemView> implements Unbinder {
    protected T target;

    private View nameView;
    private View deleteView;

    public SelectGroupItemView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onNameClick'");
        // castView checks that the view found under tv_name really is a TextView before it is
        // stored, so one lookup serves both the field and the click.
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNameClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imv_delete, "field 'imvDelete' and method 'onDeleteClick'");
        target.imvDelete = Utils.castView(view, R.id.imv_delete, "field 'imvDelete'", ImageView.class);
        deleteView = view;
        // Debouncing keeps a quick double tap from posting the delete event twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.imvDelete = null;

        // Listeners are removed so the chip views stop calling into the target.
        nameView.setOnClickListener(null);
        nameView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;

        this.target = null;
    }
}
