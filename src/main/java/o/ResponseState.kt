package o

import shared.Resource

/** A loading state of a flow under the name its flow wrappers use. */
typealias ResponseState<T> = Resource<T>

/** The checks on [ResponseState]s ([Resource.Companion.isPending] and the others). */
typealias ResponseStates = Resource.Companion
