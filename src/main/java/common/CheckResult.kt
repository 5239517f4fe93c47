package common

/** Outcome of the voice check of the accounts tab; the tab reads none of its members. */
class CheckResult
