package o;

import domain.ScreenViewDataBase;

/** The view data of SkeinHMacKeyGenerator_1024_512, which holds no fields of its own. */
public final class SkeinHMacKeyGenerator_256_256 extends ScreenViewDataBase {
    public SkeinHMacKeyGenerator_256_256(byte marker) {
        super(marker);
    }
}
