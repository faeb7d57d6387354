/*
 * Checks under Robolectric that MyApplication's static activity registry finishes only the
 * activities still registered: two screens are added and one is removed again, and after
 * finishAllActivity only the kept screen reports isFinishing.
 */
package com.lf.ccdapp;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void finishAllActivityClosesOnlyTheRegisteredScreens() {
        // Guards that Robolectric created MyApplication, so the static registry used below is the
        // running app's own.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Activity registered = Robolectric.buildActivity(Activity.class).setup().get();
        Activity removed = Robolectric.buildActivity(Activity.class).setup().get();
        MyApplication.addActivity(registered);
        MyApplication.addActivity(removed);
        MyApplication.removeActivity(removed);

        MyApplication.finishAllActivity();

        assertTrue(registered.isFinishing());
        assertFalse(removed.isFinishing());
    }
}
