/*
 * Converts a profession list response into its business model by mapping each profession, in
 * order, to a model that holds its code and name.
 */
package o

import ro.fenbeto.businessmodel.loans.model.LoanOriginationProfessionResponseModel
import ro.fenbeto.businessmodel.loans.model.ProfessionModel

fun LoanOriginationProfessionResponse.toLoanOriginationProfessionResponseModel(): LoanOriginationProfessionResponseModel {
    return LoanOriginationProfessionResponseModel(
        professionResponses.map { it.toProfessionModel() }
    )
}

fun ProfessionResponse.toProfessionModel(): ProfessionModel {
    return ProfessionModel(
        professionCode,
        professionName
    )
}
