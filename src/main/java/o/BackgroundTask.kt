package o

import kotlinx.coroutines.Job

/** A running background job (a coroutine [Job]) whose completion the panel callbacks wait on. */
typealias BackgroundTask = Job
