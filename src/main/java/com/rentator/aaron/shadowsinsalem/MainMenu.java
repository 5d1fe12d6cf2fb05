/*
 * Picks the theme from the stored night-mode flag before any view exists, then sends both buttons
 * through one listener that tells them apart by view id. The switch stores its new state through
 * SharedPref and calls recreate, so onCreate runs again and applies the other theme.
 */
package com.rentator.aaron.shadowsinsalem;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * The menu every page's toolbar opens: Start begins the story, About opens the intro, and the
 * switch turns night mode on or off. Back returns to the page it was opened from.
 */
public class MainMenu extends AppCompatActivity {
    /**
     * Created first in onCreate and kept for the switch listener, which stores each change through
     * it.
     */
    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView, as on the story pages.
        sharedPref = new SharedPref(this);
        if (sharedPref.loadNightModeState()) {
            setTheme(R.style.DarkTheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        findViewById(R.id.start).setOnClickListener(buttonClickListener);
        findViewById(R.id.about).setOnClickListener(buttonClickListener);

        Switch nightMode = findViewById(R.id.nightMode);
        // The stored state is shown before the listener is attached, so this setChecked neither
        // stores anything nor sets off a recreate.
        nightMode.setChecked(sharedPref.loadNightModeState());
        nightMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                sharedPref.setNightModeState(isChecked);
                // Builds the menu again, so the new theme shows at once.
                recreate();
            }
        });
    }

    /**
     * Assigned while the activity is constructed, before onCreate runs, so it exists when the
     * buttons take it; a view id other than start or about does nothing.
     */
    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.start:
                    startActivity(new Intent(MainMenu.this, Main4Activity.class));
                    break;
                case R.id.about:
                    startActivity(new Intent(MainMenu.this, About.class));
                    break;
            }
        }
    };
}
