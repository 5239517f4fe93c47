package app

/** A setting that can be switched on and off. */
interface Switchable {

    fun setEnabled(enabled: Boolean)
}
