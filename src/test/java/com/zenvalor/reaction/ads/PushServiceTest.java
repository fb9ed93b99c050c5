/*
 * Checks that the manifest declares MyFirebaseMessagingService as the non-exported receiver of the
 * MESSAGING_EVENT action in the app's own package. It also checks that Robolectric can create the
 * service and that binding it yields null.
 */
package com.zenvalor.reaction.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.zenvalor.reaction.AppDriver;
import com.zenvalor.reaction.AppTest;
import com.zenvalor.reaction.firebase.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The push message service is declared and starts on its stand-in. */
public class PushServiceTest extends AppTest {

    @Test
    public void theMessagingServiceIsDeclaredAndResolves() {
        Application app = AppDriver.app();
        // setPackage limits resolution to this app, so only its own declared service can answer.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        assertNotNull("a service answers MESSAGING_EVENT", info);
        assertEquals(MyFirebaseMessagingService.class.getName(), info.serviceInfo.name);
        assertFalse(info.serviceInfo.exported);
        // create() runs the service's onCreate, which must succeed before onBind is checked.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().get();
        assertNull(service.onBind(intent));
    }
}
