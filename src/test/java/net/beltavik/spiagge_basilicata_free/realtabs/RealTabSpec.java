package net.beltavik.spiagge_basilicata_free.realtabs;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** Replaces ShadowTabHost.ShadowTabSpec: real setIndicator/setContent. */
@Implements(TabHost.TabSpec.class)
public class RealTabSpec {
}
