/*
 * Tax residency view data that declares no fields and is built by passing zero to the
 * ScreenViewDataBase constructor.
 */
package domain;

public final class TaxResidencyViewData extends ScreenViewDataBase {
    public TaxResidencyViewData() {
        super((byte) 0);
    }
}
