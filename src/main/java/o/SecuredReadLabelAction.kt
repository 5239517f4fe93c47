/*
 * Defers building a ReadLabelAction for the item until invoked, then hands it to the module's read
 * method.
 */
package o

internal class SecuredReadLabelAction(private val module : _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule, private val `item` : GenericDocumentDisplayItem) : Function0<Unit> {
    override fun invoke(): Unit {
        return read()
    }

    fun read() {
        module.read(ReadLabelAction(`item`))
    }
}
