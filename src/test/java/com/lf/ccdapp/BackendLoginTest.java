package com.lf.ccdapp;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.http.RequestParams;
import org.xutils.x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class BackendLoginTest {

    /** The splash screen's login request, over HTTPS to a host the code names, is answered. */
    @Test
    public void splashLoginReachesTheBackend() throws Throwable {
        RequestParams params = new RequestParams("https://service.example/uaa/doLogin");
        params.addParameter("mobile", "13800000000");
        params.addParameter("password", "abc12345");

        JsonObject reply = new Gson().fromJson(x.http().postSync(params, String.class), JsonObject.class);

        assertEquals(200, reply.get("code").getAsInt());
        assertFalse(reply.get("token").getAsString().isEmpty());
    }
}
