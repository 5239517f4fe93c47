package o;

import domain.ScreenViewDataBase;

/** The view data that {@link ProviderLoginActions} makes by default; it holds no fields of its own. */
public final class ProviderLoginState extends ScreenViewDataBase {
    public ProviderLoginState(byte marker) {
        super(marker);
    }
}
