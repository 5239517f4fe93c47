/*
 * Produces a boolean flow for a document. It queries dataSource with the document's write() value,
 * maps each result to whether a matching list entry exists, and returns the mapped flow as
 * removeStep<Boolean> values.
 */
package o

import kotlinx.coroutines.flow.Flow

class launchCaptureActivityForBackSide @CapturePresenterstartLivenessProcessing2 constructor(
    private val dataSource: PKCS12BagAttributeCarrierImpl,
) : MRZData<handleOneSidedDocument, Boolean>() {

    /**
     * Identity conversion: the Boolean comes back unchanged.
     */
    override fun IconCompatParcelizer(value: Boolean): Boolean {
        return value
    }

    /**
     * A null list, or a list with no matching entry, gives false. firstOrNull stops at the first
     * match, so duplicate matches give the same true.
     */
    override fun read(document: handleOneSidedDocument): Flow<removeStep<Boolean>> {
        // Emits whether the received list holds an entry of the designated holder card type
        val flow = invokeSuspendchangeCameraState.ActivityViewModelLazyKt(
            dataSource.createFullyDrawnExecutor(document.write()),
        ) { value ->
            val list = (value as removeStep<*>).ActivityViewModelLazyKt() as List<*>?
            val entry = list?.firstOrNull { item ->
                val module = item as _ro_fenbeto_pensions_viewmodel_PensionFundsCarouselViewModel_HiltModules_BindsModule
                (_ro_fenbeto_pensions_viewmodel_PensionFundsCarouselViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(module),
                    8204618,
                    -8204618,
                    System.identityHashCode(module),
                ) as isAddressCard).RemoteActionCompatParcelizer() ==
                    onSingleTapConfirmed.ISSUE_DESIG_HOLDER_CRD.RemoteActionCompatParcelizer()
            } as _ro_fenbeto_pensions_viewmodel_PensionFundsCarouselViewModel_HiltModules_BindsModule?
            invokeSuspendchangeCameraState.write(this, invokeSuspendchangeCameraState.read(entry != null))
        }
        // BooleanEmitCollector casts each mapped value to Boolean, so the lambda's result must be
        // a Boolean at runtime or collection fails.
        return BooleanFlow(flow)
    }

    /**
     * Constant false, whatever dataSource holds.
     */
    override fun write(): Boolean {
        return false
    }
}
