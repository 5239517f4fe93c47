package common

import io.reactivex.rxjava3.core.Scheduler

/** Hands out the main-thread scheduler of [MainScheduler]. */
object UiSchedulers {
    @JvmStatic
    fun mainThread(): Scheduler = MainScheduler.main()
}
