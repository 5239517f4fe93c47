/*
 * Supplies a Compose screen config whose Content binds a Hilt-provided FreezeViewModel to a
 * ResponseImpl and turns each icon selection into a WorkflowCommand sent through
 * WorkflowDispatcher. The dao passed to the constructor feeds the command's source through
 * rawWorkInfoDao(), and the legacy config list is fixed when the object is built.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.FreezeViewModel

/**
 * Config whose content shows the freeze screen backed by [FreezeViewModel].
 */
class FreezeConfig(private val impl: RawWorkInfoDaoImpl) : ConfigBase() {
    /**
     * Holds exactly one entry, BaseUrlAnnotations.instance, read once at construction, and
     * legacyConfigs returns this same list on each call.
     */
    private val listOfItems: List<LegacyConfig> = listOf(BaseUrlAnnotations.instance)

    @Composable
    override fun Content() {
        // A new ResponseImpl is created each time Content runs, because nothing remembers it
        // across recompositions.
        val response = ResponseImpl()
        val viewModel = hiltViewModel<FreezeViewModel>()
        // The handler ignores any event that is not an Icon.Selected, so only selections reach the
        // dispatcher.
        response.bind(viewModel) { event: PKIMessageArray.Remote.Icon ->
            if (event is PKIMessageArray.Remote.Icon.Selected) {
                // Builds a command from the dao's source and the selected icon and hands it to the dispatcher
                val obj = WorkflowCommand.writeStub
                val obj2 = obj
                WorkflowDispatcher.dispatch(
                    arrayOf<Any?>(
                        (WorkflowCommand.Factory.create(
                            arrayOf<Any?>(obj, rawWorkInfoDao().source()),
                            457363630,
                            -457363630,
                            System.identityHashCode(obj2)
                        ) as WorkflowCommand).withIcon(event.icon())
                    ), -1674834824, 1674834826,
                    System.currentTimeMillis().toInt()
                )
            }
        }
    }

    /**
     * Returns the constructor-supplied dao unchanged, and the selection handler reads its source
     * through this method.
     */
    fun rawWorkInfoDao(): RawWorkInfoDaoImpl {
        val rawWorkInfoDaoImpl: RawWorkInfoDaoImpl = impl
        return rawWorkInfoDaoImpl
    }

    override fun legacyConfigs(): List<LegacyConfig> {
        val list = listOfItems
        return list
    }
}
