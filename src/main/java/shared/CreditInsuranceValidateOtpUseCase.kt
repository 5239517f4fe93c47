package shared

import javax.inject.Inject

/** Credit insurance validate otp: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class CreditInsuranceValidateOtpUseCase @Inject constructor()
