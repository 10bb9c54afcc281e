package json;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.google.gson.Gson;

/**
 * Reads a stored colour bean (the "*_bean" settings) from its Gson JSON.
 */
public final class JsonConverter {
    public Object fromJson(String json) {
        return new Gson().fromJson(json, MultiColorBean.class);
    }
}
