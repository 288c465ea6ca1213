package com.u8.control;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The sign rules that every backend request rests on. */
public class SignUtilsTest {

    @Test
    public void signsAreTheMd5OfTheTextAndKey() {
        // MD5("abc") = 900150983cd24fb0d6963f7d28e17f72
        assertEquals("900150983cd24fb0d6963f7d28e17f72", SignUtils.getSign("a", "b", "", "c"));
        assertEquals("3cd24fb0d6963f7d", SignUtils.getSign16("ab", "c"));
    }

    @Test
    public void parametersJoinInKeyOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("zoneId", 7);
        params.put("appID", "demo");
        params.put("ext", "{}");
        assertEquals("appID=demo&ext={}&zoneId=7", PackageUtils.mapToString(params));
    }
}
