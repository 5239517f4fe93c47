/*
 * Gives Java callers static entry points to Compose's LaunchedEffect and SideEffect. launch,
 * launchedEffect and launched all forward the caller's key, block, composer and changed mask
 * unchanged to LaunchedEffect. sideEffect forwards to SideEffect and always passes 0 as its
 * changed argument.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose's effects (LaunchedEffect, SideEffect) under the name the screens use. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Effects {
    private Effects() {
    }

    // Behaves the same as launchedEffect and launched, so any of the three names can be used.
    public static void launch(Object key, Function2 block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key, block, composer, changed);
    }

    public static void launchedEffect(Object key, Function2 block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key, block, composer, changed);
    }

    public static void launched(Object key, Function2 block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key, block, composer, changed);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }
}
