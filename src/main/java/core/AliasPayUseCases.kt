package core

/** The use cases of the alias pay list of package domain, under the names that its view model imports. */
typealias FetchAliasListUseCase = domain.FetchAliasListUseCase

typealias DeleteAliasUseCase = domain.DeleteAliasUseCase
