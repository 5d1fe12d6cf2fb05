/*
 * Keeps the steps in a list with an index into it; addFragment appends a step and redraws, show
 * copies one step's colour, drawable and texts into fixed views, and one listener turns Previous
 * and Next into show calls or finish. Steps must be added after onCreate has set the layout,
 * because show looks up its views.
 */
package com.zalledor.tutorial.library;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * An intro of pages shown one at a time, in the order of the addFragment calls. Next moves on and
 * finishes the activity on the last page; Previous goes back. Moving on from a PermissionStep asks
 * for its permissions.
 */
public class TutorialActivity extends AppCompatActivity {
    private final List<Step> steps = new ArrayList<>();
    private int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        findViewById(R.id.previous).setOnClickListener(buttonClickListener);
        findViewById(R.id.next).setOnClickListener(buttonClickListener);
    }

    public void addFragment(Step step) {
        steps.add(step);
        // Redraws the current index, not the new step, so steps added one after another keep page
        // 0 on screen; the first call shows the only step.
        show(current);
    }

    private void show(int index) {
        current = index;
        Step step = steps.get(index);
        findViewById(R.id.page).setBackgroundColor(step.getBackgroundColor());
        ((ImageView) findViewById(R.id.drawable)).setImageResource(step.getDrawable());
        ((TextView) findViewById(R.id.title)).setText(step.getTitle());
        ((TextView) findViewById(R.id.content)).setText(step.getContent());
        ((TextView) findViewById(R.id.summary)).setText(step.getSummary());
        // Disabled on the first page, where show(current - 1) would ask for index -1; Next stays
        // enabled and finishes on the last page instead.
        findViewById(R.id.previous).setEnabled(index > 0);
    }

    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (view.getId() == R.id.previous) {
                show(current - 1);
                return;
            }
            Step step = steps.get(current);
            // The request is sent before moving on, with request code 0; a PermissionStep whose
            // permissions are null asks for nothing.
            if (step instanceof PermissionStep && ((PermissionStep) step).getPermissions() != null) {
                ActivityCompat.requestPermissions(TutorialActivity.this,
                        ((PermissionStep) step).getPermissions(), 0);
            }
            // With three steps, Next on index 2 finishes; on index 0 or 1 it shows the next one.
            if (current == steps.size() - 1) {
                finish();
            } else {
                show(current + 1);
            }
        }
    };
}
