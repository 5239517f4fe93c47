package o

import javax.inject.Inject

/** Set contactless payments enabled: a use case of the payment card settings view model. Its data source is not in the tree, so only its type is written here. */
class SetContactlessPaymentsEnabledUseCase @Inject constructor()
