/*
 * Navigator registered under the name "dialog". Its destinations implement FloatingScreen and
 * carry DialogSettings plus a content function taking a NavBackStackEntry, Composer and Integer.
 * Navigating pushes each entry onto the navigator state, whose back stack and in-progress
 * transitions are exposed as StateFlows. Popping starts a transition for the popped entry and then
 * marks complete every in-progress transition listed after it; onTransitionComplete marks a single
 * entry complete.
 */
package common;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;

@ScreenNavigator.Name(value = "dialog")
public final class DialogScreenNavigator extends ScreenNavigator {

    @Override
    public ScreenDestination createDestination() {
        return (ScreenDestination) newDestination();
    }

    public final StateFlow<List<NavBackStackEntry>> entriesFlow() {
        return getState().getBackStack();
    }

    public final StateFlow<Set<NavBackStackEntry>> entrySetFlow() {
        return getState().getTransitionsInProgress();
    }

    public final void dismiss(NavBackStackEntry navBackStackEntry) {
        popBackStack(navBackStackEntry, false);
    }

    /**
     * Pushes each entry in list order straight onto the state, without the transition step that
     * popBackStack uses.
     */
    @Override
    public void navigate(List<NavBackStackEntry> list, ScreenOptions navOptions, ScreenNavigator.Extras navigatorExtras) {
        for (NavBackStackEntry navBackStackEntry : list) {
            getState().push(navBackStackEntry);
        }
    }

    public DialogDestination newDestination() {
        return new DialogDestination(this, DialogContentSingletons.INSTANCE.defaultContent());
    }

    /**
     * The popped entry's index in the in-progress set is read once, after popWithTransition, and
     * every later entry is marked complete. Example: with transitions [A, B, C], popping B gives
     * index 1, so only C is completed. If the entry is absent, indexOf is -1 and every entry is
     * completed.
     */
    @Override
    public void popBackStack(NavBackStackEntry navBackStackEntry, boolean z) {
        getState().popWithTransition(navBackStackEntry, z);
        int i = 0;
        int indexOf = CollectionsKt.indexOf(getState().getTransitionsInProgress().getValue(), navBackStackEntry);
        for (Object obj : getState().getTransitionsInProgress().getValue()) {
            int i2 = i + 1;
            if (i >= 0) {
                if (i > indexOf) {
                    onTransitionComplete((NavBackStackEntry) obj);
                }
                i = i2;
            } else {
                // Reached only if the counter wraps past Integer.MAX_VALUE.
                CollectionsKt.throwIndexOverflow();
            }
        }
    }

    public final void onTransitionComplete(NavBackStackEntry navBackStackEntry) {
        getState().markTransitionComplete(navBackStackEntry);
    }

    public static final class DialogDestination extends ScreenDestination implements FloatingScreen {
        private final DialogSettings right;
        private final Function3<NavBackStackEntry, Composer, Integer, Unit> function;

        public final DialogSettings getRight() {
            return this.right;
        }

        public final Function3<NavBackStackEntry, Composer, Integer, Unit> getFunction() {
            return this.function;
        }

        /**
         * Supplies a default DialogSettings when none is given.
         */
        public DialogDestination(DialogScreenNavigator navigator, Function3<? super NavBackStackEntry, ? super Composer, ? super Integer, Unit> function3) {
            this(navigator, new DialogSettings(false, false, null, 7), function3);
        }

        /**
         * The unchecked cast narrows the wildcard types so getFunction can return exact parameter
         * types; nothing is checked at runtime.
         */
        @SuppressWarnings("unchecked")
        public DialogDestination(DialogScreenNavigator navigator, DialogSettings right, Function3<? super NavBackStackEntry, ? super Composer, ? super Integer, Unit> function3) {
            super(navigator);
            this.right = right;
            this.function = (Function3<NavBackStackEntry, Composer, Integer, Unit>) function3;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    static {
        // Companion holds no state; this block only creates one, passing a byte that the
        // constructor ignores.
        new Companion((byte) 0);
    }
}
