package common

/** The token expiration handler that its callers take in; they call none of its members. */
interface TokenExpirationHandler
