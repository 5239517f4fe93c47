/*
 * Builds Compose pointer-input modifiers and related objects. Each pointerInput wraps the suspend
 * handler in a SuspendPointerInputElement keyed by one or two keys and chains it onto the given
 * modifier. fragmentFor wraps the handler in a Fragment. emptyState returns one shared
 * setScrimColor over an empty list. The static counters are updated on each call.
 */
package o;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class showNow {
    private static long tableKey;
    private static char[] charTable;
    private static int primaryCounter = 0;
    private static int secondaryCounter;
    /**
     * Built once in the static initializer from an empty list, so every emptyState call returns
     * the same instance.
     */
    private static final setScrimColor EMPTY;

    static {
        secondaryCounter = 1;
        initTables();
        EMPTY = new setScrimColor(CollectionsKt.emptyList());
        int i = primaryCounter + 53;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static final ModifierChain pointerInput(ModifierChain modifier, Object key, Function2<? super onDetach, ? super Continuation<? super Unit>, ? extends Object> function2) {
        // The second key is null, so the element is keyed on key alone.
        ModifierChain result = modifier.ActivityViewModelLazyKt((ModifierChain) new SuspendPointerInputElement(key, null, function2, 6));
        int i = primaryCounter + 27;
        secondaryCounter = i % 128;
        return result;
    }

    public static final ModifierChain pointerInput(ModifierChain modifier, Object key, Object secondKey, Function2<? super onDetach, ? super Continuation<? super Unit>, ? extends Object> function2) {
        // Both keys are passed, so the element depends on key and secondKey together.
        ModifierChain result = modifier.ActivityViewModelLazyKt((ModifierChain) new SuspendPointerInputElement(key, secondKey, function2, 4));
        int i = secondaryCounter + 79;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 74 / 0;
        }
        return result;
    }

    public static final setShowsDialog fragmentFor(Function2<? super onDetach, ? super Continuation<? super Unit>, ? extends Object> function2) {
        setShowsDialog fragment = (setShowsDialog) new Fragment(function2);
        int i = secondaryCounter + 77;
        primaryCounter = i % 128;
        return fragment;
    }

    public static final setScrimColor emptyState() {
        int i = primaryCounter + 125;
        secondaryCounter = i % 128;
        setScrimColor setscrimcolor = EMPTY;
        int i2 = secondaryCounter + 37;
        primaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 5 / 0;
        }
        return setscrimcolor;
    }

    static void initTables() {
        // Runs from the static initializer before EMPTY is assigned, setting the character table
        // and key this class holds.
        charTable = new char[]{};
        tableKey = 82548828798811565L;
    }
}
