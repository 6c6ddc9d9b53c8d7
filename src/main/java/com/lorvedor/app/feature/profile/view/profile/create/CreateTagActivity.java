/*
 * Hosts the tag editor. It builds the screen's dependency component and chooses a create or edit
 * toolbar title from an optional serialized TagModel in the launch intent. On a fresh start it
 * places a CreateTagFragment built from that same model. Both toolbar save controls post
 * ActionType.SAVE_TAG on the default EventBus rather than calling the fragment. Back and toolbar
 * navigation only ask for discard confirmation.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.model.tag.TagModel;
import com.roxwin.airmessenger.R;

import unnamed.ActionType;
import unnamed.ComponentHolder;
import unnamed.FeatureComponent;
import unnamed.ScreenInjector;
import org.greenrobot.eventbus.EventBus;
import android.support.v4.app.FragmentTransaction;

public class CreateTagActivity extends BaseActivity implements ComponentHolder {

    /**
     * Filled by injectDependencies; getInjector and getComponent return null until that has run.
     */
    ScreenInjector component;

    private void confirmDiscard() {
        // The positive choice dismisses the dialog and finishes the activity; the negative one
        // only closes the dialog, so the editor stays open.
        showAlertDialog("Confirm", "Are you sure want to discard this change?", this::dismissAndFinish, CreateTagActivity::dismissDiscardDialog);
    }

    public ScreenInjector getInjector() {
        return component;
    }

    public void dismissAndFinish(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, CreateTagActivity.class);
    }

    public static Intent newEditIntent(Context context, TagModel model) {
        final Intent intent = new Intent(context, CreateTagActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one onCreate reads back, or an edit launch is titled and built as
        // a new tag.
        bundle.putSerializable("com.roxwin.android.tag.key",model);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void openDrawerOrBack() {
        confirmDiscard();
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        // Built before inject so the activity's injected members come from this screen-level
        // component, which the fragment later fetches through getComponent.
        component = FeatureComponent.builder().coreDependencies(getAppComponent()).initModule(createActivityModule()).build();
        component.inject(this);
    }

    @Override
    protected int getToolbarLayoutId() {
        return R.layout.cs_create_tag_tool_bar;
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so system back neither pops the fragment added to the back stack
        // nor finishes the activity without the confirmation dialog.
        confirmDiscard();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // Stays null for newIntent launches, which selects the create title and hands the fragment
        // a null model.
        TagModel tagModel = null;
        if (bundle != null) {
            tagModel = (TagModel) bundle.getSerializable("com.roxwin.android.tag.key");
        }
        if (tagModel == null) {
            setToolbarTitle(getString(R.string.tag_title_create_tag));
        } else {
            setToolbarTitle(getString(R.string.tag_title_edit_tag));
        }

        // After a restore the fragment manager brings back the CreateTagFragment itself.
        if (savedInstanceState == null) {
            final CreateTagFragment fragment = CreateTagFragment.newInstance(tagModel);
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_container, fragment, CreateTagFragment.class.getName());
            ft.addToBackStack(CreateTagFragment.class.getSimpleName());
            commitFragmentTransaction(ft);
        }
    }

    public static void dismissDiscardDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @OnClick(R.id.imv_submit)
    public void onSubmitClick() {
        // Both save controls post the same event; CreateTagFragment's ActionType subscriber turns
        // it into saveTag.
        EventBus.getDefault().post(ActionType.SAVE_TAG);
    }

    @OnClick(R.id.tvSave)
    public void onSaveClick() {
        EventBus.getDefault().post(ActionType.SAVE_TAG);
    }

    @Override
    public Object getComponent() {
        return getInjector();
    }
}
