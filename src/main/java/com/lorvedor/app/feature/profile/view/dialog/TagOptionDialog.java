/*
 * Dialog fragment that inflates its own layout without attaching it to the container, and binds
 * the schedule and remove entries to the two click handlers below.
 */
package com.lorvedor.app.feature.profile.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.roxwin.airmessenger.R;

import android.support.v4.app.DialogFragment;

public class TagOptionDialog extends DialogFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_tag_option, container, false);
    // Binding here, before the view is returned, is what makes the two @OnClick methods receive
    // clicks.
    ButterKnife.bind(this, view);
    return view;
  }

  @OnClick(R.id.tv_schedule)
  public void onScheduleClick() {

  }

  @OnClick(R.id.tv_remove)
  public void onRemoveClick() {

  }
}
