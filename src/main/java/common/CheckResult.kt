package common

/** Outcome of the voice check of the accounts tab: whether the check is ticked, null when not known. */
class CheckResult(private val isChecked: Boolean? = null) {
    fun isChecked(): Boolean? = isChecked
}
