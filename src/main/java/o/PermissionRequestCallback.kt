/*
 * Zero-argument callback that, when invoked, calls request on its Permission with the stored text.
 */
package o

import kotlin.jvm.internal.Lambda

internal class PermissionRequestCallback(
    private val permission: Permission,
    private val text: String
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        request()
    }

    fun request() {
        permission.request(text)
    }
}
