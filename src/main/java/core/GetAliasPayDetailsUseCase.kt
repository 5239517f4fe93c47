package core

/** Reads the aliases (phone numbers, e-mail addresses) that an alias pay request names. */
abstract class GetAliasPayDetailsUseCase : RequestParamsUseCase<AliasPayDetailsParams, List<String>>()
