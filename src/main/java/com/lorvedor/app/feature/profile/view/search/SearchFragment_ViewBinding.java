/*
 * Connects a SearchFragment to its inflated views: the field and the clear icon are assigned into
 * the fragment, and listeners forward text changes, clicks and root touches to the fragment's
 * handlers. The views and the text watcher are also kept here so that unbind can detach each
 * listener later. unbind works once; a second call throws because the target has already been
 * cleared.
 */
package com.lorvedor.app.feature.profile.view.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.view.edittext.AppEditTextNoShapeKeyboardListener;
import com.roxwin.airmessenger.R;

public class SearchFragment_ViewBinding<T extends SearchFragment> implements Unbinder {
  protected T target;

  private TextWatcher textWatcher;

  private View editTextView;

  private View clearView;

  private View rootView;

  public SearchFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.edtSearch, "field 'edtSearch' and method 'onAfterTextChanged'");
    target.edtSearch = Utils.castView(view, R.id.edtSearch, "field 'edtSearch'", AppEditTextNoShapeKeyboardListener.class);
    editTextView = view;
    // Only afterTextChanged forwards to the fragment; the other two callbacks are deliberately
    // empty.
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.imvClear, "field 'imvClear' and method 'onClickClearKeyword'");
    target.imvClear = view;
    clearView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap clears the field
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickClearKeyword();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewRoot, "method 'onTouchOutSide'");
    rootView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        // The fragment's return value decides whether the touch is consumed; onTouchOutSide
        // returns false.
        return target.onTouchOutSide();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.edtSearch = null;
    target.imvClear = null;

    ((TextView) editTextView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    editTextView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    rootView.setOnTouchListener(null);
    rootView = null;

    this.target = null;
  }
}
