/*
 * Presents three buttons that fade in one after another, a banner ad and a toolbar, with the theme
 * picked from a saved night-mode flag. onCreate sets the theme, inflates the layout, starts the
 * fades, requests the banner and then binds one shared listener to the clickable views. The
 * buttons open Main96Activity, Main97Activity or Main98Activity with a cross-fade; the toolbar
 * opens MainMenu. Pausing records this class name in shared preferences, and the back key is
 * disabled.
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

public class Main95Activity extends AppCompatActivity {

    private Button mbutton;
    SharedPref sharedPref;

    //AdMob references
    private AdView mAdView;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // loading the saved state
        sharedPref = new SharedPref(Main95Activity.this);
        // The theme must be applied before super.onCreate and setContentView, because the layout
        // takes its colours from the theme active when it is inflated.
        if(sharedPref.loadNightModeState()==true){ setTheme(R.style.DarkTheme); }else {setTheme(R.style.AppTheme); }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main95);

        //fade in button1
        Animation fade1 = new AlphaAnimation(0.0f, 1.0f);fade1.setDuration(1000);fade1.setStartOffset(500);
        // Only the rendering fades; the button can already be clicked during the offset and the
        // fade.
        findViewById(R.id.button1).startAnimation(fade1);


        //fade in button2
        // The buttons appear in sequence. With offsets of 500, 1000 and 1500 ms and 1000 ms each,
        // they are fully shown at 1500, 2000 and 2500 ms.
        Animation fade2 = new AlphaAnimation(0.0f, 1.0f);fade2.setDuration(1000);fade2.setStartOffset(1000);
        findViewById(R.id.button2).startAnimation(fade2);

        //fade in button3
        Animation fade3 = new AlphaAnimation(0.0f, 1.0f);fade3.setDuration(1000);fade3.setStartOffset(1500);
        findViewById(R.id.button3).startAnimation(fade3);

        //AdMob stuff.. Initialize the Mobile Ads SDK with an AdMob App ID.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest;
        //AdMob preloaded banner addview
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // The banner request is asynchronous and fills the view later, so onCreate continues at
        // once.
        mAdView.loadAd(adRequest);

        // Called after setContentView because findViewById needs the inflated layout; the shared
        // listener already exists from field initialization at construction.
        defineButtons();
    }

    @Override
    protected void onPause(){
        super.onPause();
        // One file and key are shared by all these screens, so each pause overwrites the stored
        // value; this screen stores com.rentator.aaron.shadowsinsalem.Main95Activity.
        SharedPreferences myPrefs = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = myPrefs.edit();
        myEditor.putString("lastActivity", this.getClass().getName());
        // commit writes synchronously, so the value is saved when onPause ends.
        myEditor.commit();
    }

    public void defineButtons(){
        findViewById(R.id.button1).setOnClickListener(buttonClickListener);
        findViewById(R.id.button2).setOnClickListener(buttonClickListener);
        findViewById(R.id.button3).setOnClickListener(buttonClickListener);

        findViewById(R.id.toolbar).setOnClickListener(buttonClickListener);
    } //end defineButtons

    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // The switch keys on view id; an id not listed below falls through with no effect.
            switch(v.getId()) {
                case R.id.button1:
                    Intent intent = new Intent(Main95Activity.this, Main96Activity.class);
                    startActivity(intent);
                    // Called directly after startActivity so that the fade overrides the default
                    // transition for this launch.
                    Main95Activity.this.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                    break;

                case R.id.button2:
                    Intent intent2 = new Intent(Main95Activity.this, Main97Activity.class);
                    startActivity(intent2);
                    Main95Activity.this.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                    break;

                case R.id.button3:
                    Intent intent3 = new Intent(Main95Activity.this, Main98Activity.class);
                    startActivity(intent3);
                    Main95Activity.this.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                    break;

                // MainMenu is started without overridePendingTransition and so uses the default
                // transition.
                case R.id.toolbar:
                    startActivity(new Intent(Main95Activity.this, MainMenu.class));
                    break;
            }
        }
    };
    /**
     * The empty override never reaches super.onBackPressed, so the activity is not finished by the
     * back key.
     */
    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }
}
