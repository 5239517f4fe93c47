package o

/** Work to run once when an observer is torn down: the platform's Runnable under the name its implementers use. */
typealias CleanupAction = Runnable
