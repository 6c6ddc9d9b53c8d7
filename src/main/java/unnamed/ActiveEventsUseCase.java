/*
 * Loads all schedules from the repository and keeps either only pinned or only unpinned threads,
 * depending on the Boolean given to setParam. Each kept thread is passed through the inherited
 * formatEvent before it is added to the result. setParam must run before execute, because the
 * filter reads the pinned field only when the mapped observable emits.
 */
package unnamed;

import rx.Observable;
import rx.functions.Func1;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ActiveEventsUseCase extends RecurrenceFormatUseCase {

    /**
     * Selects which half of the list is kept; it defaults to false, so unpinned threads are kept
     * if setParam is never called.
     */
    boolean pinned;

    public ActiveEventsUseCase(Context context, DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(context, repository, backgroundExecutor, schedulerProvider);
    }

    /**
     * Returns a new list, so a null or empty input yields an empty list rather than null; only the
     * threads that are kept get formatted.
     */
    List filterEvents(List list) {
        List<ThreadModel> selectedEvents = new ArrayList<>();
        if (list != null && !list.isEmpty()){
            for (Object o : list) {
                // Every element is cast to ThreadModel, so an element of any other type throws
                // ClassCastException.
                ThreadModel thread = (ThreadModel) o;
                if (pinned){
                    if (thread.isPinned()){
                        formatEvent(thread);
                        selectedEvents.add(thread);
                    }
                } else {
                    if (!thread.isPinned()){
                        formatEvent(thread);
                        selectedEvents.add(thread);
                    }
                }
            }
        }
        return selectedEvents;
    }

    @Override
    public void setParam(Object param) {
        super.setParam(param);
        // Unboxing means a null param throws NullPointerException, and a non-Boolean param throws
        // ClassCastException.
        pinned = (Boolean) param;
    }

    @Override
    protected Observable buildObservable() {
        return repository.getAllSchedules().map(new Func1() {
            @Override
            public Object call(Object item) {
                return filterEvents((List) item);
            }
        });
    }
}
