// Stand-in for the Google Mobile Ads SDK, which is not served here; an ad service is not rebuilt.
// The banner is an empty view that takes its place in the layout.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing here, so the banner stays empty; the SDK would fetch and show one.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
