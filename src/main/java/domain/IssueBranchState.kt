package domain

/** The IssueBranchState of package shared under the name that these callers import. */
typealias IssueBranchState = shared.IssueBranchState
