/*
 * Sealed result type whose Group case holds a name and its IntegrityCheckItem list.
 */
package sdk

sealed class IntegrityCheckResult {
    class Group(val name: String, val items: List<IntegrityCheckItem>): IntegrityCheckResult()
}
