package common

/** The use case execution that its callers hand on; they read none of its members. */
class UseCaseExecution<T>
