/*
 * Tests story pages by building each one, clicking its views and reading what its shadow records:
 * started intents, pending transitions, animations, and the prefs file "X" that pages and
 * Dispatcher share. Pages come from the ROUTES and NEW_PAGES tables, so a page listed in neither
 * is not tested. open() always runs a full setup, and tap() idles the main looper after the click
 * so queued starts and ad callbacks are seen.
 */
package com.rentator.aaron.shadowsinsalem;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StoryPagesTest {
    /** Each page of the first commit with three choices, then the pages they open. */
    private static final Class<?>[][] ROUTES = {
            {Main4Activity.class, Main5Activity.class, Main6Activity.class, Main7Activity.class},
            {Main48Activity.class, Main50Activity.class, Main51Activity.class, Main52Activity.class},
            {Main49Activity.class, Main50Activity.class, Main51Activity.class, Main52Activity.class},
            {Main50Activity.class, Main53Activity.class, Main54Activity.class, Main55Activity.class},
            {Main51Activity.class, Main53Activity.class, Main54Activity.class, Main55Activity.class},
            {Main52Activity.class, Main53Activity.class, Main54Activity.class, Main55Activity.class},
            {Main92Activity.class, Main93Activity.class, Main94Activity.class, Main95Activity.class},
            {Main93Activity.class, Main96Activity.class, Main97Activity.class, Main98Activity.class},
            {Main94Activity.class, Main96Activity.class, Main97Activity.class, Main98Activity.class},
            {Main95Activity.class, Main96Activity.class, Main97Activity.class, Main98Activity.class},
            {Main96Activity.class, Main99Activity.class, Main100Activity.class, Main101Activity.class},
            {Main100Activity.class, Main102Activity.class, Main103Activity.class, Main104Activity.class},
            {Main101Activity.class, Main102Activity.class, Main103Activity.class, Main104Activity.class},
            {Main102Activity.class, Main105Activity.class, Main106Activity.class, Main107Activity.class},
            {Main103Activity.class, Main105Activity.class, Main106Activity.class, Main107Activity.class},
            {Main104Activity.class, Main105Activity.class, Main106Activity.class, Main107Activity.class},
            {Main110Activity.class, Main111Activity.class, Main112Activity.class, Main113Activity.class},
            {Main111Activity.class, Main114Activity.class, Main115Activity.class, Main116Activity.class},
            {Main112Activity.class, Main114Activity.class, Main115Activity.class, Main116Activity.class},
            {Main113Activity.class, Main114Activity.class, Main115Activity.class, Main116Activity.class},
            {Main114Activity.class, Main117Activity.class, Main118Activity.class, Main119Activity.class},
            {Main115Activity.class, Main117Activity.class, Main118Activity.class, Main119Activity.class},
    };
    /**
     * All sixteen are plain UntoldPage subclasses with no choices; in ROUTES they appear only as
     * targets, so only the back, toolbar and saving test reaches them.
     */
    private static final Class<?>[] NEW_PAGES = {Main5Activity.class, Main6Activity.class,
            Main7Activity.class, Main53Activity.class, Main54Activity.class, Main55Activity.class,
            Main97Activity.class, Main98Activity.class, Main99Activity.class, Main105Activity.class,
            Main106Activity.class, Main107Activity.class, Main116Activity.class,
            Main117Activity.class, Main118Activity.class, Main119Activity.class};
    /**
     * CHOICES[i] pairs with route[i + 1]: on Main4, button2 must open Main6.
     */
    private static final int[] CHOICES = {R.id.button1, R.id.button2, R.id.button3};

    @Test
    public void choicesFadeInOneAfterAnotherAndEachOpensItsPageWithAFade() {
        // A freshly built page for each choice, so intents and animations from an earlier tap do
        // not mix in.
        for (Class<?>[] route : ROUTES) {
            for (int i = 0; i < CHOICES.length; i++) {
                Activity page = open(route[0]).get();
                // Offsets step by 500 ms: button1 at 500, button2 at 1000, button3 at 1500, taking
                // the first animation recorded on that button.
                assertEquals(route[0] + " fade", 500L * (i + 1), shadowOf((View) page.findViewById(
                        CHOICES[i])).getAnimations().get(0).getStartOffset());
                ShadowActivity shadow = tap(page, CHOICES[i]);
                assertEquals(route[0] + " choice " + (i + 1), route[i + 1].getName(),
                        shadow.getNextStartedActivity().getComponent().getClassName());
                // The page must set fade_in as enter and fade_out as exit for the move to the
                // chosen page.
                assertEquals(android.R.anim.fade_in, shadow.getPendingTransitionEnterAnimationResourceId());
                assertEquals(android.R.anim.fade_out, shadow.getPendingTransitionExitAnimationResourceId());
            }
        }
    }

    @Test
    public void everyPageIgnoresBackOpensTheMenuFromItsBarAndIsSavedWhenLeft() {
        // One slot for each ROUTES row, one for each new page, and one for Main91, which is in
        // neither table: 22 + 16 + 1 = 39.
        Class<?>[] pages = new Class<?>[ROUTES.length + NEW_PAGES.length + 1];
        for (int i = 0; i < ROUTES.length; i++) {
            pages[i] = ROUTES[i][0];
        }
        // New pages take the slots after the route pages, from index 22 on.
        System.arraycopy(NEW_PAGES, 0, pages, ROUTES.length, NEW_PAGES.length);
        pages[pages.length - 1] = Main91Activity.class;
        for (Class<?> type : pages) {
            ActivityController<? extends Activity> page = open(type);
            // Called directly rather than through a key event; a page keeping the default Activity
            // handler would finish here.
            page.get().onBackPressed();
            assertFalse(type + " back", page.get().isFinishing());

            ShadowActivity shadow = tap(page.get(), R.id.toolbar);
            assertEquals(type + " bar", MainMenu.class.getName(),
                    shadow.getNextStartedActivity().getComponent().getClassName());
            // The menu must open with no pending transition, unlike the fade pair the choices set.
            assertEquals(-1, shadow.getPendingTransitionEnterAnimationResourceId());

            // Pausing runs the page's onPause; each page overwrites the name the page before
            // saved, so the check sees only this one.
            page.pause();
            assertEquals(type.getName(), prefs().getString("lastActivity", null));
        }
    }

    @Test
    public void pagesTakeTheDarkThemeOnlyWhenNightModeIsStored() {
        // Prefs start empty, so the flag reads false; Main4 stands for a route page and Main5 for
        // a new page.
        assertEquals(R.style.AppTheme, open(Main4Activity.class).get().getThemeResId());
        assertEquals(R.style.AppTheme, open(Main5Activity.class).get().getThemeResId());
        // Written through the application context to the same "X" file the pages read, so pages
        // built after this read true.
        new SharedPref(RuntimeEnvironment.getApplication()).setNightModeState(true);
        assertEquals(R.style.DarkTheme, open(Main4Activity.class).get().getThemeResId());
        assertEquals(R.style.DarkTheme, open(Main5Activity.class).get().getThemeResId());
    }

    @Test
    public void main91OpensMain92AfterTheLoadedInterstitialClosesOrAtOnceWithoutIt() {
        // Tapped before the queued load has run: no ad, Main92 opens at once.
        Activity early = Robolectric.buildActivity(Main91Activity.class).create().get();
        // With the stub's loaded flag still false, the click must start Main92 straight away.
        early.findViewById(R.id.button1).performClick();
        assertEquals(Main92Activity.class.getName(),
                shadowOf(early).getNextStartedActivity().getComponent().getClassName());

        // Loaded: the ad shows first and Main92 opens only when it closes.
        Activity loaded = open(Main91Activity.class).get();
        loaded.findViewById(R.id.button1).performClick();
        // The stub's show() only posts onAdClosed, so no start can have happened yet.
        assertNull(shadowOf(loaded).getNextStartedActivity());
        // Running the queue fires onAdClosed, after which Main92 must have been started.
        shadowOf(getMainLooper()).idle();
        assertEquals(Main92Activity.class.getName(),
                shadowOf(loaded).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dispatcherReopensTheSavedPageElseRealMain() {
        // Nothing stored yet, so Dispatcher must fall back to RealMain.
        assertEquals(RealMain.class.getName(), dispatched());

        // Pausing a page writes lastActivity the same way a player leaving it would.
        open(Main50Activity.class).pause();
        assertEquals(Main50Activity.class.getName(), dispatched());

        // A stored name with no class behind it must also lead to RealMain rather than to a crash.
        prefs().edit().putString("lastActivity", "com.rentator.aaron.shadowsinsalem.Gone").commit();
        assertEquals(RealMain.class.getName(), dispatched());
    }

    private static String dispatched() {
        // setup() takes the dispatcher through its whole start-up before its started intent is
        // read.
        Activity dispatcher = Robolectric.buildActivity(Dispatcher.class).setup().get();
        return shadowOf(dispatcher).getNextStartedActivity().getComponent().getClassName();
    }

    private static android.content.SharedPreferences prefs() {
        // The application's own "X" file, the one SharedPref and UntoldPage write.
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("X", Context.MODE_PRIVATE);
    }

    private static ActivityController<? extends Activity> open(Class<?> type) {
        // asSubclass throws ClassCastException for a type that is not an Activity; setup() runs
        // the page through to visible.
        return Robolectric.buildActivity(type.asSubclass(Activity.class)).setup();
    }

    private static ShadowActivity tap(Activity page, int id) {
        page.findViewById(id).performClick();
        // Idles the main looper so work the click queued, such as an ad closing, runs before the
        // shadow is read.
        shadowOf(getMainLooper()).idle();
        return shadowOf(page);
    }
}
