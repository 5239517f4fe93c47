package app;

import domain.ScreenViewDataBase;

/** The view data that {@link EntryViewDataProvider} makes by default; it holds no fields of its own. */
public final class EntryViewData extends ScreenViewDataBase {
    public EntryViewData(byte marker) {
        super(marker);
    }
}
