/*
 * Checks TutorialActivity through the About screen and through CameraTutorial, a subclass defined
 * below that adds a PermissionStep and then a plain Step. Pages are walked by clicking Next and
 * Previous and reading the title, background, image and any permission request; a last test sends
 * a PermissionStep through a Parcel and checks that it comes back as a PermissionStep with its
 * permissions.
 */
package com.zalledor.tutorial.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentator.aaron.shadowsinsalem.About;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {
    @Test
    public void aboutShowsItsThreePagesInOrderAndNextOnTheLastFinishes() {
        Activity about = Robolectric.buildActivity(About.class).setup().get();
        // About is expected to add these three steps in this order; index i of both arrays
        // describes page i.
        String[] titles = {"Simplicity", "Creativity", "Possibility"};
        int[] drawables = {com.rentator.aaron.shadowsinsalem.R.drawable.simplicity,
                com.rentator.aaron.shadowsinsalem.R.drawable.creativity,
                com.rentator.aaron.shadowsinsalem.R.drawable.possibility};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(about, R.id.title));
            // All three pages are expected to share one colour; the cast needs the background to
            // be a ColorDrawable, which View.setBackgroundColor sets.
            assertEquals(Color.parseColor("#5f6c7a"),
                    ((ColorDrawable) about.findViewById(R.id.page).getBackground()).getColor());
            assertEquals(drawables[i], shadowOf(((ImageView) about.findViewById(R.id.drawable))
                    .getDrawable()).getCreatedFromResId());
            // Checked before each click, so Next on pages 0 and 1 must not finish, while the third
            // click, on the last page, must.
            assertFalse(about.isFinishing());
            about.findViewById(R.id.next).performClick();
        }
        assertTrue(about.isFinishing());
        // No page of About may ask for a permission on the way through.
        assertNull(shadowOf(about).getLastRequestedPermission());
    }

    @Test
    public void previousGoesBackAPage() {
        Activity about = Robolectric.buildActivity(About.class).setup().get();
        about.findViewById(R.id.next).performClick();
        // Previous runs show(current - 1), so index 1 goes back to 0.
        about.findViewById(R.id.previous).performClick();
        assertEquals("Simplicity", text(about, R.id.title));
    }

    @Test
    public void movingPastAPermissionStepAsksForItsPermissions() {
        Activity tutorial = Robolectric.buildActivity(CameraTutorial.class).setup().get();
        // Next on page 0, the PermissionStep, asks for CAMERA and then shows page 1.
        tutorial.findViewById(R.id.next).performClick();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA},
                shadowOf(tutorial).getLastRequestedPermission().requestedPermissions);
        // The request does not hold the page back: the second step's title already shows.
        assertEquals("Ready", text(tutorial, R.id.title));
    }

    @Test
    public void aPermissionStepPassedThroughAParcelKeepsItsTypeAndPermissions() {
        Bundle bundle = new Bundle();
        // The builder chain yields a PermissionStep, stored for the Bundle to write as a
        // Parcelable.
        bundle.putParcelable("step", new PermissionStep.Builder().setTitle("Camera")
                .setPermissions(new String[] {Manifest.permission.CAMERA}).build());
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewinds to the start, or readBundle would begin reading where writing ended.
        parcel.setDataPosition(0);
        // The test class's loader lets the Bundle find PermissionStep's CREATOR when it unparcels.
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        // Had only the Step part come back, this assignment would throw ClassCastException.
        PermissionStep step = restored.getParcelable("step");
        assertEquals("Camera", step.getTitle());
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, step.getPermissions());
        // Returns the parcel to the pool; it is skipped when an assertion above fails.
        parcel.recycle();
    }

    /**
     * Adds its steps after super.onCreate, because show() needs the layout that call sets.
     */
    public static class CameraTutorial extends TutorialActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addFragment(new PermissionStep.Builder().setTitle("Camera")
                    .setPermissions(new String[] {Manifest.permission.CAMERA}).build());
            addFragment(new Step.Builder().setTitle("Ready").build());
        }
    }

    /**
     * Reads a TextView's text as a String; the cast fails if the id belongs to some other view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
