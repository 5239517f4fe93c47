package domain

/** The StepResult of package shared under the name that these callers import. */
typealias StepResult = shared.StepResult
