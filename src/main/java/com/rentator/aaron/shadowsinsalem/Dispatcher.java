/*
 * Reopens the screen the player last left: it reads the class name saved under "lastActivity" in
 * the private "X" preferences, defaulting to RealMain, and starts it.
 */
package com.rentator.aaron.shadowsinsalem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Dispatcher extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Class lastActivity;
        try {
            lastActivity = Class.forName (
                    getSharedPreferences("X", Context.MODE_PRIVATE).getString(
                            "lastActivity", RealMain.class.getName()
                    )
            );
        } catch(ClassNotFoundException e) {
            // A stored name that no longer resolves to a class falls back to RealMain.
            lastActivity = RealMain.class;
        }

        startActivity(
                new Intent(this,lastActivity)
        );
    }
}
