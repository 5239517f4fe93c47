/*
 * Emits whether any permission item resolves, through Permission.access, to the permissionId given
 * in params.
 */
package app

class HasPermissionUseCase @Injectable constructor(
    private val permissionRepository: PermissionRepository
) : UseCase<PermissionQuery, Boolean>() {

    override fun buildStream(): DataStream<Boolean> {
        return permissionRepository.getPermissions().map { permissions ->
            with(permissions.items) {
                // An empty items list gives false, and the first match stops the search. A null
                // result from access matches only when permissionId is null.
                any { permission ->
                    (Permission.access(
                        arrayOf<Any?>(permission),
                        -1498229651,
                        1498229651,
                        System.identityHashCode(permission)
                    ) as String?) == params.permissionId
                }
            }
        }
    }
}
