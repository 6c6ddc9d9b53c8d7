/*
 * Lists contacts that the user ticks and, when the host activity's add button fires, hands the
 * ticked ones back as the activity result. The presenter is injected from the host's component and
 * attached in initFragment. It loads contacts on refreshAd and calls back showLoading, hideLoading
 * and showContacts. A tap toggles the ContactModel itself, and the presenter's getCheckedContacts
 * collects them at the end. isEventBusEnabled returning true is what lets ADD_CONTACT reach
 * onEvent.
 */
package com.lorvedor.app.feature.profile.view.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.feature.profile.view.adapter.ContactAdapter;
import com.lorvedor.app.model.contact.ContactModel;
import com.roxwin.airmessenger.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionType;
import unnamed.BasePresenter;
import unnamed.ContactListView;
import unnamed.ContactSelectPresenter;
import unnamed.DividerItemDecoration;
import unnamed.ScreenInjector;
import org.greenrobot.eventbus.Subscribe;

public class SelectContactFragment extends BaseFragment
        implements ContactAdapter.ContactClickListener, ContactListView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.empty_view)
    View mEmptyView;
    /**
     * Created in onViewReady, so showContacts and onContactClick depend on the view being ready
     * first.
     */
    ContactAdapter adapter;
    public ContactSelectPresenter presenter;

    @Override
    public void onContactClick(ContactModel contact) {
        // The whole list is redrawn, not only the tapped row.
        contact.toggle();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void showContacts(List<ContactModel> contacts) {
        // A null list is treated as empty, so the empty view shows and the adapter never receives
        // null.
        if (contacts == null) {
            contacts = new ArrayList<>();
        }
        setEmptyVisible(contacts.isEmpty());
        adapter.setContacts(contacts);
    }

    public void setEmptyVisible(boolean visible) {
        this.mEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    protected void initFragment() {
        // Injection fills presenter, which attachView uses on the next line.
        getComponent(ScreenInjector.class).inject(this);
        presenter.attachView(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected BasePresenter getLifecycleListener() {
        return presenter;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // The RecyclerView's own size does not change with its content, so item changes skip a
        // full relayout.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new ContactAdapter(getActivity(), this);
        mRecyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getResources(),
                R.drawable.recycler_divider);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    protected void refreshAd() {
        super.refreshAd();
        // Each refresh reloads the contacts through the presenter.
        presenter.loadContacts();
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Subscribe
    public void onEvent(ActionType actionType) {
        if (ActionType.ADD_CONTACT == actionType) {
            Bundle bundle = new Bundle();
            // The cast makes the presenter's list fit in a bundle, so that list must be
            // Serializable at runtime. Whoever started this screen reads it back under the same
            // key.
            bundle.putSerializable("com.roxwin.android.contact_list.key",
                    (Serializable) presenter.getCheckedContacts());
            Intent data = new Intent();
            data.putExtras(bundle);
            // The result is set before finish so the caller receives RESULT_OK together with the
            // extras.
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    @Override
    public Context getContactFilter() {
        // Returns the fragment's Context, which is null while the fragment is not attached.
        return getContext();
    }
}
