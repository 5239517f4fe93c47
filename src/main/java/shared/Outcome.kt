package shared

/**
 * The result that an event of the onboarding view models carries: [Resource] under the name that their handlers use
 * (they read the held value with [Resource.payload] or [Resource.data]).
 */
typealias Outcome<T> = Resource<T>
