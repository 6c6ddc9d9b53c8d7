/*
 * Shows a dialog listing template messages built from two parallel string-array resources. The
 * chosen template reaches the rest of the app as a TemplateMessageItem posted on the default
 * EventBus. Tapping a row posts that template and closes the dialog. OK posts the current
 * selection, which starts as the first template, and Cancel only closes. loadData fills the
 * adapter that setupViews creates, so setupViews must run before it.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.feature.profile.view.adapter.TemplateMessageAdapter;
import com.lorvedor.app.model.template.TemplateMessageModel;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogFragment;
import org.greenrobot.eventbus.EventBus;
import android.support.v7.widget.DividerItemDecoration;
import unnamed.TemplateMessageItem;

public class TemplateProfileDialogFragment extends BaseDialogFragment implements
    TemplateMessageAdapter.TemplateMessageListener {

  String[] templateTitles;

  String[] templateMessages;

  List<TemplateMessageModel> templateModels;

  TemplateMessageModel selectedTemplate;

  TemplateMessageAdapter adapter;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  /**
   * Closes the dialog; any exception from dismiss is printed and swallowed, so callers still go on
   * to their next step.
   */
  @Override public void reload() {
    try {
      dismiss();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override public void onTemplateSelected(final TemplateMessageModel template) {
    selectedTemplate = template;
    EventBus.getDefault().post(new TemplateMessageItem(selectedTemplate));
    reload();
  }

  @Override protected void setupViews() {
    super.setupViews();

    recyclerView.setHasFixedSize(true);

    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

    adapter = new TemplateMessageAdapter(this);
    recyclerView.setAdapter(adapter);
  }

  @Override protected void loadData() {
    super.loadData();
    templateTitles = getResources().getStringArray(R.array.schedule_template_title);
    templateMessages = getResources().getStringArray(R.array.schedule_template_message);

    templateModels = new ArrayList<>();
    // The title array sets the count, so the message array needs at least as many entries or index
    // i overruns it.
    for (int i = 0; i < templateTitles.length; i++) {
      templateModels.add(new TemplateMessageModel(templateTitles[i], templateMessages[i]));
    }

    adapter.setTemplates(templateModels);
    // Needs at least one template, because get(0) throws on an empty title array.
    selectedTemplate = templateModels.get(0);
  }

  @Override protected int getLayoutId() {
    return R.layout.dialog_template_profile;
  }

  @Override public void restoreState(final Bundle bundle) {
    super.restoreState(bundle);
  }

  @OnClick(R.id.btnCancel) public void onCancelClick() {
    reload();
  }

  @OnClick(R.id.btnOk) public void onOkClick() {
    // Dismissing first is harmless here: reload swallows any failure, and the event is still
    // posted.
    reload();
    EventBus.getDefault().post(new TemplateMessageItem(selectedTemplate));
  }
}
