package o;

import domain.ScreenViewDataBase;

/** The view data of Asn1Conversion's screen, which holds no fields of its own. */
public final class Asn1ConversionData extends ScreenViewDataBase {
    public Asn1ConversionData() {
        super((byte) 0);
    }
}
