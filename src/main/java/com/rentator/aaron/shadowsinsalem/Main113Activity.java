/*
 * Shows one screen in a chain of linked screens. It picks the dark or light theme from the stored
 * night-mode flag, inflates its layout, fades in three buttons one after another and loads a
 * banner ad. Buttons one to three open Main114Activity, Main115Activity and Main116Activity with a
 * cross-fade, and the toolbar opens MainMenu. On each pause it stores its own class name under
 * "lastActivity" in the private preferences file "X".
 */
package com.rentator.aaron.shadowsinsalem;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Main113Activity extends AppCompatActivity {

    //Define variables
    SharedPref sharedPref;
    private Button mbutton;
    private AdView mAdView;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created first because its night-mode flag decides the theme, and setTheme only takes
        // effect if it runs before super.onCreate and setContentView inflate the views.
        sharedPref = new SharedPref(this);

        //First, this checks which theme is currently active, and sets the theme accordingly.
        if (sharedPref.loadNightModeState() == true) {
            setTheme(R.style.DarkTheme);}
        //If night mode is activated, set the theme to DarkTheme...

        else {
            setTheme(R.style.AppTheme);}
        //If night mode is NOT activated, set the theme to AppTheme (default)

        super.onCreate(savedInstanceState);
        // The layout must hold views with ids button1, button2, button3, toolbar and adView; each
        // is used without a null check, so a missing id throws a NullPointerException.
        setContentView(R.layout.activity_main113);

        // Each fade runs from alpha 0 to 1 over 1000 ms, and offsets of 500, 1000 and 1500 ms
        // stagger them: button1 fades in from 0.5 to 1.5 s, button2 from 1.0 to 2.0 s and button3
        // from 1.5 to 2.5 s.
        AlphaAnimation animationa = new AlphaAnimation(0.0F, 1.0F);
        animationa.setDuration(1000);
        animationa.setStartOffset(500);
        View btn1 = findViewById(R.id.button1);
        btn1.startAnimation(animationa);

        AlphaAnimation animationb = new AlphaAnimation(0.0F, 1.0F);
        animationb.setDuration(1000);
        animationb.setStartOffset(1000);
        View btn2 = findViewById(R.id.button2);
        btn2.startAnimation(animationb);

        AlphaAnimation animationc = new AlphaAnimation(0.0F, 1.0F);
        animationc.setDuration(1000);
        animationc.setStartOffset(1500);
        View btn3 = findViewById(R.id.button3);
        btn3.startAnimation(animationc);

        //Banner code...
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once and fetches the ad in the background, so the buttons work whether
        // or not an ad arrives.
        mAdView.loadAd(adRequest);
        //Banner code within this onCreate ends here.

        defineButtons();
    }

    /**
     * Leaving out the super call skips the default finish, so a back press does nothing on this
     * screen.
     */
    @Override
    public void onBackPressed() {
        //Disables back button
    }

    //Remember where you left off if you close the app. Triggers every time the app is placed in background.
    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences settings = getSharedPreferences("X", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        // Stores the fully qualified name, here
        // "com.rentator.aaron.shadowsinsalem.Main113Activity"; each of these screens writes the
        // same key, so the value names whichever one was paused last.
        editor.putString("lastActivity", getClass().getName());
        // commit writes synchronously on the UI thread before onPause returns; its boolean result
        // is ignored.
        editor.commit();
    }

    /**
     * Must run after setContentView because it looks up the four views; one listener serves them
     * all and tells them apart by view id.
     */
    public void defineButtons() {
        //Define all buttons...
        View.OnClickListener buttonClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.button1:
                        Intent myIntent = new Intent(Main113Activity.this, Main114Activity.class);
                        Main113Activity.this.startActivity(myIntent);
                        // Called right after startActivity so that the platform fade-in and
                        // fade-out replace the default transition.
                        Main113Activity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        break;
                    case R.id.button2:
                        Intent myIntent2 = new Intent(Main113Activity.this, Main115Activity.class);
                        Main113Activity.this.startActivity(myIntent2);
                        Main113Activity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        break;
                    case R.id.button3:
                        Intent myIntent3 = new Intent(Main113Activity.this, Main116Activity.class);
                        Main113Activity.this.startActivity(myIntent3);
                        Main113Activity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        break;
                    // Unlike the buttons, this case sets no custom transition, so MainMenu opens
                    // with the default animation.
                    case R.id.toolbar:
                        Intent myIntent4 = new Intent(Main113Activity.this, MainMenu.class);
                        Main113Activity.this.startActivity(myIntent4);
                        break;
                }
            }
        };

        findViewById(R.id.button1).setOnClickListener(buttonClickListener);
        findViewById(R.id.button2).setOnClickListener(buttonClickListener);
        findViewById(R.id.button3).setOnClickListener(buttonClickListener);
        findViewById(R.id.toolbar).setOnClickListener(buttonClickListener);
    }
}
