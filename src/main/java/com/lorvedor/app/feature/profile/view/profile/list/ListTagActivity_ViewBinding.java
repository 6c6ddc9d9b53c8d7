/*
 * Extends the base activity binding to find ListTagActivity's three search header boxes and its
 * keyword label in the source view. On unbind it clears those fields again, after the base binding
 * has unbound.
 */
package com.lorvedor.app.feature.profile.view.profile.list;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lorvedor.app.base.activity.BaseActivity_ViewBinding;
import com.roxwin.airmessenger.R;

public class ListTagActivity_ViewBinding<T extends ListTagActivity> extends BaseActivity_ViewBinding<T> {
  public ListTagActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.boxSearching = Utils.findRequiredView(source, R.id.boxSearching, "field 'boxSearching'");
    target.boxSearchBar = Utils.findRequiredView(source, R.id.boxSearchBar, "field 'boxSearchBar'");
    target.boxSearchBarResult = Utils.findRequiredView(source, R.id.boxSearchBarResult, "field 'boxSearchBarResult'");
    target.tvSearchKeyword = Utils.findRequiredViewAsType(source, R.id.tvSearchKeyword, "field 'tvSearchKeyword'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, so these fields can still be nulled
    // afterward.
    T target = this.target;
    super.unbind();

    target.boxSearching = null;
    target.boxSearchBar = null;
    target.boxSearchBarResult = null;
    target.tvSearchKeyword = null;
  }
}
