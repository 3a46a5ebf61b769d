package net.beltavik.spiagge_basilicata_free.realtabs;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.widget.TabHost;
import android.widget.TabWidget;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTabActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's ShadowTabActivity returns a new, detached TabHost from getTabHost() and its
 * ShadowActivityGroup returns a settable field from getCurrentActivity(). This subclass (so
 * Shadows.shadowOf(TabActivity) still casts) sends those calls back to the real framework code.
 */
@Implements(TabActivity.class)
public class RealTabActivity extends ShadowTabActivity {
    @RealObject private TabActivity real;

    @Implementation
    @Override
    protected TabHost getTabHost() {
        return reflector(TabActivityReflector.class, real).getTabHost();
    }

    @Implementation
    @Override
    protected TabWidget getTabWidget() {
        return reflector(TabActivityReflector.class, real).getTabWidget();
    }

    @Implementation
    @Override
    protected Activity getCurrentActivity() {
        return reflector(ActivityGroupReflector.class, real).getCurrentActivity();
    }

    @ForType(TabActivity.class)
    interface TabActivityReflector {
        @Direct
        TabHost getTabHost();

        @Direct
        TabWidget getTabWidget();
    }

    @ForType(ActivityGroup.class)
    interface ActivityGroupReflector {
        @Direct
        Activity getCurrentActivity();
    }
}
