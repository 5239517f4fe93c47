package o;

import domain.ScreenViewDataBase;

/** The view data of SigIObjectIdentifiers, which holds no fields of its own. */
public final class DHDomainParameters extends ScreenViewDataBase {
    public DHDomainParameters(byte marker) {
        super(marker);
    }
}
