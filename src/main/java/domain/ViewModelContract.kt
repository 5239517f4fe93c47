package domain

/** The ViewModelContract of package shared under the name that these callers import. */
typealias ViewModelContract = shared.ViewModelContract
