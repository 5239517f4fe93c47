/*
 * Builds SavingsFiscalYearsModel from the response, turning null ids into empty strings.
 */
package o

import ro.fenbeto.businessmodel.savings.model.SavingsFiscalYearsModel

fun SavingsFiscalYearsResponse.toSavingsFiscalYearsModel() = SavingsFiscalYearsModel(
    activityDate(),
    activityId() ?: "",
    productId() ?: ""
)
