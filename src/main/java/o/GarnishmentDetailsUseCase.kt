/*
 * Supplies a garnishment details model for a string key: flowFor returns the repository flow of
 * responses, details maps one response to its model, and emptyDetails builds a default model.
 */
package o

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.garnishments.model.GarnishmentDetailsModel

class GarnishmentDetailsUseCase @InjectConstructor constructor(private val certificate: GarnishmentRepository) : MRZData() {
    override fun details(uc: GarnishmentDetailsResponse): GarnishmentDetailsModel {
        return uc.details()
    }

    override fun emptyDetails(): GarnishmentDetailsModel {
        return GarnishmentDetailsModel()
    }

    override fun flowFor(s: String): Flow<Resource<GarnishmentDetailsResponse>> {
        return certificate.read(s)
    }
}
