package unnamed;

import android.content.Context;

import com.lorvedor.app.model.MoreModel;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class NetworkMoreModelSource extends BaseNetworkSource implements MoreModelSource {

    public NetworkMoreModelSource(final Context context, PreferenceStore preferenceStore) {
        super(context, preferenceStore);
    }

    /**
     * The callback checks connectivity first. Without a network it reports NotFoundException and
     * does not fetch.
     */
    @Override
    public cen<List<MoreModel>> loadMoreModels() {
        return cen.a(new cen.a<List<MoreModel>>() {
            @Override
            public void a(ces<? super List<MoreModel>> subscriber) {
                if (isNetworkAvailable()) {
                    try {
                        // Only a "vi" device language picks the vi file; every other language
                        // falls back to the en file.
                        final String language =
                                Locale.getDefault().getLanguage().equalsIgnoreCase("vi") ? "https://content.example/apps/vi_google_play.json" : "https://content.example/apps/en_google_play.json";

                        JsonFetcher fetcher = JsonFetcher.create(language);
                        String body = fetcher.fetchBody();

                        List<MoreModel> modelList =
                                (List<MoreModel>) new buw().a(body, new bwp<List<MoreModel>>() {
                                }.b());
                        // On success the list goes to the subscriber before the completion call
                        // a(). An IOException goes to a(e) instead and skips both.
                        subscriber.a(modelList);
                        subscriber.a();
                    } catch (IOException e) {
                        e.printStackTrace();
                        subscriber.a(e);
                    }
                } else {
                    subscriber.a(new NotFoundException());
                }
            }
        });
    }
}
