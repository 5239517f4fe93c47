package domain

/** The MarkSetDefaultP2PCardChooserDisplayedUseCase of package shared under the name that these callers import. */
typealias MarkSetDefaultP2PCardChooserDisplayedUseCase = shared.MarkSetDefaultP2PCardChooserDisplayedUseCase
