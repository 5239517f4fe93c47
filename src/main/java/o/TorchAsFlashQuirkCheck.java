package o;

/** Class to check whether the camera device has quirk {@link androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk}. */
public final class TorchAsFlashQuirkCheck {

    private final boolean hasTorchAsFlashQuirk;

    /**
     * Constructs the object based on the provided {@link QuirkSet}.
     *
     * @param quirks the {@link QuirkSet} instance used to check whether the device has the quirk.
     */
    public TorchAsFlashQuirkCheck(QuirkSet quirks) {
        hasTorchAsFlashQuirk = quirks.read(androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk.class);
    }

    public boolean hasTorchAsFlashQuirk() {
        return hasTorchAsFlashQuirk;
    }
}
