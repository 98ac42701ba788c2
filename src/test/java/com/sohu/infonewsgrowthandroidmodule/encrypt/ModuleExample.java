/*
 * Runs one EncryptUtil page method under Robolectric. run reads the method name, the JSON params
 * and the ANDROID_ID from system properties and prints what call returns. call first stores the
 * ANDROID_ID in the secure settings. It then invokes the method's _sync form by reflection and
 * returns its value. If there is no _sync form, it invokes the plain form and returns the text of
 * the object passed to success.
 */
package com.sohu.infonewsgrowthandroidmodule.encrypt;

import android.provider.Settings;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.ModuleResult;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// 示例: the engine's part in one page's call.
@RunWith(RobolectricTestRunner.class)
public class ModuleExample {

    @Test
    public void run() throws Exception {
        System.out.println(call(System.getProperty("call"), System.getProperty("params", "{}"),
                System.getProperty("androidId")));
    }

    static String call(String name, String params, String androidId) throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, androidId);
        // verify is called statically on the raw params string, so its input need not be JSON.
        if (name.equals("verify")) {
            return String.valueOf(EncryptUtil.verify(params));
        }
        EncryptUtil module = new EncryptUtil(new UZWebView(RuntimeEnvironment.getApplication()));
        UZModuleContext moduleContext = new UZModuleContext(new JSONObject(params));
        try {
            return ((ModuleResult) EncryptUtil.class.getMethod("jsmethod_" + name + "_sync", UZModuleContext.class)
                    .invoke(module, moduleContext)).getValue();
        } catch (NoSuchMethodException e) {
            EncryptUtil.class.getMethod("jsmethod_" + name, UZModuleContext.class).invoke(module, moduleContext);
            // If the method never called success, the callback is null and toString throws a
            // NullPointerException.
            return moduleContext.getCallback().toString();
        }
    }
}
