/*
 * Stand-in for the Google Maps v1 library (com.google.android.maps), which no registry serves as
 * working code. Keeps the zoom level and the centre of its MapView; nothing is animated.
 */
package com.google.android.maps;

public class MapController {
    int zoom = 1;
    GeoPoint center = new GeoPoint(0, 0);

    public int setZoom(int zoomLevel) {
        zoom = zoomLevel;
        return zoom;
    }

    public void setCenter(GeoPoint point) {
        center = point;
    }

    public void animateTo(GeoPoint point) {
        center = point;
    }
}
