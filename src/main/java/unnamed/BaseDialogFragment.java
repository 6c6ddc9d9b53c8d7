/*
 * Template for dialog fragments: it binds views with ButterKnife in onCreateView, sets style and
 * title handling in onCreate and onCreateDialog, and drives the subclass hooks from
 * onActivityCreated. Cancel is passed on to a no-argument onCancel, the binding is released in
 * onDestroyView, and reload repeats the two loading hooks.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's dialog fragments. Subclasses supply the layout and fill in the hooks; once the
 * view exists they run in this order: onInject, initFragment, setupViews, onSetupEvents,
 * restoreState (only with saved state), onLoadData, loadData, refreshAd.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * The process-wide default EventBus; this class never registers on it.
     */
    protected EventBus eventBus = EventBus.getDefault();

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(getDialogStyle(), getDialogTheme());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestWindowFeature has to come before the dialog gets its content, so it is called
        // right after the dialog is created.
        dialog.requestWindowFeature(getDialogFeature());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // onViewReady runs with the views bound but before onCreateView returns the view.
        onViewReady();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onInject();
        initFragment();
        setupViews();
        onSetupEvents();
        // restoreState runs only when the fragment is re-created, after views and events are set
        // up and before loading, so restored values can guide the load.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        onLoadData();
        loadData();
        refreshAd();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        onCancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a later onDestroyView does not unbind a second time.
            unbinder = null;
        }
    }

    /**
     * DialogFragment style, STYLE_NO_TITLE unless overridden.
     */
    protected int getDialogStyle() {
        return STYLE_NO_TITLE;
    }

    /**
     * Window feature requested on the dialog, no title unless overridden.
     */
    protected int getDialogFeature() {
        return Window.FEATURE_NO_TITLE;
    }

    protected int getDialogTheme() {
        return getThemeResId();
    }

    /**
     * Theme of the dialog; 0 keeps the default dialog theme.
     */
    protected int getThemeResId() {
        return 0;
    }

    protected void onViewReady() {
    }

    protected void onInject() {
    }

    protected void initFragment() {
    }

    protected void setupViews() {
    }

    protected void onSetupEvents() {
    }

    protected void restoreState(Bundle savedInstanceState) {
    }

    protected void onLoadData() {
    }

    protected void loadData() {
    }

    protected void refreshAd() {
    }

    /**
     * Loads the dialog's data again.
     */
    public void reload() {
        onLoadData();
        loadData();
    }

    /**
     * Called when the user cancels the dialog (back key or a touch outside).
     */
    public void onCancel() {
    }

    public void dismissSelf() {
        // Allowing state loss lets the dialog close even after the activity has saved its state,
        // where plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    protected <C> C getComponent(Class<C> componentType) {
        // The hosting activity must implement ComponentHolder, or this cast throws
        // ClassCastException; componentType.cast also throws if the component is of another type.
        return componentType.cast(((ComponentHolder) getActivity()).getComponent());
    }
}
