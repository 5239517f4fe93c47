package core

/** The result of a use case as its callbacks get it: [shared.Resource] under this name. */
typealias UseCaseResult<T> = shared.Resource<T>
