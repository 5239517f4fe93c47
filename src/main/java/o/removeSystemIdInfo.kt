package o

import android.os.Bundle

/** A navigation action: the id of the action and the arguments it hands to the destination. */
interface removeSystemIdInfo {
    /** The id of the navigation action. */
    fun IconCompatParcelizer(): Int

    /** The arguments handed to the destination. */
    fun aAc_(): Bundle
}
