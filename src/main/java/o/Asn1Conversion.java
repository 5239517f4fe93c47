/*
 * Supplies view data by default as a new Asn1ConversionData on each call, and asks implementers to
 * record that the new payment experience overlay was shown.
 */
package o;

public interface Asn1Conversion extends domain.ViewDataProvider {

    void markNewPaymentExperienceOverlayShown();

    @Override
    default Object getViewData() {
        return defaultValue();
    }

    default Asn1ConversionData defaultValue() {
        return new Asn1ConversionData();
    }
}
