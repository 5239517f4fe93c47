package common

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** Hands out the scheduler for background (input/output) work. */
object SchedulerProvider {
    @JvmStatic
    fun background(): Scheduler = Schedulers.io()
}
