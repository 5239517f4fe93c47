package common

import shared.ViewState

/** State of the permission rationale screen. */
class PermissionRationaleState : ViewState
