/*
 * Validates a CNP through the view model's use case and stores the result.
 */
package app.pago.rca.ui.person.detail

internal suspend fun setUpCnpValidatorCheck(
    viewModel: PersonDetailViewModel,
    cnp: String
) {
    val valid = viewModel.cnpValidationUseCase.validate(cnp)
    viewModel.setValidCnpFromRemote(valid)
}
