package common

/** The provider status that its callers hand on; they read none of its members. */
class ProviderStatus
