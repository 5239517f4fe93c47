package core

/** The alias of a pay-by-alias entry that the list hands to its deletion; its callers read none of its members. */
class AliasId
