package common

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** Hands out the scheduler for input/output work. */
object WorkerSchedulers {
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()
}
