/*
 * One story screen offering three choices, a banner ad and a toolbar shortcut to the menu.
 * onCreate applies the saved theme, fades the buttons in one by one, loads the ad and attaches a
 * single click listener to all four views. The class name saved in onPause lets Dispatcher reopen
 * this screen later.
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

public class Main103Activity extends AppCompatActivity {

    private AdView mAdView;
    private Button mbutton;
    SharedPref sharedPref;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(this);

        // The theme must be set before super.onCreate and setContentView so the views inflate with
        // it; a true result means the dark style.
        if(sharedPref.loadNightModeState()==true){
            setTheme(R.style.DarkTheme);
        }else{
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main103);

        // Each button fades for one second, starting 500, 1000 and 1500 ms in, so they appear in
        // sequence and the third is fully shown at 2500 ms.
        Animation fadeIn1 = new AlphaAnimation(0.0f , 1.0f );
        fadeIn1.setDuration(1000);
        fadeIn1.setStartOffset(500);
        findViewById(R.id.button1).startAnimation(fadeIn1);

        Animation fadeIn2 = new AlphaAnimation(0.0f , 1.0f );
        fadeIn2.setDuration(1000);
        fadeIn2.setStartOffset(1000);
        findViewById(R.id.button2).startAnimation(fadeIn2);

        Animation fadeIn3 = new AlphaAnimation(0.0f , 1.0f );
        fadeIn3.setDuration(1000);
        fadeIn3.setStartOffset(1500);
        findViewById(R.id.button3).startAnimation(fadeIn3);

        // The ads library is initialized with the app id, and then the banner from the layout
        // loads a new request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        this.defineButtons();
    }

    /**
     * The clicked view's id selects the target. The buttons open Main105, Main106 or Main107 with
     * a fade, the toolbar opens the menu, and any other id is ignored.
     */
    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            switch(view.getId()) {
                case R.id.button1:
                    startActivity(
                            new Intent(Main103Activity.this,Main105Activity.class)
                    );
                    overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                    break;
                case R.id.button2:
                    startActivity(
                            new Intent(Main103Activity.this,Main106Activity.class)
                    );
                    overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                    break;
                case R.id.button3:
                    startActivity(
                            new Intent(Main103Activity.this,Main107Activity.class)
                    );
                    overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                    break;
                // The menu is started with the default animation, as no overridePendingTransition
                // follows.
                case R.id.toolbar:
                    startActivity(
                            new Intent(Main103Activity.this,MainMenu.class)
                    );
                    break;
            }
        }
    };

    /**
     * Runs at the end of onCreate, after setContentView, so findViewById can find the layout's
     * views.
     */
    public void defineButtons() {
        this.findViewById(R.id.button1)
                .setOnClickListener(this.buttonClickListener);
        this.findViewById(R.id.button2)
                .setOnClickListener(this.buttonClickListener);
        this.findViewById(R.id.button3)
                .setOnClickListener(this.buttonClickListener);
        this.findViewById(R.id.toolbar)
                .setOnClickListener(this.buttonClickListener);
    }

    /**
     * commit saves synchronously, so the full class name is stored whenever this screen pauses,
     * including when a choice opens another screen; Dispatcher turns it back into a class with
     * Class.forName.
     */
    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences.Editor e = getSharedPreferences(
                "X", Context.MODE_PRIVATE
        ).edit();
        e.putString("lastActivity",this.getClass().getName());
        e.commit();
    }

    /**
     * The missing super call makes back presses do nothing, so the story moves on only through a
     * choice or the toolbar.
     */
    @Override
    public void onBackPressed() {
        //Disable Back Button
    }
}
