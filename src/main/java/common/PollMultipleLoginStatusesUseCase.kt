package common

/** [o.PollMultipleLoginStatusesUseCase] under the name that these callers import. */
typealias PollMultipleLoginStatusesUseCase = o.PollMultipleLoginStatusesUseCase
