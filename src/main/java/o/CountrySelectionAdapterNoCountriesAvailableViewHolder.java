/*
 * An abstract holder of a name and a list of country strings; create builds the concrete
 * CountryListValue from those two values.
 */
package o;

import java.util.List;

public abstract class CountrySelectionAdapterNoCountriesAvailableViewHolder {
    public static CountrySelectionAdapterNoCountriesAvailableViewHolder create(String str, List<String> list) {
        return new CountryListValue(str, list);
    }

    public abstract List<String> getCountries();

    public abstract String getName();
}
