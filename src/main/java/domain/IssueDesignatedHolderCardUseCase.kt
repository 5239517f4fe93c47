package domain

/** The IssueDesignatedHolderCardUseCase of package shared under the name that these callers import. */
typealias IssueDesignatedHolderCardUseCase = shared.IssueDesignatedHolderCardUseCase
