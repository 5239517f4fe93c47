package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class SupportOpenHelperFactory : RendererBase() {

    companion object {
        private var decodeTable: ByteArray? = null
        private var branchCounter: Int = 0
        private var branchOffset: Int = 0
        private var lazyKey: Long = 0L

        @JvmStatic
        fun viewModelFor(src: SupportOpenHelperFactory): ScreenState {
            // The dispatch result is cast to ScreenState and throws ClassCastException if it is
            // anything else.
            return dispatch(arrayOf<Any?>(src), -3649245, 3649246, System.currentTimeMillis().toInt()) as ScreenState
        }

        // Decodes a string from decodeTable into out[0]; each byte becomes one char (high byte 0).
        private fun decodeFromTable(s: Short, i: Int, i1: Int, out: Array<Any?>) {
            var value = i1 * 4 + 112
            val length = s * 3 + 1
            var index = 4 - i * 3
            val table = decodeTable
            val bytes = ByteArray(length)
            val last = length - 1
            val position: Int
            if (table == null) {
                position = 0
                value = index + -last
                index++
            } else {
                position = 0
            }
            var pos = position
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = table!![index]
                pos++
                value += -b
                index++
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            // The cast is unchecked and erased, so any Throwable, including a checked one, is
            // thrown unwrapped. The return type lets callers write `throw rethrow(e)`.
            throw thrown as T
        }
    }

    /**
     * Returns text unchanged unless it is null or empty; then it returns the boxed fallback Int,
     * so the result type is Any?.
     */
    private fun labelOrDefault(text: String?, fallback: Int, composer: Composer): Any? {
        var result: Any? = text
        // Every path must reach endReplaceableGroup with this same key, or Compose's group stack
        // gets out of step.
        composer.startReplaceableGroup(359176648)
        if (isTraceInProgress()) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(105, '\u13f9', 1029, decoded)
            // Tracing is checked again before the end event, so a start is paired with an end when
            // tracing stays on.
            traceEventStart(359176648, 512, -1, (decoded[0] as String).intern())
        }
        // Falls back when the text is null or empty
        val sequence: CharSequence? = text
        when (if (sequence != null) 29 else 54) {
            29 -> {
                val next = branchOffset + 45
                // Both counters are kept modulo 128, so they stay in the range 0..127.
                branchCounter = next % 128
                if (sequence!!.length == 0) {
                    result = fallback
                }
            }
            else -> result = fallback
        }
        if (isTraceInProgress()) {
            val next = branchOffset + 1
            branchCounter = next % 128
            if (next % 2 != 0) {
                traceEventEnd()
                // throws a NullPointerException
                (null as Array<Any?>?)!!.size
            } else {
                traceEventEnd()
            }
            val after = branchCounter + 87
            branchOffset = after % 128
        }
        composer.endReplaceableGroup()
        return result
    }

    /**
     * A null label, product code or note becomes "", so these fields of the state are never null.
     * The four pension lists always start empty.
     */
    private fun createPayState(host: ViewModelHost): TransferAliasPayState {
        val name = host.displayName()
        var label = ViewModelHost.dispatch(arrayOf<Any?>(host), 318777888, -318777882, System.identityHashCode(host)) as String?
        when (if (label == null) 38 else 87) {
            38 -> {
                val next = branchCounter + 5
                branchOffset = next % 128
                label = ""
            }
            else -> {}
        }
        val builder = host.stepBuilder()
        val secondaryName = host.secondaryName()
        val flowSteps = host.flowSteps()
        val displayName = host.displayName()
        val summaryText = host.summary().text()
        val claims = emptyList<PensionClaimItem>()
        val funds = emptyList<PensionFundsItem>()
        val documents = emptyList<PensionDocumentItem>()
        val dashboards = emptyList<PensionDashboardItem>()
        var productCode: String? = host.product().productCode
        if (productCode == null) {
            val next = branchCounter + 31
            branchOffset = next % 128
            if (next % 2 == 0) {
                productCode = ""
                // throws an ArithmeticException
                20 / 0
            } else {
                productCode = ""
            }
        }
        val details = host.details()
        // A non-null cast: a null result throws NullPointerException.
        val isFlagged = ViewModelHost.dispatch(arrayOf<Any?>(host), 977650958, -977650956, System.identityHashCode(host)) as Boolean
        val isEnabled = host.isEnabled()
        var note: String? = host.note()
        when (if (note == null) 1 else 0) {
            0 -> {}
            else -> {
                val next = branchCounter + 23
                branchOffset = next % 128
                if (next % 2 == 0) {
                    note = ""
                    // throws an ArithmeticException
                    98 / 0
                }
                note = ""
            }
        }
        // Arguments are positional and must follow the constructor's parameter order.
        return TransferAliasPayState(
            0L, "", displayName, flowSteps, false, "", label, "", summaryText,
            claims, funds, documents, dashboards,
            details, name, secondaryName, note, builder, productCode, isEnabled, isFlagged
        )
    }

    private fun renderList(
        host: ViewModelHost,
        items: DataState<List<ListItem>>,
        composer: Composer,
        changed: Int
    ) {
        // changed is passed both inside the argument array and as the last dispatch argument.
        dispatch(arrayOf<Any?>(this, host, items, composer, changed), 14451855, -14451853, changed)
    }

    private fun renderSecurity(
        title: String,
        value: Any,
        policy: SecurityPolicyModel,
        onClick: Function0<Unit>,
        amount: Long,
        first: List<Int>,
        second: List<Int>,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        dispatch(
            arrayOf<Any?>(this, title, value, policy, onClick, amount, first, second, enabled, composer, changed, defaults),
            1916662204, -1916662204, changed
        )
    }
}
