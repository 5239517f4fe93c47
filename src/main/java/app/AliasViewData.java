package app;

import domain.ScreenViewDataBase;

/** The view data that {@link AliasViewDataProvider} makes by default; it holds no fields of its own. */
public final class AliasViewData extends ScreenViewDataBase {
    public AliasViewData() {
        super((byte) 0);
    }
}
