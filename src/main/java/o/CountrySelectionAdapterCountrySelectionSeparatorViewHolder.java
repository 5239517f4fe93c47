/*
 * Builds a helper by giving forInstance a new anonymous implementation of the header marker
 * interface together with that interface's class.
 */
package o;

public final class CountrySelectionAdapterCountrySelectionSeparatorViewHolder {
    public static JMRTDPassportNfcReaderStatefulJMRTDHelperImpl<?> create() {
        return JMRTDPassportNfcReaderStatefulJMRTDHelperImpl.forInstance(new CountrySelectionAdapterCountrySelectionHeaderViewHolder() {},
                CountrySelectionAdapterCountrySelectionHeaderViewHolder.class);
    }
}
