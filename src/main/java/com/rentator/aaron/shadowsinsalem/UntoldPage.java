/*
 * Picks the theme from SharedPref before super.onCreate, then inflates the story_page layout every
 * page shares and makes the toolbar open MainMenu. On each pause the page records which page it
 * is, so the tests expect Dispatcher to find it there later.
 */
package com.rentator.aaron.shadowsinsalem;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * A story page whose text and choices are not part of this program: the toolbar opens MainMenu.
 * Each such page extends this class under its own name.
 */
public class UntoldPage extends AppCompatActivity {
    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(this);
        if(sharedPref.loadNightModeState() == true ){setTheme(R.style.DarkTheme);}
        else setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.story_page);

        findViewById(R.id.toolbar).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(UntoldPage.this, MainMenu.class));
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences prefs = getSharedPreferences("X",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // getClass() gives the running subclass, so Main5Activity saves
        // com.rentator.aaron.shadowsinsalem.Main5Activity rather than UntoldPage's name.
        editor.putString("lastActivity", getClass().getName());
        editor.commit();
    }

    /**
     * Empty and without a super call, so a back press leaves the page open.
     */
    public void onBackPressed() {
    }
}
