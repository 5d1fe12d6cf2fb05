/*
 * Robolectric tests of the menu. opened() builds a MainMenu, clicks one button and reads the
 * intent it started; the night-mode test flips the switch on a RealMain twice and checks the
 * stored flag, the menu's theme and the theme a newly built page takes.
 */
package com.rentator.aaron.shadowsinsalem;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Test
    public void startBeginsTheStoryAndAboutOpensTheIntro() {
        assertEquals(Main4Activity.class.getName(), opened(R.id.start));
        assertEquals(About.class.getName(), opened(R.id.about));
    }

    @Test
    public void nightModeSwitchIsStoredAndThemesTheMenuAndTheNextPage() {
        ActivityController<RealMain> menu = Robolectric.buildActivity(RealMain.class).setup();
        // Robolectric gives each test empty preferences, so the flag reads false and the switch
        // starts off.
        assertFalse(((Switch) menu.get().findViewById(R.id.nightMode)).isChecked());

        toggle(menu);
        assertTrue(new SharedPref(menu.get()).loadNightModeState());
        assertEquals(R.style.DarkTheme, menu.get().getThemeResId());
        assertTrue(((Switch) menu.get().findViewById(R.id.nightMode)).isChecked());
        // A page built after the toggle reads the same stored flag, so it opens dark too.
        assertEquals(R.style.DarkTheme, theme(Main4Activity.class));

        toggle(menu);
        assertFalse(new SharedPref(menu.get()).loadNightModeState());
        assertEquals(R.style.AppTheme, menu.get().getThemeResId());
        assertEquals(R.style.AppTheme, theme(MainMenu.class));
    }

    private static void toggle(ActivityController<RealMain> menu) {
        menu.get().findViewById(R.id.nightMode).performClick();
        // Runs the work the click queued on the main looper before any assertion looks.
        shadowOf(getMainLooper()).idle();
    }

    private static int theme(Class<? extends Activity> type) {
        // Builds and sets up a new activity of that type, so its onCreate reads the flag as stored
        // now.
        return Robolectric.buildActivity(type).setup().get().getThemeResId();
    }

    private static String opened(int button) {
        Activity menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        menu.findViewById(button).performClick();
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }
}
