/*
 * Shows a search dialog with one text field, and sends a non-blank keyword to the rest of the app
 * as a TextItem on the event bus when the keyboard's search action is pressed. initFragment wires
 * the focus, editor-action and keyboard callbacks onto the field, after the view binding has
 * filled edtSearch and imvClear. The dialog closes itself when the field loses focus, when the
 * root view is touched, on the no-argument onCancel, or after a keyword is submitted. The keyboard
 * is shown on every resume and hidden on every pause.
 */
package com.lorvedor.app.feature.profile.view.search;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.lorvedor.app.view.edittext.AppEditTextNoShapeKeyboardListener;
import com.roxwin.airmessenger.R;

import unnamed.BaseDialogFragment;
import unnamed.KeyboardUtils;
import unnamed.TextItem;

public class SearchFragment extends BaseDialogFragment
        implements View.OnFocusChangeListener, AppEditTextNoShapeKeyboardListener.Callback {
    @BindView(R.id.edtSearch)
    AppEditTextNoShapeKeyboardListener edtSearch;
    @BindView(R.id.imvClear)
    View imvClear;

    /**
     * Posts the keyword wrapped in a TextItem on the inherited event bus, then closes the dialog,
     * so each submission produces exactly one event.
     */
    private void submitKeyword(String keyword) {
        eventBus.post(new TextItem(keyword));
        dismissSelf();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the layout's own root view fill the whole visible
        // area.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // Submits the trimmed keyword when the search action key is pressed
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEARCH is handled; any other action returns false so the default editor
        // handling still runs.
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = edtSearch.getText().toString().trim();
            // Whitespace-only input such as "   " trims to "", so nothing is posted, false is
            // returned and the dialog stays open.
            if (!keyword.trim().isEmpty()) {
                submitKeyword(keyword);
                handled = true;
            }
        }
        return handled;
    }

    @Override
    protected void initFragment() {
        edtSearch.setOnFocusChangeListener(this);
        // A method reference is passed because this class does not implement
        // OnEditorActionListener itself.
        edtSearch.setOnEditorActionListener(this::onEditorAction);
        edtSearch.setCallback(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_search;
    }

    @Override
    protected int getDialogStyle() {
        return STYLE_NORMAL;
    }

    @Override
    protected int getDialogFeature() {
        return Window.FEATURE_PROGRESS;
    }

    @Override
    protected int getDialogTheme() {
        return android.R.style.Theme_Holo_Light;
    }

    @Override
    public void onCancel() {
        dismissSelf();
    }

    @OnTextChanged(value = R.id.edtSearch, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterTextChanged(Editable s) {
        // The clear icon shows only while the field has text; GONE rather than INVISIBLE means it
        // takes no space when empty.
        if (s.length() > 0)
            imvClear.setVisibility(View.VISIBLE);
        else imvClear.setVisibility(View.GONE);
    }

    @OnClick(R.id.imvClear)
    public void onClickClearKeyword() {
        // Emptying the field fires the after-text-changed handler, which then hides the clear
        // icon.
        edtSearch.setText(null);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Any loss of focus on the field closes the dialog, not only an explicit cancel.
        if (!hasFocus) {
            dismissSelf();
        }
    }

    @OnTouch(R.id.viewRoot)
    public boolean onTouchOutSide() {
        dismissSelf();
        // Returning false leaves the touch unconsumed, so the event keeps propagating after the
        // dialog is asked to close.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is reopened for edtSearch on every resume; onPause hides it again, so the
        // two calls stay paired.
        KeyboardUtils.show(getActivity(), edtSearch);
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyboard(getActivity());
    }

}
