package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Compose's effect functions (EffectsKt: LaunchedEffect, SideEffect, the composition coroutine scope) under their obfuscated name. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ClearCredentialInterruptedException {
    private ClearCredentialInterruptedException() {
    }

    /** LaunchedEffect(key1, block). */
    public static void write(Object key, Function2 block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key, block, composer, changed);
    }

    /** LaunchedEffect(key1, block). */
    public static void launch(Object key, Function2 block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key, block, composer, changed);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void RemoteActionCompatParcelizer(Object key1, Object key2, Object key3, Function2 block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, changed);
    }

    /** SideEffect(effect). */
    public static void write(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** The coroutine scope that rememberCoroutineScope keeps, bound to the composition. */
    public static CoroutineScope read(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }
}
