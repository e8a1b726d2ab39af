// Stand-in for the component runtime's AppInventorCompatActivity: the Activity beneath every form.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
    private static boolean classicMode;

    /** Each compiled screen asks for classic mode (the platform's own theme, which this stand-in always keeps). */
    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }
}
