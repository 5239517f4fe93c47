package domain

/** The SaveStepParams of package shared under the name that these callers import. */
typealias SaveStepParams = shared.SaveStepParams
