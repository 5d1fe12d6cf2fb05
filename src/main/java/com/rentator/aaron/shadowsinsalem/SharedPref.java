/*
 * Every instance opens the same file and key, so any instance reads what another stored.
 */
package com.rentator.aaron.shadowsinsalem;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's night-mode choice, kept in prefs file "X" beside "lastActivity". False until the
 * menu's switch stores a choice.
 */
public class SharedPref {
    private SharedPreferences mySharedPref;

    public SharedPref(Context context) {
        mySharedPref = context.getSharedPreferences("X", Context.MODE_PRIVATE);
    }

    public void setNightModeState(boolean state) {
        // commit writes at once, so the menu rebuilt by recreate reads the new value.
        mySharedPref.edit().putBoolean("NightMode", state).commit();
    }

    public boolean loadNightModeState() {
        return mySharedPref.getBoolean("NightMode", false);
    }
}
