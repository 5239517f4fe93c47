package app;

import domain.ScreenViewDataBase;

/** The view data that {@link ValidationStep} makes by default; it holds no fields of its own. */
public final class ValidationParms extends ScreenViewDataBase {
    public ValidationParms(byte marker) {
        super(marker);
    }
}
