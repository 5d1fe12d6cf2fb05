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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Single-choice screen: button1 continues to Main92Activity, possibly after an interstitial ad,
 * and the toolbar returns to MainMenu.
 */
public class Main91Activity extends AppCompatActivity {
    private Button mbutton;
    SharedPref sharedPref;

    //AdMob references
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // loading the saved state
        sharedPref = new SharedPref(Main91Activity.this);
        // The theme has to be set before super.onCreate and setContentView, or the inflated views
        // keep the default theme.
        if(sharedPref.loadNightModeState()==true){ setTheme(R.style.DarkTheme); }else {setTheme(R.style.AppTheme); }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main91);

        //fade in button1
        // Starts 500 ms after onCreate and runs for 1000 ms, so button1 is fully opaque at 1500
        // ms.
        Animation fade1 = new AlphaAnimation(0.0f, 1.0f);fade1.setDuration(1000);fade1.setStartOffset(500);
        findViewById(R.id.button1).startAnimation(fade1);

        //AdMob stuff.. Initialize the Mobile Ads SDK with an AdMob App ID.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest;
        //AdMob preloaded banner addview
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //AdMob Loading Interstitial Ad which we will show later, not now.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Requested here so it can finish loading before button1 is tapped. No new request is made
        // after it has been shown.
        mInterstitialAd = new InterstitialAd(this);mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");AdRequest interstitialRequest = new AdRequest.Builder().build();mInterstitialAd.loadAd(interstitialRequest);

        defineButtons();
    }

    /**
     * Every pause stores this screen's class name under "lastActivity" in prefs file "X". commit
     * writes synchronously, so the value is saved before onPause returns.
     */
    @Override
    protected void onPause(){
        super.onPause();
        SharedPreferences myPrefs = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = myPrefs.edit();
        myEditor.putString("lastActivity", this.getClass().getName());
        myEditor.commit();
    }

    /**
     * Both views share one listener, which dispatches on the view id.
     */
    public void defineButtons(){
        findViewById(R.id.button1).setOnClickListener(buttonClickListener);
        findViewById(R.id.toolbar).setOnClickListener(buttonClickListener);
    } //end defineButtons

    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch(v.getId()) {
                case R.id.button1:

                    // The ad is shown only if loading has already finished. Otherwise the else
                    // branch moves on without it.
                    if (mInterstitialAd.isLoaded()) {
                        // Navigation waits for the ad: the listener attached right after show()
                        // opens Main92Activity only from onAdClosed.
                        mInterstitialAd.show();
                        //override adlistener oninterstitial close method to open the correct activity.
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdClosed() {
                                startActivity(new Intent(Main91Activity.this, Main92Activity.class));
                            }});
                        // end overridden ad listener to open particular activity when closed
                    } else {
                        //prevent waiting for load...
                        startActivity(new Intent(Main91Activity.this, Main92Activity.class));
                    }
                    break;

                case R.id.toolbar:
                    startActivity(new Intent(Main91Activity.this, MainMenu.class));
                    break;
            }
        }
    };
    /**
     * With back disabled, button1 and the toolbar are the only ways off this screen.
     */
    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }
}
