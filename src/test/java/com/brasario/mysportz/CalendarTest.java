/*
 * Launches the Calendar activity through its full lifecycle and checks that its calendar view is
 * set and shown.
 */
package com.brasario.mysportz;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @Test
    public void opensAndShowsItsCalendar() {
        Calendar activity = Robolectric.buildActivity(Calendar.class).setup().get();

        assertNotNull(activity.calendar);
        // isShown also requires every ancestor of the view to be visible.
        assertTrue(activity.calendar.isShown());
    }
}
