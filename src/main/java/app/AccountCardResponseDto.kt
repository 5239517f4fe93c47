package app

/** The account card as the server sends it; [AccountCardState] holds it beside its buttons. */
class AccountCardResponseDto
