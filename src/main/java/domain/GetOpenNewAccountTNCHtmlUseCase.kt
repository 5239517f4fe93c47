package domain

/** The GetOpenNewAccountTNCHtmlUseCase of package shared under the name that these callers import. */
typealias GetOpenNewAccountTNCHtmlUseCase = shared.GetOpenNewAccountTNCHtmlUseCase
