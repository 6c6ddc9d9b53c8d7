/*
 * Lets the user pick one of a fixed set of reply templates or type a message, and posts the result
 * on EventBus as a LabelItem when OK is tapped. setupViews builds the list and attaches the text
 * watcher, onLoadData fills the adapter, and the message field holds the current text, updated
 * both by template picks and by typing.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.feature.profile.view.adapter.TemplateMessageAdapter;
import com.lorvedor.app.model.template.TemplateMessageModel;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogFragment;
import unnamed.LabelItem;
import org.greenrobot.eventbus.EventBus;
import android.support.v7.widget.DividerItemDecoration;

@Deprecated
public class TemplateMessageDialogFragment extends BaseDialogFragment
    implements TemplateMessageAdapter.TemplateMessageListener {

  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.edtMessage) EditText edtMessage;

  TemplateMessageAdapter adapter;

  List<TemplateMessageModel> templates;

  /**
   * Holds the text that OK posts; it stays null until a template is picked or the field is edited,
   * so tapping OK before either posts a LabelItem with a null message.
   */
  String message;

  /**
   * onLoadData calls setTemplates on the adapter created here, so it relies on setupViews having
   * run first.
   */
  @Override protected void setupViews() {
    super.setupViews();

    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

    adapter = new TemplateMessageAdapter(this);
    recyclerView.setAdapter(adapter);

    edtMessage.addTextChangedListener(messageWatcher);
  }

  @Override protected void onLoadData() {
    super.onLoadData();

    // The templates are built in code on every load, so no stored list is read.
    templates = new ArrayList<>();

    templates.add(new TemplateMessageModel("Busy", "Sorry, I am busy right now, can I call you later?"));
    templates.add(new TemplateMessageModel("Driving", "I am driving now, I will get back to you later"));
    templates.add(new TemplateMessageModel("Meeting ", "I am in meeting right now, I will call you later "));
    templates.add(new TemplateMessageModel("Working", "I am at work. Once I have a couple of minutes I will call you "));
    templates.add(new TemplateMessageModel("Fitness Gym Sport ", "Let me finish my workouts and I will get back to you "));
    templates.add(new TemplateMessageModel("Sleeping", "I am sleeping right now, I will call back to you soon"));
    templates.add(new TemplateMessageModel("Movie ", "I am at the movie, can't talk right now, will get back to you later"));
    templates.add(new TemplateMessageModel("Not Available", "I am not available right now, I will get back to you as soon as possible \n"));

    adapter.setTemplates(templates);
  }

  @Override public void onTemplateSelected(TemplateMessageModel template) {
    message = template.getMessage();
    // The watcher is removed while setText runs so afterTextChanged does not overwrite message
    // with a trimmed copy; the Meeting template, for example, keeps its trailing space until the
    // user edits the field.
    edtMessage.removeTextChangedListener(messageWatcher);
    edtMessage.setText(message);
    edtMessage.addTextChangedListener(messageWatcher);
  }

  @Override protected int getLayoutId() {
    return R.layout.dialog_template_message;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Only afterTextChanged does work: it copies the trimmed field text into message, so a typed "
   * hi " is stored as "hi".
   */
  TextWatcher messageWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override public void afterTextChanged(Editable editable) {
      message = edtMessage.getText().toString().trim();
    }
  };

  @OnClick(R.id.btnCancel) public void onCancelClick() {
    dismiss();
  }

  /**
   * dismiss() catches its own exceptions, so the LabelItem is still sent even when that call fails.
   */
  @OnClick(R.id.btnOk) public void onOkClick() {
    dismiss();

    EventBus.getDefault().post(new LabelItem(message));
  }

  /**
   * Wraps dismissAllowingStateLoss() so that its exceptions are printed instead of reaching the click handlers.
   */
  @Override public void dismiss() {
    try {
      dismissAllowingStateLoss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
