/*
 * An empty marker interface that the separator holder instantiates anonymously.
 */
package o;

public interface CountrySelectionAdapterCountrySelectionHeaderViewHolder {}
