/*
 * Looks up CreateGroupFragment's five form views in the inflated layout, checks each against its
 * expected class and assigns it to the fragment's package-visible field. unbind sets all five back
 * to null. A missing id or a view of the wrong type makes findRequiredViewAsType throw, naming the
 * field in its message.
 */
package com.lorvedor.app.feature.profile.view.group.create;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.lorvedor.app.feature.profile.view.custom.GroupContactView;
import com.roxwin.airmessenger.R;

public class CreateGroupFragment_ViewBinding<T extends CreateGroupFragment> extends BaseFragment_ViewBinding<T> {
    public CreateGroupFragment_ViewBinding(T target, View source) {
        super(target, source);
        target.inputTitle = Utils.findRequiredViewAsType(source, R.id.input_title, "field 'inputTitle'", TextInputLayout.class);
        target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
        target.inputMessage = Utils.findRequiredViewAsType(source, R.id.input_message, "field 'inputMessage'", TextInputLayout.class);
        target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edtMessage'", EditText.class);
        target.groupContactView = Utils.findRequiredViewAsType(source, R.id.group_contact_view, "field 'groupContactView'", GroupContactView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before super.unbind(), so the fields below are cleared on the same
        // fragment whatever the parent does with its own reference.
        T target = this.target;
        super.unbind();
        target.inputTitle = null;
        target.edtTitle = null;
        target.inputMessage = null;
        target.edtMessage = null;
        target.groupContactView = null;
    }
}
