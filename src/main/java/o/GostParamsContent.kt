/*
 * Renders the body lambda of the GostParams screen. When not skipped, it builds an object from
 * accessmergedWriteObserver and packs it, the two modules, GostParamsJsEnabler,
 * GostParamsNoOpHandler, the web client and the composer into one argument array for a single
 * call. The companion rebuilds the trace label from charTable in two passes. The first pass turns
 * each character into a Long through cached reflective methods. The second truncates each Long to
 * a char. A getCom cursor is shared by both passes and moved only by advance.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class GostParamsContent(
    private val module: _ro_fenbeto_bt_pay_kids_viewmodel_BtKidsU14LimitsSettingsViewModel_HiltModules_KeyModule,
    private val module2: _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsAskMoneyViewModel_HiltModules_BindsModule,
    private val webClient: GostParamsWebClient,
) : (readError, Composer, Int) -> Unit {

    /**
     * Delegates so that the instance can be passed wherever a composable lambda of this shape is
     * expected.
     */
    override fun invoke(scope: readError, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(scope: readError, composer: Composer, changed: Int) {
        // Renders unless bits 0x51 of changed equal exactly 16 and the composer is skipping;
        // changed 16 may skip, while 17 or 0 always renders.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-111831251, changed, -1, decode(114, '\u8a51', 0).intern())
            }
            val read = accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA)
            // The array order is fixed: the composer sits at index 9, followed by the flags
            // 1597872 and 288, and the same 1597872 is also passed as the last argument.
            _ro_fenbeto_account_statements_viewmodel_AccountStatementsEmptyViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(arrayOf<Any?>(module, read, false, module2, GostParamsJsEnabler, null, GostParamsNoOpHandler, webClient, null, composer, 1597872, 288), 1763523141, -1763523141, 1597872)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // The early return keeps skipToGroupEnd on the skip path only, since calling it after
            // rendering would discard the group just emitted.
            return
        }
        composer.skipToGroupEnd()
    }

    companion object {
        private const val SEED = -756630877659699315L
        private val nameData = byteArrayOf()
        private val charTable = charArrayOf()

        // Reflective targets are cached by key in the shared method table.
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = getDg9.addOnMultiWindowModeChangedListener.get(key)
            if (method == null) {
                method = lookup()
                getDg9.addOnMultiWindowModeChangedListener.put(key, method)
            }
            return method as Method
        }

        /**
         * Neither loop in decode increments its counter itself, so they end only because this
         * reflective call moves the cursor forward.
         */
        private fun advance(cursor: getCom) {
            cachedMethod(-583565890) {
                (getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>).getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
            }.invoke(null, cursor, cursor)
        }

        // Rebuilds a label from the encoded character table.
        private fun decode(length: Int, key: Char, offset: Int): String {
            val cursor = getCom()
            // One Long per output character is held until the second pass narrows it.
            val values = LongArray(length)
            cursor.ActivityViewModelLazyKt = 0
            while (cursor.ActivityViewModelLazyKt < length) {
                val index = cursor.ActivityViewModelLazyKt
                // Reads charTable at the cursor position plus offset, so offset + length must stay
                // within the table.
                val source = charTable[cursor.ActivityViewModelLazyKt + offset]
                try {
                    val widened = cachedMethod(-1906896943) {
                        (getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>).getMethod(decodeName(1, 0, 0), Int::class.javaPrimitiveType)
                    }.invoke(null, source.code) as Long
                    // Combines the widened character, its position, SEED and the key's code into
                    // the Long stored for that position.
                    values[index] = cachedMethod(-1618389283) {
                        (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, widened, cursor.ActivityViewModelLazyKt.toLong(), SEED, key.code) as Long
                    advance(cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            cursor.ActivityViewModelLazyKt = 0
            while (cursor.ActivityViewModelLazyKt < length) {
                // toInt().toChar() keeps only the low 16 bits of each Long.
                chars[cursor.ActivityViewModelLazyKt] = values[cursor.ActivityViewModelLazyKt].toInt().toChar()
                try {
                    advance(cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Builds a reflective member name from the name data.
        private fun decodeName(valueSeed: Int, indexSeed: Int, lengthSeed: Int): String {
            var current = 116 - valueSeed * 4
            var index = indexSeed * 2 + 4
            val length = 1 - lengthSeed * 4
            val out = ByteArray(length)
            val last = length - 1
            var count = 0
            while (true) {
                out[count] = current.toByte()
                if (count == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                count++
                current -= nameData[index]
                index++
            }
        }
    }
}
