/*
 * Copies the flag directly onto the continue button's enabled state.
 */
package summary

internal fun setContinueButtonEnabled(
    fragment: RcaSummaryFragment,
    enabled: Boolean
) {
    fragment.binding.continueButton.isEnabled = enabled
}
