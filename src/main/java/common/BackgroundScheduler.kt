package common

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The scheduler that the RxJava streams do their input and output on. */
object BackgroundScheduler {
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()
}
