/*
 * Supplies the supported countries as a Flow of Resource wrappers that callers collect.
 */
package o;

import kotlinx.coroutines.flow.Flow;

public interface CountriesSource {
    Flow<Resource<SupportedCountries>> getCountries();
}
