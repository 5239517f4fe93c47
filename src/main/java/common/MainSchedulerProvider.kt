package common

import io.reactivex.rxjava3.core.Scheduler

/** Hands out the main-thread scheduler of [MainScheduler]. */
object MainSchedulerProvider {
    @JvmStatic
    fun main(): Scheduler = MainScheduler.main()
}
