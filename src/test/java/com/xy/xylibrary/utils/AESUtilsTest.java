/*
 * Encrypts a JSON request body with AESUtils' encrypt2, checks the result no longer contains a
 * field name, and checks decrypt2 returns the exact original, including non-ASCII text.
 */
package com.xy.xylibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AESUtilsTest {

    @Test
    public void requestModelDecryptsToTheJsonSent() {
        String json = "{\"user_id\":\"42\",\"device_id\":\"设备-1\"}";
        String sent = AESUtils.getInstance().encrypt2(json);
        assertFalse(sent.contains("user_id"));
        assertEquals(json, AESUtils.getInstance().decrypt2(sent));
    }
}
