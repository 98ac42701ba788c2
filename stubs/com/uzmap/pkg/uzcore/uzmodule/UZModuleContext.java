// Stand-in for the engine's SDK.
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

public class UZModuleContext {
    private final JSONObject params;
    private JSONObject callback;

    public UZModuleContext(JSONObject params) {
        this.params = params;
    }

    public JSONObject get() {
        return params;
    }

    /**
     * This stub only keeps ret for getCallback and ignores delete, unlike the engine's SDK, which
     * sends ret to the page's JavaScript callback.
     */
    public void success(JSONObject ret, boolean delete) {
        callback = ret;
    }

    public JSONObject getCallback() {
        return callback;
    }
}
