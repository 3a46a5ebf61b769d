package net.beltavik.spiagge_basilicata_free.realtabs;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ActivityThread.performLaunchActivity (used by LocalActivityManager for tab content) asks
 * SdkSandboxActivityAuthority, which needs IPackageManager.getSdkSandboxPackageName(): not
 * supported by Robolectric. No sandbox here, so always "no".
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
public class NoSdkSandbox {
    @Implementation
    protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
        return false;
    }
}
