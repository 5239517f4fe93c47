/*
 * Immutable value that pairs a view type with an ImageCapture.ScreenFlash. equals and hashCode
 * both use the two fields, so instances work as map keys or set members.
 */
package o;

import java.util.Objects;

public final class RememberObserver {
    private final androidx.camera.core.ImageCapture.ScreenFlash imageCaptureOption;
    private final ViewType viewType;

    public enum ViewType {
        PREVIEW_VIEW,
        SCREEN_FLASH_VIEW
    }

    public RememberObserver(ViewType viewType, androidx.camera.core.ImageCapture.ScreenFlash invoke) {
        this.viewType = viewType;
        this.imageCaptureOption = invoke;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RememberObserver)) {
            return false;
        }
        RememberObserver rememberObserver = (RememberObserver) obj;
        // Enum constants are singletons, so == compares viewType. Objects.equals also matches two
        // null ScreenFlash values.
        return this.viewType == rememberObserver.viewType && Objects.equals(this.imageCaptureOption, rememberObserver.imageCaptureOption);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the two consistent.
        return Objects.hash(this.viewType, this.imageCaptureOption);
    }

    public androidx.camera.core.ImageCapture.ScreenFlash getImageCaptureOption() {
        return this.imageCaptureOption;
    }

    public ViewType getViewType() {
        return this.viewType;
    }
}
