package unnamed;

import java.lang.reflect.Type;

public class GsonHelper {

    /**
     * One buw instance per helper, used by both fromJson and toJson.
     */
    private final buw gson;


    public GsonHelper() {
        this.gson = new buw();
    }

    public Object fromJson(final String jsonString, final Type type) {
        return gson.a(jsonString, type);
    }

    public String toJson(final Object object, final Type type) {
        return gson.a(object, type);
    }

}
