/*
 * Supplies foreign-country categories as a flow taken directly from the repository. Each emitted
 * CategoriesState is turned into a model by CategoriesMapper, and the default is a model with an
 * empty list.
 */
package app

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.ForeignCountryCategoriesModel

class ForeignCountryCategoriesProvider @InjectConstructor constructor(private val footer: ForeignCountryRepository) : ValueProvider() {

    override fun defaultValue(): Any {

        return emptyModel()
    }

    protected fun emptyModel(): ForeignCountryCategoriesModel {
        return ForeignCountryCategoriesModel(emptyList())
    }
    override fun configurationFlow(): Flow<ValueState<CategoriesState>> {

        return footer.categories()
    }

    override fun convert(value: Any?): Any? {

        // The cast throws when the value is not a CategoriesState.
        return toModel(data = value as CategoriesState)
    }

    protected fun toModel(data: CategoriesState): ForeignCountryCategoriesModel {
        return CategoriesMapper.toModel(data)
    }
}
