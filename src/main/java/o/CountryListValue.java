/*
 * Holds a name and a list of countries behind the getters of the abstract view-holder type. The
 * constructor rejects null for either, so equals and hashCode use them without checks. equals
 * accepts any instance of the abstract type whose getters return equal values.
 */
package o;

import java.util.List;

/** The value that CountrySelectionAdapterNoCountriesAvailableViewHolder.create builds: a name and its countries. */
final class CountryListValue extends CountrySelectionAdapterNoCountriesAvailableViewHolder {
    private final String name;
    private final List<String> countries;

    CountryListValue(String name, List<String> countries) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (countries == null) {
            throw new NullPointerException("Null countries");
        }
        this.countries = countries;
    }

    @Override
    public List<String> getCountries() {
        return countries;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CountrySelectionAdapterNoCountriesAvailableViewHolder)) {
            return false;
        }
        CountrySelectionAdapterNoCountriesAvailableViewHolder that = (CountrySelectionAdapterNoCountriesAvailableViewHolder) o;
        return name.equals(that.getName()) && countries.equals(that.getCountries());
    }

    @Override
    public int hashCode() {
        // With name hash h and list hash l this is ((h ^ 1000003) * 1000003) ^ l, so an equal name
        // and list give an equal hash.
        return (name.hashCode() ^ 1000003) * 1000003 ^ countries.hashCode();
    }

    @Override
    public String toString() {
        return "CountryListValue{name=" + name + ", countries=" + countries + "}";
    }
}
