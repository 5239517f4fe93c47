package domain

/** The VignetteListUseCase of package shared under the name that these callers import. */
typealias VignetteListUseCase = shared.VignetteListUseCase
