package core

/** Reads the links of the alias pay screens. */
abstract class GetAliasPayUrlsUseCase : RequestLaunchUseCase<AliasPayUrls>()
