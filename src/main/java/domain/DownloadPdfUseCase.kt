package domain

/** The DownloadPdfUseCase of package shared under the name that these callers import. */
typealias DownloadPdfUseCase = shared.DownloadPdfUseCase
