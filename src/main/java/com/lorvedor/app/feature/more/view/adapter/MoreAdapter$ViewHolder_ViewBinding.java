/*
 * Looks up the four row views of a MoreAdapter.ViewHolder in the inflated row and assigns them to
 * its fields; unbind clears them again.
 */
package com.lorvedor.app.feature.more.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class MoreAdapter$ViewHolder_ViewBinding<T extends MoreAdapter.ViewHolder> implements Unbinder {

    protected T target;

    public MoreAdapter$ViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        // Each lookup throws if the id is missing from the row layout or the view has the wrong
        // type, so a layout change surfaces as soon as a holder is built.
        target.mTitleText = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'mTitleText'", TextView.class);
        target.mDescriptionText = Utils.findRequiredViewAsType(view, R.id.tvDescription, "field 'mDescriptionText'", TextView.class);
        target.mLogoImage = Utils.findRequiredViewAsType(view, R.id.imvLogo, "field 'mLogoImage'", ImageView.class);
        target.mMoreView = Utils.findRequiredView(view, R.id.boxMore, "field 'mMoreView'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind works only once: it nulls target at the end, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleText = null;
        target.mDescriptionText = null;
        target.mLogoImage = null;
        target.mMoreView = null;

        this.target = null;
    }
}
