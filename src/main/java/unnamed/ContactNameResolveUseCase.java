/*
 * Loads all histories and, for each record whose getColor value is non-empty, looks up a contact
 * by that value and stores the contact's name through setIcon. The list is changed in place and
 * the same object is returned, so a null or empty input passes through unchanged.
 */
package unnamed;

import rx.Observable;
import rx.functions.Func1;

import android.content.Context;
import android.text.TextUtils;

import com.lorvedor.app.model.contact.ContactModel;

import java.util.List;

public class ContactNameResolveUseCase extends SubscriptionUseCase{

    private final Context context;
    private final DatabaseService repository;

    public ContactNameResolveUseCase(Context context, DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(backgroundExecutor, schedulerProvider);
        this.context = context;
        this.repository = repository;
    }

    List resolveContactNames(List models) {
        if (models != null && !models.isEmpty()){
            for (Object o : models) {
                // Each element is cast to GroupRecord, so an element of another type throws
                // ClassCastException.
                GroupRecord model = (GroupRecord) o;
                if (!TextUtils.isEmpty(model.getColor())){
                    ContactModel data = ContactRepository.getContactById(context, model.getColor());
                    // A record with no matching contact keeps its current icon value.
                    if (data != null){
                        model.setIcon(data.getName());
                    }
                }
            }
        }
        return models;
    }

    @Override
    protected Observable buildObservable() {
        return repository.getAllHistories().map(new Func1() {
            @Override
            public Object call(Object item) {
                return resolveContactNames((List) item);
            }
        });
    }
}
