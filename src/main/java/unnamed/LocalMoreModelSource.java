package unnamed;

import android.text.TextUtils;

import com.lorvedor.app.model.MoreModel;

import java.util.List;

/**
 * Stores the whole list as one serialized string under "more_app"; getAllModels is unsupported
 * here.
 */
public class LocalMoreModelSource implements MoreModelStore {

    private final PreferenceStore preferenceStore;

    public LocalMoreModelSource(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public cen<List<MoreModel>> getAllModels() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public cen<Boolean> saveModels(List<MoreModel> moreModelList) {
        String key = "more_app";
        if (preferenceStore.contains(key)) {
            preferenceStore.remove(key);
        }

        String apps = new buw().a(moreModelList);
        return preferenceStore.putString(key, apps);
    }

    List parse(String apps) {
        List mList = null;
        // Null or empty text returns null, not an empty list.
        if (!TextUtils.isEmpty(apps)) {
            mList = (List) new buw().a(apps, new bwp<List<MoreModel>>() {
            }.b());
        }
        return mList;
    }

    @Override
    public cen<List<MoreModel>> getModels() {

        // A missing key yields cen.b(null); otherwise the stored string goes through parse.
        return preferenceStore.contains("more_app") ? preferenceStore.getString("more_app")
                .b(LocalMoreModelMapper.create(this)) : cen.b(null);
    }
}
