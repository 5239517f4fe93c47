package app

import android.os.Bundle

/** The data that one screen hands to the next one it opens. */
class NavState(private val data: Bundle = Bundle()) {

    fun toBundle(): Bundle = Bundle(data)
}
