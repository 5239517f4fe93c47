/*
 * Renders the top-section lambda of the GostParams screen. It calls one component with the
 * pensions funds title resource and a GostParamsLoadAction that carries the module and the screen.
 * decode rebuilds the trace label from character pairs. It looks each pair up in a square table
 * whose width and entries come from reflective calls cached by key. Then it XORs every output
 * character with a fixed value. The work state of the pair loop lives in a getDg16 object that the
 * reflective calls read and update.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class GostParamsReadContent(
    private val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    private val securityVM: GostParams,
) : (SnapshotContextElementKt, Composer, Int) -> Unit {

    override fun invoke(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        read(scope, composer, changed)
    }

    fun read(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        // The same skip rule as GostParamsContent: only bits 0x51 equal to 16 combined with
        // composer skipping avoid rendering.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1718609130, changed, -1, decode(12, 114, charArrayOf()).intern())
            }
            // A fresh GostParamsLoadAction is built on each render, so it always holds the current
            // module and screen.
            WorkflowLoadingFragmentonCreateView111.IconCompatParcelizer(ro.fenbeto.pay.R.string.pensions_funds_title, null, 0.0f, GostParamsLoadAction(module, securityVM), null, 0, 0L, null, 0L, 0L, 0, 0, composer, 0, 0, 4086)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }

    companion object {
        private const val WIDTH_KEY = '\u54b2'
        private val nameData = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()

        // Reflective targets are cached by key in the shared method table.
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = getDg9.addOnMultiWindowModeChangedListener.get(key)
            if (method == null) {
                method = lookup()
                getDg9.addOnMultiWindowModeChangedListener.put(key, method)
            }
            return method as Method
        }

        private fun charMethod(): Method = cachedMethod(592732776) {
            (getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>).getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
        }

        // Decodes character pairs against a square lookup table.
        private fun decode(shift: Int, length: Int, source: CharArray): String {
            val state = getDg16()
            val table = charTable
            val decodedTable: CharArray?
            if (table != null) {
                decodedTable = CharArray(table.size)
                // Every table entry is passed through charMethod first; only the converted copy is
                // indexed below.
                for (index in table.indices) {
                    try {
                        decodedTable[index] = charMethod().invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decodedTable = table
            }
            val width: Int
            try {
                // The table width is WIDTH_KEY passed through the same charMethod, so a table of n
                // entries is read as n / width rows.
                width = (charMethod().invoke(null, WIDTH_KEY.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var remaining = length
            val out = CharArray(length)
            // With odd lengths the last character is only shifted; for example, length 5 sets
            // out[4] to source[4] - shift, and the loop covers indices 0 to 3.
            if (remaining % 2 != 0) {
                remaining--
                out[remaining] = (source[remaining].code - shift).toChar()
            }
            if (remaining > 1) {
                state.RemoteActionCompatParcelizer = 0
                while (state.RemoteActionCompatParcelizer < remaining) {
                    state.ActivityViewModelLazyKt = source[state.RemoteActionCompatParcelizer]
                    state.write = source[state.RemoteActionCompatParcelizer + 1]
                    // A pair of identical characters has both members only shifted, without any
                    // table lookup.
                    if (state.ActivityViewModelLazyKt == state.write) {
                        out[state.RemoteActionCompatParcelizer] = (state.ActivityViewModelLazyKt.code - shift).toChar()
                        out[state.RemoteActionCompatParcelizer + 1] = (state.write.code - shift).toChar()
                    } else {
                        val column: Int
                        try {
                            // This call sets the row and column fields on state from the pair and
                            // returns a column, which is compared to state.viewModelsdefault.
                            column = cachedMethod(-40273166) {
                                (getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>).getMethod(decodeName(0, 0, 0x35), Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                            }.invoke(null, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: the first index comes from another reflective call, and the
                        // second is row read times width plus that column.
                        if (column == state.viewModelsdefault) {
                            val first: Int
                            try {
                                first = cachedMethod(2034981593) {
                                    (getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>).getMethod(decodeName(0, 0, (-nameData[1]).toByte().toInt()), Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                }.invoke(null, state, state, width, width, state, state, width, width, state, width, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.read * width + state.viewModelsdefault
                            out[state.RemoteActionCompatParcelizer] = decodedTable!![first]
                            out[state.RemoteActionCompatParcelizer + 1] = decodedTable[second]
                        } else if (state.IconCompatParcelizer == state.read) {
                            state.viewModels = (state.viewModels + width - 1) % width
                            state.viewModelsdefault = (state.viewModelsdefault + width - 1) % width
                            val first = state.IconCompatParcelizer * width + state.viewModels
                            val second = state.read * width + state.viewModelsdefault
                            out[state.RemoteActionCompatParcelizer] = decodedTable!![first]
                            out[state.RemoteActionCompatParcelizer + 1] = decodedTable[second]
                        } else {
                            val first = state.IconCompatParcelizer * width + state.viewModelsdefault
                            val second = state.read * width + state.viewModels
                            out[state.RemoteActionCompatParcelizer] = decodedTable!![first]
                            out[state.RemoteActionCompatParcelizer + 1] = decodedTable[second]
                        }
                    }
                    state.RemoteActionCompatParcelizer += 2
                }
            }
            // The XOR with 0x359a applies to every output character, including the odd tail and
            // identical pairs.
            for (index in out.indices) {
                out[index] = (out[index].code xor 0x359a).toChar()
            }
            return String(out)
        }

        // Builds a reflective member name from the name data.
        private fun decodeName(lengthSeed: Int, indexSeed: Int, valueSeed: Int): String {
            val length = lengthSeed * 2 + 1
            var index = indexSeed * 3 + 4
            var current = 118 - valueSeed
            val out = ByteArray(length)
            val last = length - 1
            var count = 0
            while (true) {
                out[count] = current.toByte()
                if (count == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                count++
                current += nameData[index]
                index++
            }
        }
    }
}
