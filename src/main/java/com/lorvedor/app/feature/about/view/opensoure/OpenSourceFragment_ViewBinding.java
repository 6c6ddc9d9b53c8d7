/*
 * Links OpenSourceFragment's ListView field to the lvOpenSource view after the base binding has
 * run, and clears that field again on unbind.
 */
package com.lorvedor.app.feature.about.view.opensoure;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.airmessenger.R;

public class OpenSourceFragment_ViewBinding<T extends OpenSourceFragment>
        extends BaseFragment_ViewBinding<T> {

    public OpenSourceFragment_ViewBinding(T fragment, View source) {
        super(fragment, source);

        // The lookup fails with an error naming the field if lvOpenSource is missing from the
        // layout or is not a ListView.
        fragment.mView = Utils.findRequiredViewAsType(source,
                R.id.lvOpenSource, "field 'mView'", ListView.class);
    }

    @Override
    public void unbind() {
        OpenSourceFragment fragment = (OpenSourceFragment) this.target;
        super.unbind();
        fragment.mView = null;
    }
}
