package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;

/** The composable helpers of the Compose runtime (ComposablesKt) under the names of the compiled layout code. */
public final class pageScroll {
    private pageScroll() {
    }

    /** Fails: the composer's applier is not the one that the layout node needs. */
    public static void RemoteActionCompatParcelizer() {
        ComposablesKt.invalidApplier();
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** The composite key hash of the current composition point. */
    public static int ActivityViewModelLazyKt(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int compositeKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int currentKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
