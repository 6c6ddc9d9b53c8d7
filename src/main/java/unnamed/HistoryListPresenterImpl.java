/*
 * Implements the history presenter. loadHistory starts the injected use case with a fresh
 * HistorySubscriber, whose callbacks either map GroupRecord lists to history models for the view
 * or pass error messages to it. Only attachView changes state; start, detachView and destroy do
 * nothing.
 */
package unnamed;

import java.util.List;

/**
 * Runs the interactor and maps its GroupRecord results to history models for the view.
 */
public class HistoryListPresenterImpl implements HistoryListPresenter {

    private final EntityModelMapper modelMapper;
    private final SubscriptionUseCase interactor;
    /**
     * Null until attachView runs. detachView does not clear it, so callbacks that arrive after
     * detaching still reach this view.
     */
    private HistoryView view;

    public HistoryListPresenterImpl(EntityModelMapper modelMapper,
                                 SubscriptionUseCase interactor) {
        this.modelMapper = modelMapper;
        this.interactor = interactor;
    }

    @Override
    public void start() {

    }

    @Override
    public void attachView(HistoryView view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void loadHistory() {
        // Results arrive on HistorySubscriber, which uses view, so attachView must run first.
        interactor.execute(new HistorySubscriber());
    }

    class HistorySubscriber extends EmptySubscriber<List<GroupRecord>> {

        /**
         * Private, so only this presenter creates subscribers, one per loadHistory call.
         */
        private HistorySubscriber() {
        }

        @Override
        public void onError(Throwable e) {
            // The superclass handling runs before the error message reaches the view.
            super.onError(e);
            // getMessage returns null for exceptions built without a message, and that null is
            // passed to showError.
            view.showError(e.getMessage());
        }

        @Override
        public void onNext(List<GroupRecord> groupRecordList) {
            super.onNext(groupRecordList);
            // Each emitted list of GroupRecords is mapped to HistoryModels before it is shown.
            view.showHistory(modelMapper.toHistoryModels(groupRecordList));
        }
    }
}
