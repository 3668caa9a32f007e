// The app's font assets under Robolectric: on a device Typeface.createFromAsset reads a font the app keeps in its
// APK's assets/; the resources.ap_ the build links carries no assets (so Robolectric's AssetManager finds none), and
// this shadow reads the same file from src/main/assets. Tests of screens that use asset fonts name it in
// @Config(shadows = [AssetFonts::class]); every other Typeface call is Robolectric's own.
package com.selderia.game_on.host;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyTypeface;

@Implements(value = Typeface.class, isInAndroidSdk = false)
public class AssetFonts extends ShadowLegacyTypeface {
    @Implementation
    protected static Typeface createFromAsset(AssetManager manager, String path) {
        return Typeface.createFromFile(new File("src/main/assets", path));
    }
}
