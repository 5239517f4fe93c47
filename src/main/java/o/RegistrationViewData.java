package o;

import domain.ScreenViewDataBase;

/** The view data that {@link NameRegistrationAuthorities} makes by default; it holds no fields of its own. */
public final class RegistrationViewData extends ScreenViewDataBase {
    public RegistrationViewData(byte marker) {
        super(marker);
    }
}
