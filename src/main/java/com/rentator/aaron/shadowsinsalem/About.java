/*
 * Builds a three-page intro screen on the tutorial library's activity. Each Step.Builder chain
 * sets a title, a line of text, a background color and a top image, and addFragment adds the built
 * step as one page.
 */
package com.rentator.aaron.shadowsinsalem;

import android.graphics.Color;
import android.os.Bundle;

import com.zalledor.tutorial.library.Step;
import com.zalledor.tutorial.library.TutorialActivity;

public class About extends TutorialActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Color.parseColor turns the hex string into the int the builder takes; all three steps
        // pass the same string, so every page shares one background.
        addFragment(new Step.Builder().setTitle("Simplicity")
                .setContent("A timeless game of text. Simply tap your choices.")
                .setBackgroundColor(Color.parseColor("#5f6c7a")) // int background color
                .setDrawable(R.drawable.simplicity) // int top drawable
                .setSummary("")
                .build());
        addFragment(new Step.Builder().setTitle("Creativity")
                .setContent("Powered by your limitless imagination.")
                .setBackgroundColor(Color.parseColor("#5f6c7a")) // int background color
                .setDrawable(R.drawable.creativity) // int top drawable
                .setSummary("")
                .build());
        addFragment(new Step.Builder().setTitle("Possibility")
                .setContent("Replay with different choices. You forge the story.")
                .setBackgroundColor(Color.parseColor("#5f6c7a")) // int background color
                .setDrawable(R.drawable.possibility) // int top drawable
                .setSummary("")
                .build());
    }
}
