package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonHelper {

    /**
     * One Gson instance per helper, used by both fromJson and toJson.
     */
    private final Gson gson;


    public GsonHelper() {
        this.gson = new Gson();
    }

    public Object fromJson(final String jsonString, final Type type) {
        return gson.fromJson(jsonString, type);
    }

    public String toJson(final Object object, final Type type) {
        return gson.toJson(object, type);
    }

}
