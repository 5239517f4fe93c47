/*
 * Sets the action button's enabled state; null leaves it untouched.
 */
package domain

public suspend fun collectEnabled(code: RcaSummaryFragment, enabled: Boolean?) {
    enabled?.let {
        code.binding.actionButton.isEnabled = it
    }
}
