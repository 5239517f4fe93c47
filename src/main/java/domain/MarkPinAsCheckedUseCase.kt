package domain

/** The MarkPinAsCheckedUseCase of package shared under the name that these callers import. */
typealias MarkPinAsCheckedUseCase = shared.MarkPinAsCheckedUseCase
