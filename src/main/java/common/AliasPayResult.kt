package common

/** Outcome of looking up the alias of a phone number for an alias payment; the payment screen reads none of its members. */
class AliasPayResult
