/*
 * Loads the country list from a settings stream and pairs it with the active language code.
 * Cancelled emissions are dropped, and each remaining settings resource is rebuilt as a list of
 * country items sorted by name. Each item is marked by whether its code already appears in the
 * request's current countries.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import ro.fenbeto.businessmodel.settings.model.UpdateUserDataCountryItemModel

public class LoadCountriesUseCase @InjectConstructor constructor(
    private val source: DataSource,
    private val countryAndPartnerSettings: CountrySettings
) : FlowUseCase<LoadCountriesParams, Pair<List<UpdateUserDataCountryItemModel>, String>>() {

    /**
     * Starting state before any settings arrive: no countries and no language.
     */
    override fun initialState(): Pair<List<UpdateUserDataCountryItemModel>, String> =
        Pair(emptyList(), "")

    override fun transform(currentState: Pair<List<UpdateUserDataCountryItemModel>, String>): Pair<List<UpdateUserDataCountryItemModel>, String> =
        currentState

    /**
     * Null data or a null country list still emits a resource, with an empty list.
     */
    override fun loadCountries(request: LoadCountriesParams): Flow<Resource<Pair<List<UpdateUserDataCountryItemModel>, String>>> =
        source.getSettings()
            .filterNot { it.isCancelled() }
            .map { resource ->
                val countries: MutableList<UpdateUserDataCountryItemModel> = mutableListOf()
                resource.data?.countries?.forEach {
                    // Entries without a code are skipped, which keeps the later code!! from
                    // throwing.
                    if (it.code != null) {
                        // English name when the app language is English, otherwise the local name
                        val name = (if (countryAndPartnerSettings.language == Language.EN.code) it.englishName else it.localName) ?: ""
                        countries.add(
                            UpdateUserDataCountryItemModel(
                                name,
                                it.code ?: "",
                                it.phonePrefix ?: "",
                                true,
                                hasCountry(countryCode = it.code!!, currentCountriesWithState = request.currentCountriesWithState)
                            )
                        )
                    }
                }
                // Default String ordering, so uppercase names sort before lowercase ones; "Zambia"
                // comes before "albania".
                Pair(countries.sortedBy { it.countryName }, countryAndPartnerSettings.language).toResource()
            }

    /**
     * Scans the whole list without stopping early, and returns false for an empty list.
     */
    private fun hasCountry(countryCode: String, currentCountriesWithState: List<UpdateUserDataCountryItemModel>): Boolean {
        var found = false
        currentCountriesWithState.map { if (it.countryCode == countryCode) found = true }
        return found
    }
}
