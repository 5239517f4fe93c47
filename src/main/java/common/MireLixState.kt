/*
 * Mutable state holder of the mire lix screen. Unlike data-class states, its fields are plain vars
 * changed in place through setters, so no copy is made on change.
 */
package common

import shared.ViewState

/** State of the mire lix screen. */
class MireLixState : ViewState {
    private var toolbarTitle: String? = null

    fun getToolbarTitle(): String? = toolbarTitle

    fun setToolbarTitle(newValue: String?) {
        toolbarTitle = newValue
    }

    private var pan: String? = null

    fun getPan(): String? = pan

    fun setPan(newValue: String?) {
        pan = newValue
    }

    /**
     * Null until setMireLix is called, and it then holds the list reference that was given.
     */
    private var mireLix: List<CardLimit>? = null

    fun getMireLix(): List<CardLimit>? = mireLix

    fun setMireLix(newValue: List<CardLimit>?) {
        mireLix = newValue
    }

    private var updated: Boolean = false

    fun isUpdated(): Boolean = updated

    fun setUpdated(newValue: Boolean) {
        updated = newValue
    }
}
