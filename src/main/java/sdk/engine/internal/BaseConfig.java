package sdk.engine.internal;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Base of a configuration section parsed from JSON (see BannerConfigAdapter): the section's JSON,
 * the nested object of the section's name when the input holds one, and the Gson that maps its
 * parts onto the model classes.
 */
public class BaseConfig {

    public JSONObject jsonObject;
    public Gson gson = new Gson();

    public BaseConfig(JSONObject jsonObject, String name) {
        this.jsonObject = jsonObject != null && jsonObject.has(name) ? jsonObject.optJSONObject(name) : jsonObject;
    }

    /**
     * Subclasses parse their own parts after calling this; the base has none of its own.
     */
    public void parse() {
    }
}
