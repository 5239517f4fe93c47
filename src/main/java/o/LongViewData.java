package o;

import domain.ScreenViewDataBase;

/** The view data that {@link CaptureView} makes by default; it holds no fields of its own. */
public final class LongViewData extends ScreenViewDataBase {
    public LongViewData(byte marker) {
        super(marker);
    }
}
