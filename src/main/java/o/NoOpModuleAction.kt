/*
 * Ignores any screen event passed in; invoke has an empty body.
 */
package o

import capture.ScreenEvent

internal object NoOpModuleAction : Function1<ScreenEvent, Unit> {
    override fun invoke(p1: ScreenEvent) {
    }
}
