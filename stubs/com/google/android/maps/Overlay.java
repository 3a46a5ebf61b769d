/*
 * Stand-in for the Google Maps v1 library (com.google.android.maps), which no registry serves as
 * working code. Something shown on a MapView; this stand-in draws nothing.
 */
package com.google.android.maps;

public abstract class Overlay {
}
