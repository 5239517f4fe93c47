/*
 * Data source that sends an IBAN validation query to the injected service and passes each result
 * through unchanged.
 */
package app

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.enrollment.response.ExternalIbanBicValidation

internal class DocumentSource @Injected constructor(private val service: IbanValidationService) : DataSource<IbanValidationResult, IbanValidationQuery>() {

    override fun initialValue(): IbanValidationResult {
        // The starting value wraps a validation whose eight fields are all null.
        return IbanValidationResult(ExternalIbanBicValidation(null, null, null, null, null, null, null, null))
    }

    override fun load(query: IbanValidationQuery): Flow<Resource<IbanValidationResult>> {
        // The query's IBAN, BIC and name become the request.
        return service.validate(IbanValidationRequest(query.getIban(), query.getBic(), query.getName()))
    }

    override fun map(data: IbanValidationResult): IbanValidationResult {
        return data
    }
}
