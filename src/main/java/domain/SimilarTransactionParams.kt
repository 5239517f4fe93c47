package domain

/** The SimilarTransactionParams of package shared under the name that these callers import. */
typealias SimilarTransactionParams = shared.SimilarTransactionParams
