/*
 * Builds a device identifier by joining the Wi-Fi MAC address, the build serial and the Android
 * ID, then hashing the result into a name-based UUID. It falls back to a random UUID when all
 * three are empty. The MAC and the Android ID are cached in fields on each instance, but the
 * identifier is recomputed on every request.
 */
package com.sohu.infonewsgrowthandroidmodule.encrypt;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * 设备ID生成器,生成的DeviceID基于以下几个标识符:
 * <ul><li>设备MacAddress</li><li>Android设备ID</li><li>设备序列号</li></ul>
 */
public class DeviceUtil {
    private static final String FOLDER_NAME = "QuickNews";
    private static final String FILE_NAME = "INSTALLATION";

    private Context mContext;

    TelephonyManager tm;

    public DeviceUtil(Context context) {
        mContext = context;
        tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private String macAddress;
    private String deviceId;
    private String serialNumber;
    private String androidId;
    private String guid;
    private String imsi;
    private String did;

    /**
     * 获取AndroidId
     *
     * @return
     */
    public String getAndroidId() {
        if (TextUtils.isEmpty(androidId)) {
            // Prefixing with "" turns a null result into the text "null". That text is not empty,
            // so the lookup is not repeated on later calls.
            androidId = "" + Settings.Secure.getString(mContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return androidId;
    }

    /**
     * 获取手机硬件信息
     *
     * @return
     */
    public String getMacAddress() {
        if (TextUtils.isEmpty(macAddress)) {
            try {
                WifiManager wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wi = wm.getConnectionInfo();
                // A null MAC becomes "null" in the same way. A failed lookup leaves the empty
                // string, so the next call tries again.
                macAddress = "" + wi.getMacAddress();
            } catch (Exception e) {
                macAddress = "";
                LogUtil.printeException(e);
            }
        }
        return macAddress;
    }


    /**
     * 获取设备唯一标识
     *
     * @return
     */
    public String getDid() {

        // generateDid runs on each call, so the did field is overwritten rather than reused.
        did = "" + generateDid();
        return did;
    }

    /**
     * 根据设备的MacAddress,Serial,AndroidId等唯一标识创建设备唯一标识
     *
     * @return
     */
    public String generateDid() {
        StringBuilder sb = new StringBuilder();
        sb.append(getMacAddress()).append(Build.SERIAL).append(getAndroidId());
        // 标识为空时使用随机UUID
        String m = sb.toString();
        String uid;
        // This is empty only when the MAC lookup failed and both the serial and the Android ID are
        // empty. The random UUID then differs on every call.
        if (TextUtils.isEmpty(m)) {
            uid = UUID.randomUUID().toString();
        } else {
            try {
                // nameUUIDFromBytes yields an MD5-based version 3 UUID, so the same three inputs
                // always give the same identifier.
                uid = UUID.nameUUIDFromBytes(m.getBytes("utf-8")).toString();
            } catch (UnsupportedEncodingException e) {
                LogUtil.printeException(e);
                uid = "";
            }
        }
        return uid;
    }
}
