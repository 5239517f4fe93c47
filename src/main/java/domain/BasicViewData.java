package domain;

/** The view data that {@link BasicViewDataSource} makes by default; it holds no fields of its own. */
public final class BasicViewData extends ScreenViewDataBase {
    public BasicViewData(byte marker) {
        super(marker);
    }
}
