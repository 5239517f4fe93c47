/*
 * Builds a flow that resets selection-related session state in the repository, then emits one Unit
 * resource. Each of the three resets runs only when the params hold a non-null value for that
 * item. execute casts its untyped params, so anything other than ClearSessionDataParams fails with
 * a ClassCastException.
 */
package app

import kotlinx.coroutines.flow.Flow

class ClearSessionDataUseCase @Injectable constructor(
    private val digest: SessionRepository,
    private  val dstu: SessionConfig
) : FlowUseCase() {

    override fun handleResult(result: Any): Any {
        // A result that is not Unit fails this cast.
        onResult(result as Unit)
        return Unit
    }

    override fun execute(params: Any?): Flow<Resource<Unit>> {
        return buildFlow(params as ClearSessionDataParams)
    }

    protected fun onResult(result: Unit) = Unit

    override fun defaultResult(): Any {
        return Unit
    }

    protected fun buildFlow(params: ClearSessionDataParams): Flow<Resource<Unit>> {
      return FlowFactory.fromBlock {
          val message = params.selectedItem()
          if (!(message == null)) {
              digest.setSelectedItem(null)
          }
          // The pending state is read through an accessor resolved by its id
          if (!(ClearSessionDataParams.invokeAccessor(
                  arrayOf<Any>(params),
                  -365533857,
                  365533857,
                  System.identityHashCode(params)
              ) as PendingState? == null)
          ) {
              digest.clearPendingState()
          }
          if (!(params.selectedItems() == null)) {
              digest.setSelectedItems(null)
          }

          // Emitted after all resets, so collectors see success only once clearing has run.
          emit(ResourceFactory.create(Unit))
          Unit
      }
    }
}
