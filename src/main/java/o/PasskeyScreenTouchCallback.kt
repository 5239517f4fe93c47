/*
 * Shows or hides a panel by writing a boolean holder from the vertical direction of each
 * pre-scroll delta, and consumes none of the scroll.
 */
package o

import app.ScrollConnection

class PanelScrollConnection internal constructor(private final val visibleState: ValueHolder<Boolean>) : ScrollConnection {

    override fun preScroll(l: Long, i: Int): Long {
        // A y below -1 hides the panel, a y above 0.1 shows it, and values in between leave it
        // unchanged.
        if (OffsetValues.getY(l) < -1.0f) {
            this.visibleState.value = false
        } else if (OffsetValues.getY(l) > 0.1) {
            this.visibleState.value = true
        }
        return OffsetValues.Companion.zero()
    }
}
