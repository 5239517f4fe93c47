package shared

/** State of the branch choice of the onboarding: [IssueBranchViewState] under the name that its event handlers use. */
typealias IssueBranchState = IssueBranchViewState
