package common

/** The tokenizable card that its callers hand on; they read none of its members. */
class TokenizableCard
