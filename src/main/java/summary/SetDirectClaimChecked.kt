/*
 * Sets the direct-claim checkbox's checked state; no other view changes.
 */
package summary

internal fun setDirectClaimChecked(
    fragment: RcaSummaryFragment,
    checked: Boolean
) {
    fragment.binding.directClaimCheckbox.isChecked = checked
}
