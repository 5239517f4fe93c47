package o;

import domain.ScreenViewDataBase;

/** The view data that its screen contract makes by default; it holds no fields of its own. */
public final class PBEPBKDF2PBKDF2withUTF8 extends ScreenViewDataBase {
    public PBEPBKDF2PBKDF2withUTF8(byte marker) {
        super(marker);
    }
}
