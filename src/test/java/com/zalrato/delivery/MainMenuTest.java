/*
 * Robolectric test of MainActivity. button3 must start kitab, button1 must start fine, imageView1
 * must fire an ACTION_VIEW intent for a web address, and Back must finish the activity.
 */
package com.zalrato.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Test
    public void eachControlStartsWhatItNamesAndBackFinishes() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        menu.findViewById(R.id.button3).performClick();
        assertEquals(kitab.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.button1).performClick();
        assertEquals(fine.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.imageView1).performClick();
        // The intents can be read in click order because getNextStartedActivity hands them out
        // oldest first and each click adds exactly one.
        Intent view = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.app-vendor.example", view.getDataString());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }
}
