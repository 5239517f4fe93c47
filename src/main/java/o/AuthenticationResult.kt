package o

/** The answer to an authentication form sent from a hosted web module. */
class AuthenticationResult
