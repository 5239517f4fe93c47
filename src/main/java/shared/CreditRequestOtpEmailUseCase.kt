package shared

import javax.inject.Inject

/** Credit request otp email: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class CreditRequestOtpEmailUseCase @Inject constructor()
