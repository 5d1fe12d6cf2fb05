/*
 * Displays three choice buttons and a toolbar. The theme is chosen from the saved night-mode flag,
 * the buttons fade in in turn, a banner ad is requested, and the class name is stored on pause.
 * button1, button2 and button3 open Main53Activity, Main54Activity and Main55Activity with a fade,
 * and the toolbar opens MainMenu. Back presses are swallowed.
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

public class Main52Activity extends AppCompatActivity {
    private Button mbutton;
    private AdView mAdView;
    SharedPref sharedPref;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(this);
        // The theme is applied before super.onCreate and setContentView because inflated views
        // take their colours from whatever theme is set at that moment.
        if(sharedPref.loadNightModeState() == true ){setTheme(R.style.DarkTheme);}
        else setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main52);

        // ***************Fade in animations and duration*******************
        // The buttons fade in one after another. Each fade lasts 1000 ms and they start at 500,
        // 1000 and 1500 ms, so the buttons are fully shown at 1500, 2000 and 2500 ms.
        View vb_run1 = findViewById(R.id.button1);
        // Alpha animation changes only how the button is drawn, so it accepts taps before it is
        // fully visible.
        Animation animVb_run1 = new AlphaAnimation(0.0f,1.0f);
        animVb_run1.setDuration(1000);
        animVb_run1.setStartOffset(500);
        vb_run1.startAnimation(animVb_run1);

        View vb_run2 = findViewById(R.id.button2);
        Animation animVb_run2 = new AlphaAnimation(0.0f,1.0f);
        animVb_run2.setDuration(1000);
        animVb_run2.setStartOffset(1000);
        vb_run2.startAnimation(animVb_run2);

        View vb_run3 = findViewById(R.id.button3);
        Animation animVb_run3 = new AlphaAnimation(0.0f,1.0f);
        animVb_run3.setDuration(1000);
        animVb_run3.setStartOffset(1500);
        vb_run3.startAnimation(animVb_run3);

        // The SDK is initialised before the banner request; loadAd returns immediately, and the ad
        // appears when the request finishes.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        defineButtons();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves this class name under lastActivity in the private file "X", replacing the previous
        // entry; commit() writes synchronously, so the value is saved before onPause returns.
        SharedPreferences prefs = getSharedPreferences("X",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastActivity", getClass().getName());
        editor.commit();
    }

    /**
     * Because super is never called, the back key does not close this screen.
     */
    public void onBackPressed() {
    }

    /**
     * Called only after setContentView, because before that findViewById would return null and
     * setOnClickListener would throw.
     */
    public void defineButtons() {
        View button1 = findViewById(R.id.button1);
        button1.setOnClickListener(buttonClickListener);

        View button2 = findViewById(R.id.button2);
        button2.setOnClickListener(buttonClickListener);

        View button3 = findViewById(R.id.button3);
        button3.setOnClickListener(buttonClickListener);

        View button_menu = findViewById(R.id.toolbar);
        button_menu.setOnClickListener(buttonClickListener);

    }

    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId())
            {
                case (R.id.button1):
                    startActivity(new Intent(Main52Activity.this, Main53Activity.class));
                    // Replaces the default window animation with the platform fade, for this start
                    // only.
                    overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                    break;
                case (R.id.button2):
                    startActivity(new Intent(Main52Activity.this, Main54Activity.class));
                    overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                    break;
                case (R.id.button3):
                    startActivity(new Intent(Main52Activity.this, Main55Activity.class));
                    overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                    break;
                case (R.id.toolbar):
                    // No fade override is made here, so MainMenu opens with the default animation.
                    startActivity(new Intent(Main52Activity.this, MainMenu.class));
                    break;
            }
        }
    };


}
