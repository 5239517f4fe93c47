package app

import android.os.Bundle

/** The data that one screen hands to the next one it opens. */
class NavState(private val data: Bundle = Bundle()) {

    fun toBundle(): Bundle = Bundle(data)

    /** The bundle that this state holds. */
    fun getBundle(): Bundle = data

    /** A state holding [bundle] in place of this one's. */
    fun copyWithBundle(bundle: Bundle): NavState = NavState(bundle)
}
