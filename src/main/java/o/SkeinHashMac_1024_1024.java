package o;

import domain.ScreenViewDataBase;

/** The view data of SkeinHMacKeyGenerator_512_160, which holds no fields of its own. */
public final class SkeinHashMac_1024_1024 extends ScreenViewDataBase {
    public SkeinHashMac_1024_1024(byte marker) {
        super(marker);
    }
}
