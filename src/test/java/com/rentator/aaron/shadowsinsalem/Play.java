/*
 * Runs the app as a player would: play() starts Dispatcher with a launcher intent, then for each
 * tap name finds that view by id name on the top screen and clicks it. After the start and after
 * each tap, follow() keeps a stack of screens in step with the activities the app starts and
 * finishes, and prints the top one when its text has changed. describe and words turn a screen
 * into its class name followed by one line for each visible text.
 */
package com.rentator.aaron.shadowsinsalem;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start: runs the app from its launcher on Robolectric, its host here, and prints each screen
 * that shows. -Dtaps=a,b,... taps those views, by id name, on the screen then showing.
 * Run as: mvn -q test -Dtest=Play -Dtaps=start,button1
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    /**
     * The top is the screen now showing; the bottom one is never popped.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Holds the last printed description, so a tap that leaves the screen's text unchanged prints
     * nothing.
     */
    private String shown = "";

    @Test
    public void play() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        screens.push(Robolectric.buildActivity(Dispatcher.class, launcher).setup());
        follow();
        // With no taps property, "" splits into one empty name, which the check below skips, as it
        // skips the empty names "a,,b" gives.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            Activity top = screens.peek().get();
            // getIdentifier returns 0 for a name with no id resource; the null check below then
            // reports the tap along with the screen's text.
            View view = top.findViewById(
                    top.getResources().getIdentifier(tap, "id", top.getPackageName()));
            if (view == null) {
                throw new IllegalArgumentException("No view '" + tap + "' on " + describe(top));
            }
            view.performClick();
            follow();
        }
    }

    /** Runs queued work, opens each activity started, drops each finished one, prints the top. */
    private void follow() throws Exception {
        while (true) {
            // Runs posted work first, such as an ad closing, so the starts it makes are seen in
            // this pass.
            shadowOf(getMainLooper()).idle();
            ActivityController<? extends Activity> top = screens.peek();
            // getNextStartedActivity takes the intent off the shadow's queue, so each start is
            // handled once.
            Intent next = shadowOf(top.get()).getNextStartedActivity();
            if (next != null) {
                // Pauses the screen being covered, which on a story page saves it as lastActivity.
                top.pause();
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class);
                // Built with the started intent itself, so any extras reach the new screen.
                screens.push(Robolectric.buildActivity(type, next).setup());
            } else if (top.get().isFinishing() && screens.size() > 1) {
                screens.pop().destroy();
                screens.peek().resume();
            } else {
                break;
            }
        }
        String screen = describe(screens.peek().get());
        if (!screen.equals(shown)) {
            System.out.println(screen);
            shown = screen;
        }
    }

    private static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName());
        words(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The words on the views that show, each tappable one after its id name. */
    private static void words(View view, StringBuilder out) {
        // isShown is false if the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        String text = null;
        // Toolbar comes first because it is also a ViewGroup: its title is printed and its
        // children are not walked.
        if (view instanceof Toolbar) {
            text = String.valueOf(((Toolbar) view).getTitle());
        } else if (view instanceof TextView) {
            text = ((TextView) view).getText().toString();
            // Switches are TextViews too, so their state is added: a switch whose label is X
            // prints "X (on)" or "X (off)".
            if (view instanceof CompoundButton) {
                text += ((CompoundButton) view).isChecked() ? " (on)" : " (off)";
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                words(((ViewGroup) view).getChildAt(i), out);
            }
        }
        // A ViewGroup leaves text null after its children are written, and a view with empty text
        // adds no line.
        if (text == null || text.isEmpty()) {
            return;
        }
        out.append("\n  ");
        // Only clickable views with an id get the "name: " prefix, the same name a -Dtaps entry
        // uses; the menu's Start button prints "start: " before its text.
        if (view.isClickable() && view.getId() != View.NO_ID) {
            out.append(view.getResources().getResourceEntryName(view.getId())).append(": ");
        }
        out.append(text);
    }
}
