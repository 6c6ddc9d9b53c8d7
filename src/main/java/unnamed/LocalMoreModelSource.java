/*
 * Keeps the MoreModel list in the PreferenceStore as one JSON string under "more_app". saveModels
 * replaces the stored JSON, getModels reads it back and parses it through LocalMoreModelMapper,
 * and getAllModels is unsupported here.
 */
package unnamed;

import android.text.TextUtils;

import com.lorvedor.app.model.MoreModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import rx.Observable;

public class LocalMoreModelSource implements MoreModelStore {

    private final PreferenceStore preferenceStore;

    public LocalMoreModelSource(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public Observable<List<MoreModel>> getAllModels() {
        // Throws at call time, before any Observable exists.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> saveModels(List<MoreModel> moreModelList) {
        String key = "more_app";
        // Any existing entry is removed first. The result of remove is ignored, and only
        // putString's Observable is returned.
        if (preferenceStore.contains(key)) {
            preferenceStore.remove(key);
        }

        // A null list serializes to the JSON text null.
        String apps = new Gson().toJson(moreModelList);
        return preferenceStore.putString(key, apps);
    }

    /**
     * Returns null, not an empty list, for a null or empty string. Otherwise Gson builds a List of
     * MoreModel through the TypeToken, since a raw List type would lose the element type.
     */
    List parse(String apps) {
        List mList = null;
        if (!TextUtils.isEmpty(apps)) {
            mList = (List) new Gson().fromJson(apps, new TypeToken<List<MoreModel>>() {
            }.getType());
        }
        return mList;
    }

    @Override
    public Observable<List<MoreModel>> getModels() {

        // A missing key yields Observable.just(null); otherwise the stored string goes through parse.
        return preferenceStore.contains("more_app") ? preferenceStore.getString("more_app")
                .map(LocalMoreModelMapper.create(this)) : Observable.just(null);
    }
}
