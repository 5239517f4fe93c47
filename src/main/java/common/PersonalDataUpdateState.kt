package common

import shared.ViewState

/** State of the personal data update screen. */
class PersonalDataUpdateState : ViewState
