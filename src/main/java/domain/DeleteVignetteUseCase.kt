package domain

/** The DeleteVignetteUseCase of package shared under the name that these callers import. */
typealias DeleteVignetteUseCase = shared.DeleteVignetteUseCase
