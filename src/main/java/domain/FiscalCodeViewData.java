/*
 * Fiscal code view data that declares no fields and is built by passing zero to the
 * ScreenViewDataBase constructor.
 */
package domain;

public final class FiscalCodeViewData extends ScreenViewDataBase {
    public FiscalCodeViewData() {
        super((byte) 0);
    }
}
