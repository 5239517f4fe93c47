/*
 * Fiscal code screen contract whose getViewData returns a new FiscalCodeViewData from an
 * overridable factory method.
 */
package domain;

public interface FiscalCodeContract extends ScreenViewDataProvider<FiscalCodeViewData> {
    @Override
    default Object getViewData() {
        return createFiscalCodeViewData();
    }

    default FiscalCodeViewData createFiscalCodeViewData() {
        return new FiscalCodeViewData();
    }
}
