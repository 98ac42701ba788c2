/*
 * Exposes a native signing routine and the DeviceUtil identifier to the JavaScript side of a web
 * view module, returning synchronous results wrapped in ModuleResult. The two remaining methods
 * return a fixed "hello world" value.
 */
package com.sohu.infonewsgrowthandroidmodule.encrypt;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.ModuleResult;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;

public class EncryptUtil extends UZModule {
    public static final String TAG = "EncryptUtil";

    public EncryptUtil(UZWebView webView) {
        super(webView);
    }

    static {
        // This runs when the class is first initialized, so the native library must load before
        // getSignValue or verify can be called.
        System.loadLibrary("crypt");
    }

    public static native String getSignValue(String data);

    public static native boolean verify(String signData);

    public static ModuleResult jsmethod_getSignValue_sync(UZModuleContext moduleContext) {
        return new ModuleResult(getSignValue(moduleContext.get().toString()));
    }

    public ModuleResult jsmethod_getDeviceDid_sync(UZModuleContext moduleContext) {
        return new ModuleResult(getDid());
    }

    public String getDid() {
        // A fresh DeviceUtil is created on each call, so no cached lookups carry over between
        // calls.
        return new DeviceUtil(mContext).getDid();
    }


    public void jsmethod_funAbc(UZModuleContext moduleContext) {
        /*参数介绍：
          * moduleContext：Js端调用模块时所传状态，所要传递的数据及需要回调的方法，均保存在该对象中;
         */
        JSONObject ret = new JSONObject();
        try {
            ret.put("json", "hello world");
        } catch (Exception e) {
        }
        //如需回调，可以使用
        moduleContext.success(ret, true);

    }

    public ModuleResult jsmethod_funAbcd_sync(UZModuleContext moduleContext) {

        return new ModuleResult("hello world");
    }
}
