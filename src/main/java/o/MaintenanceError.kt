/*
 * Adapts untyped MRZData calls to typed helpers. A Boolean input comes back unchanged, a String
 * becomes a flow built through a chain of factory calls, and write returns false.
 */
package o

import kotlinx.coroutines.flow.Flow

class MaintenanceError : MRZData {
    @CapturePresenterstartLivenessProcessing2
    constructor()

    /**
     * A null or non-Boolean value makes the cast throw.
     */
    override fun IconCompatParcelizer(value: Any?): Any? {
        return IconCompatParcelizer(value as Boolean)
    }

    /**
     * A non-String value makes the cast throw before any flow is built.
     */
    override fun read(value: Any?): Flow<*> {
        return ActivityViewModelLazyKt(value as String)
    }

    override fun write(): Any? {
        return IconCompatParcelizer()
    }

    protected fun IconCompatParcelizer(z: Boolean): Boolean {
        return z
    }

    protected fun IconCompatParcelizer(): Boolean {
        return java.lang.Boolean.FALSE
    }

    protected fun ActivityViewModelLazyKt(str: String): Flow<removeStep<Boolean>> {
        return invokeSuspendchangeCameraState.read(
            showSydeVioOrPermissionsScreen.ActivityViewModelLazyKt(
                BackendDocumentValidationsManager_Factory.IconCompatParcelizer(str)
                , null, null, null, null, 15
            )
        )
    }
}
