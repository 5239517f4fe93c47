/*
 * Delegates to the fragment's refresh method and adds no logic.
 */
package summary

internal fun triggerRefresh(fragment: RcaSummaryFragment) {
    fragment.refresh()
}
