package app

/** A button shown on an account card; [AccountCardState] lists them. */
class AccountCardButton
