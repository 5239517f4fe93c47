package o

import common.UnsubscribeUseCase

/** The unsubscribe use case under the name that the subscription view model factories inject; the dependency-injection component binds the implementation. */
interface UnsubscribeFromSubscriptionUseCase : UnsubscribeUseCase
