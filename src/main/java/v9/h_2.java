package v9;

import com.google.gson.Gson;

/** Gson's toJson under the name ColorPickCallback uses. */
public final class h_2 {
    public final String f(Object value) {
        return new Gson().toJson(value);
    }
}
