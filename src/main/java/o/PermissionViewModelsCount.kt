/*
 * Reports how many permission items the list holds, as a zero-argument function.
 */
package o

class PermissionViewModelsCount(
    private val permissions: List<PermissionItem>
) : () -> Int {
    override fun invoke(): Int {
        return this.permissions.size
    }
}
