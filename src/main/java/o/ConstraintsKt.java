package o;

import androidx.core.util.Consumer;

/**
 * Registers and unregisters Consumer callbacks that take ConstraintsCompanion values.
 */
public interface ConstraintsKt {
    void addOnPictureInPictureModeChangedListener(Consumer<ConstraintsCompanion> listener);

    void removeOnPictureInPictureModeChangedListener(Consumer<ConstraintsCompanion> listener);
}
