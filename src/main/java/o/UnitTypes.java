package o;

import androidx.compose.ui.unit.TextUnitKt;

/** Unit types of packed text units, as read by {@link UnitValues#getType(long)}. */
public final class UnitTypes {
    public static final Companion Companion = new Companion();

    private UnitTypes() {
    }

    public static boolean isSame(long type, long other) {
        return type == other;
    }

    public static final class Companion {
        // Taken from a unit Compose packs as sp, so it always matches Compose's own layout.
        private static final long SP = UnitValues.getType(TextUnitKt.getSp(1.0f));

        private Companion() {
        }

        /** The type bits of an sp unit. */
        public final long getSp() {
            return SP;
        }
    }
}
