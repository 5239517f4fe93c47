package o;

import domain.ScreenViewDataBase;

/** The view data of SkeinHMacKeyGenerator_512_256, which holds no fields of its own. */
public final class SkeinHMacKeyGenerator_512_224 extends ScreenViewDataBase {
    public SkeinHMacKeyGenerator_512_224(byte marker) {
        super(marker);
    }
}
