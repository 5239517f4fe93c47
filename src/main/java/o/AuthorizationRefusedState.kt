package o

import shared.ViewState

/** State of the screen that tells the kiddo access authorization was refused: it keeps no data of its own. */
class AuthorizationRefusedState : ViewState
