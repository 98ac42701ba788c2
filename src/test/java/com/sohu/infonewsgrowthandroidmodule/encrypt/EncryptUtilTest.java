/*
 * Robolectric tests that call EncryptUtil through ModuleExample.call, the same way a page would,
 * and check its results against direct static calls or fixed values. The tests cover signing,
 * verification, the device id and the two demo methods.
 */
package com.sohu.infonewsgrowthandroidmodule.encrypt;

import static com.sohu.infonewsgrowthandroidmodule.encrypt.ModuleExample.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class EncryptUtilTest {
    private static final String DATA = "{\"id\":1}";

    @Test
    public void getSignValueSignsTheParameters() throws Exception {
        String sign = call("getSignValue", DATA, null);
        // A sign is 32 lowercase hex characters, and the module's result must equal the direct
        // static call.
        assertTrue(sign.matches("[0-9a-f]{32}"));
        assertEquals(sign, EncryptUtil.getSignValue(DATA));
        assertNotEquals(sign, call("getSignValue", "{\"id\":2}", null));
    }

    @Test
    public void verifyAcceptsOnlyUnchangedSignedData() throws Exception {
        String sign = EncryptUtil.getSignValue(DATA);
        // verify takes the data with its sign appended; call reaches it statically and returns the
        // boolean as text.
        assertEquals("true", call("verify", DATA + sign, null));
        assertFalse(EncryptUtil.verify("{\"id\":2}" + sign));
        // A bare sign with its first character removed must also fail.
        assertFalse(EncryptUtil.verify(sign.substring(1)));
    }

    @Test
    public void getDeviceDidIsNameBasedOnMacSerialAndAndroidId() throws Exception {
        // The expected id joins this MAC string, Build.SERIAL and the ANDROID_ID that call stores,
        // here "abc". It then builds a name-based UUID from their UTF-8 bytes.
        String ids = "02:00:00:00:00:00" + Build.SERIAL + "abc";
        assertEquals(UUID.nameUUIDFromBytes(ids.getBytes("utf-8")).toString(), call("getDeviceDid", "{}", "abc"));
    }

    @Test
    public void funAbcCallsBackHelloWorld() throws Exception {
        assertEquals("{\"json\":\"hello world\"}", call("funAbc", "{}", null));
    }

    @Test
    public void funAbcdReturnsHelloWorld() throws Exception {
        assertEquals("hello world", call("funAbcd", "{}", null));
    }
}
