package unnamed;

import android.content.Context;

import com.lorvedor.app.model.MoreModel;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import rx.Observable;
import rx.Subscriber;

public class NetworkMoreModelSource extends BaseNetworkSource implements MoreModelSource {

    /**
     * Setting that holds the more-apps server address (the folder of the list files, ending in
     * "/"), in SharedPreferences "Preference" under the key PreferenceStoreImpl would give it.
     */
    public static final String KEY_SERVER_ADDRESS = "Preference/key_more_app_server";

    public static final String DEFAULT_SERVER_ADDRESS = "https://content.example/apps/";

    public NetworkMoreModelSource(final Context context, PreferenceStore preferenceStore) {
        super(context, preferenceStore);
    }

    /**
     * The callback checks connectivity first. Without a network it reports NotFoundException and
     * does not fetch.
     */
    @Override
    public Observable<List<MoreModel>> loadMoreModels() {
        return Observable.create(new Observable.OnSubscribe<List<MoreModel>>() {
            @Override
            public void call(Subscriber<? super List<MoreModel>> subscriber) {
                if (isNetworkAvailable()) {
                    try {
                        // Only a "vi" device language picks the vi file; every other language
                        // falls back to the en file.
                        final String language =
                                Locale.getDefault().getLanguage().equalsIgnoreCase("vi") ? getServerAddress() + "vi_google_play.json" : getServerAddress() + "en_google_play.json";

                        JsonFetcher fetcher = JsonFetcher.create(language);
                        String body = fetcher.fetchBody();

                        List<MoreModel> modelList =
                                (List<MoreModel>) new Gson().fromJson(body, new TypeToken<List<MoreModel>>() {
                                }.getType());
                        // On success the list goes to the subscriber before the completion call
                        // onCompleted(). An IOException goes to onError(e) instead and skips both.
                        subscriber.onNext(modelList);
                        subscriber.onCompleted();
                    } catch (IOException e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                } else {
                    subscriber.onError(new NotFoundException());
                }
            }
        });
    }

    /**
     * The server address from the setting, or the published address when none is stored.
     */
    String getServerAddress() {
        return getContext().getSharedPreferences("Preference", Context.MODE_PRIVATE)
                .getString(KEY_SERVER_ADDRESS, DEFAULT_SERVER_ADDRESS);
    }
}
