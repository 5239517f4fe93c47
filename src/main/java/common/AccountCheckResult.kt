package common

/** Outcome of checking whether an account of another bank is connected, as the cards tab receives it; the tab reads none of its members. */
class AccountCheckResult
