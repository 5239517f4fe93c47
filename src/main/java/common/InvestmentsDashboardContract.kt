package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the investments dashboard screen. */
interface InvestmentsDashboardContract {
    sealed interface Effect : ViewSideEffect {
        data class Navigate(val value0: Any?, val value1: Any?, val value2: Any?, val value3: Any?, val value4: Any?) : Effect
        object Supported : Effect
        object Unsupported : Effect
    }
    sealed interface Event : ViewEvent {
        data class NavigationRequested(val index: Int, val title: String, val write: Any?, val extras: Any?) : Event {
            fun index(): Int = index
            fun title(): String = title
            fun write(): Any? = write
            fun extras(): Any? = extras

            companion object {
                /**
                 * Call route of the obfuscated build: the target method is named only by these keys, whose
                 * table is not in the tree, so no call can be routed.
                 */
                @JvmStatic
                fun read(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any =
                    throw UnsupportedOperationException("no call route for key $key")
            }
        }
    }
}
