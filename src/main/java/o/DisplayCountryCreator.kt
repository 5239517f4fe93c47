/*
 * Returns a Single that, on each subscription, lowers the shared counter by one and emits true.
 */
package o

import shared.Counter

class DisplayCountryCreator @CapturePresenterstartLivenessProcessing2 constructor(private val counter: Counter) : Provider<Boolean>() {

    override fun provide(): Single<Boolean> {
        return Single
                .fromCallable {
                    val current = counter.getValue()
                    counter.setValue(current - 1)
                    current
                }
                .map {
                    // The value read before the decrement is discarded here, so subscribers only
                    // ever receive true.
                    true
                }
    }
}
