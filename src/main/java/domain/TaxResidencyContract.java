/*
 * Tax residency screen contract that is typed to TaxResidencyViewData, with getViewData returning
 * a new instance from an overridable factory method.
 */
package domain;

public interface TaxResidencyContract extends ScreenViewDataProvider<TaxResidencyViewData> {
    @Override
    default Object getViewData() {
        return createTaxResidencyViewData();
    }

    default TaxResidencyViewData createTaxResidencyViewData() {
        return new TaxResidencyViewData();
    }
}
