package common

/** The parameters of use case. */
class UseCaseParams
