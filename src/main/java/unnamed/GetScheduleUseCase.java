/*
 * Fetches one ThreadModel by id and runs it through formatEvent from RecurrenceFormatUseCase
 * before emitting it. The repository and context reach the inherited fields through the superclass
 * constructor, and setParam must supply the id first.
 */
package unnamed;

import rx.Observable;
import rx.functions.Func1;

import android.content.Context;

/**
 * Loads one schedule by id and formats it before emitting.
 */
public class GetScheduleUseCase extends RecurrenceFormatUseCase {

    /**
     * Holds 0 until setParam runs.
     */
    private long eventId;

    public GetScheduleUseCase(Context context, DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(context, repository, backgroundExecutor, schedulerProvider);
    }

    @Override
    public void setParam(Object param) {
        super.setParam(param);
        // The param must be a Long. A null unboxes with NullPointerException, and an Integer
        // throws ClassCastException.
        eventId = (Long) param;
    }

    @Override
    protected Observable buildObservable() {
        return repository.getScheduleById(eventId).map(new Func1() {
            @Override
            public Object call(Object item) {
                // Each emitted item is cast to ThreadModel. formatAndReturn hands back the same
                // instance it was given, after formatEvent has run on it.
                return formatAndReturn((ThreadModel) item);
            }
        });
    }

    ThreadModel formatAndReturn(ThreadModel data) {
        formatEvent(data);
        return data;
    }

}
