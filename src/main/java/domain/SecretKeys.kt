package domain

/** The keys that the pay-with-phone flow loads before it can pay. */
class SecretKeys
