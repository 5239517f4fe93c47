package o;

public interface SydeVioScreen extends CaptureScreenBase {
    void update(boolean loading, boolean cleanText, boolean enableButton);
    void setState(CaptureState state);
    // cleanText falls back to true when bit 2 of mask is set.
    static void update$default(SydeVioScreen screen, boolean loading, boolean cleanText, int mask) {
        screen.update(loading, (mask & 2) != 0 ? true : cleanText, false);
    }
}
