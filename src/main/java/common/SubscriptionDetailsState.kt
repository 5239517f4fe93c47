package common

import shared.ViewState

/** State of the subscription details screen. */
class SubscriptionDetailsState : ViewState
