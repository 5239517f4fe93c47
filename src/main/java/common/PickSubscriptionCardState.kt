package common

import shared.ViewState

/** State of the pick subscription card screen. */
class PickSubscriptionCardState : ViewState
