/*
 * Enables or disables the different-driver switch, keeping its checked state.
 */
package summary

internal fun setDifferentDriverEnabled(
    fragment: RcaSummaryFragment,
    enabled: Boolean
) {
    fragment.binding.differentDriverSwitch.isEnabled = enabled
}
