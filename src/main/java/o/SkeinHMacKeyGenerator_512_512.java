package o;

import domain.ScreenViewDataBase;

/** The view data of SkeinHMacKeyGenerator_512_384, which holds no fields of its own. */
public final class SkeinHMacKeyGenerator_512_512 extends ScreenViewDataBase {
    public SkeinHMacKeyGenerator_512_512(byte marker) {
        super(marker);
    }
}
