package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;

/**
 * Compose's node helpers (ComposablesKt): the failure raised when a node is emitted under a foreign applier, and the
 * current composite key hash that layouts store in their nodes. The other names the screens use for it are aliases.
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static void reportInvalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static void throwInvalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static void failApplier() {
        ComposablesKt.invalidApplier();
    }

    public static void failInvalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static int compositeKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int currentKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int keyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int compositeKey(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int currentHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int hash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int currentKey(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static int compoundKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
