/*
 * Hosts the group editor screen. It builds the feature's injector and titles the toolbar Create or
 * Edit, depending on whether the launching intent carries a GroupModel. It then adds a
 * CreateGroupFragment that receives the same model. The two toolbar click handlers only post
 * ActionType.SAVE_GROUP on the default EventBus, so the save itself runs in the fragment's
 * subscriber. getComponent exposes the injector so the fragment can inject itself through
 * getComponent(ScreenInjector.class); component stays null until injectDependencies has run.
 */
package com.lorvedor.app.feature.profile.view.group.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.airmessenger.R;

import unnamed.ActionType;
import unnamed.ComponentHolder;
import unnamed.FeatureComponent;
import unnamed.ScreenInjector;
import android.support.v4.app.FragmentTransaction;
import org.greenrobot.eventbus.EventBus;

public class CreateGroupActivity extends BaseActivity implements ComponentHolder {

    /**
     * Assigned in injectDependencies; getInjector and getComponent return null if called before
     * that.
     */
    ScreenInjector component;

    public static Intent createIntent(Context context) {
        return new Intent(context, CreateGroupActivity.class);
    }

    /**
     * Writes the model under the same bundle key that onCreate reads and
     * CreateGroupFragment.newInstance writes, so the three key strings must stay identical.
     */
    public static Intent createEditIntent(Context context,GroupModel groupModel){
        Intent intent=new Intent(context, CreateGroupActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("com.roxwin.android.group.key",groupModel);
        intent.putExtras(bundle);
        return intent;
    }

    public ScreenInjector getInjector() {
        return component;
    }

    @Override
    public Object getComponent() {
        return getInjector();
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        // The component must be built before inject(this) below, which reads it through
        // getInjector().
        component = FeatureComponent.builder()
                .coreDependencies(getAppComponent())
                .initModule(createActivityModule())
                .build();

        getInjector().inject(this);
    }

    @Override
    protected int getToolbarLayoutId() {
        return R.layout.cs_create_tag_tool_bar;
    }

    @Override
    public void onBackPressed() {
        // Does not call super.onBackPressed(), so the back stack entry added in onCreate is never
        // popped first; back closes the whole screen at once.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays null for an intent from createIntent, which has no extras, and then the create
        // title is chosen. A model from createEditIntent selects the edit title instead.
        GroupModel group=null;
        if (getIntent().getExtras()!=null){
            Bundle bundle=getIntent().getExtras();
            group= (GroupModel) bundle.getSerializable("com.roxwin.android.group.key");
        }
        if (group==null){
            setToolbarTitle(getString(R.string.group_title_create_group));
        }else {
            setToolbarTitle(getString(R.string.group_title_edit_group));
        }
        // After a restore the fragment manager brings back the CreateGroupFragment itself.
        if (savedInstanceState == null) {
            CreateGroupFragment createGroupFragment=CreateGroupFragment.newInstance(group);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, createGroupFragment, CreateGroupFragment.class.getName());
            transaction.addToBackStack(CreateGroupFragment.class.getName());
            commitFragmentTransaction(transaction);
        }
    }

    @OnClick(R.id.imv_submit)
    public void onSubmitClick() {
        // Both toolbar buttons post the same ActionType.SAVE_GROUP; nothing here calls the
        // fragment directly, so the save needs a subscriber such as CreateGroupFragment.onEvent.
        EventBus.getDefault().post(ActionType.SAVE_GROUP);
    }

    @OnClick(R.id.tvSave)
    public void onSaveClick() {
        EventBus.getDefault().post(ActionType.SAVE_GROUP);
    }
}
