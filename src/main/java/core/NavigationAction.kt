package core

import android.os.Bundle

/** A navigation to the destination of [getActionId], carrying the arguments of [getExtras]. */
interface NavigationAction {
    fun getActionId(): Int

    fun getExtras(): Bundle
}
