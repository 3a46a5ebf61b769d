/*
 * Stand-in for the Google Maps v1 library (com.google.android.maps), which no registry serves as
 * working code. An Activity that hosts a MapView; it draws no map.
 */
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {

    /** Whether the activity shows route information; the Maps library asks for it. */
    protected abstract boolean isRouteDisplayed();
}
