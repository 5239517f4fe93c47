/*
 * Builds the content lambda for a ContentScope and composes a screen from captured state. Each
 * call checks whether the body may be skipped, brackets the work in a trace section when tracing
 * is on, and then shows one of two branches. When read reports loading, ASN1OctetString.read draws
 * it from cancellable. Otherwise ItemListScreen.show gets the write list and a nested
 * ComposeContentBody that holds every remaining captured value. The companion produces the trace
 * label: it runs a sixteen-round block routine over pairs of ints and resolves its helper methods
 * by reflection, caching them in ReflectionCache.methodCache under fixed integer keys.
 */
package o

import app.OptionItem

import shared.ValueState

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the state the body reads: read chooses the branch, cancellable goes to both branches, and
 * everything else is passed unchanged into ComposeContentBody.
 */
internal class ComposeContentLambda(
    private val read: ValueState<ScreenStatus>,
    private val cancellable: ASN1OctetString,
    private val write: ValueState<List<ListItem>>,
    private val observer: ScreenObserver,
    private val factoryException: CreateRestoreCredentialDomException,
    private val viewModelsPair: kotlin.Pair<Boolean, Int>,
    private val viewModelsError: ErrorState,
    private val invokeFlag: Boolean,
    private val companionState: ValueState<ItemDetails>,
    private val booleanState: ValueState<Boolean>,
    private val viewModelsDefault: DataRepository,
    private val nfcListState: ValueState<List<OptionItem>>,
    private val fullyDrawnFlag: Boolean,
    private val appContext: Context,
    private val annotationsState: CreatePublicKeyCredentialException<ListItem>,
    private val stringState: CreatePublicKeyCredentialException<ASN1OctetString.ActivityViewModelLazyKt>,
    private val booleanException: CreatePublicKeyCredentialException<Boolean>,
    private val backEventFlag: Boolean
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Compose calls the lambda through Function3, and this forwards the same three arguments to
     * write.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        write(scope, composer, changed)
    }

    /**
     * The parameter i is the caller's change bitmask, used only for the skip test and as the trace
     * event's dirty argument.
     */
    fun write(scope: ContentScope, composer: Composer, i: Int) {
        // Nothing changed and the composer allows skipping: reuse the previous group
        if ((i and 0x51) == 16 && composer.skipping) {
            // Skipping keeps the group emitted last time, so none of the branch logic below runs.
            composer.skipToGroupEnd()
            return
        }
        // The label is decoded only while a trace is active, so untraced compositions never pay
        // for decodeChars.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeChars(intArrayOf(), 138, out)
            traceEventStart(699416525, i, -1, (out[0] as String).intern())
        }
        // ScreenStatus.isLoading chooses the branch; each branch opens its own replaceable group
        // with a distinct key, so switching branches replaces the group's content instead of
        // reusing slots.
        if (this.read.write().isLoading()) {
            composer.startReplaceableGroup(1520428236)
            ASN1OctetString.read(this.cancellable, composer, 8)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1520428330)
            // The content lambda wraps a new ComposeContentBody built from the same captured
            // fields.
            ItemListScreen.show(
                this.write,
                true,
                ComposableLambdas.create(
                    composer,
                    -625838619,
                    ComposeContentBody(this.write, this.cancellable, this.observer, this.factoryException, this.viewModelsPair, this.viewModelsError, this.invokeFlag, this.companionState, this.booleanState, this.viewModelsDefault, this.nfcListState, this.fullyDrawnFlag, this.appContext, this.annotationsState, this.stringState, this.booleanException, this.backEventFlag)
                ) as Function3<*, *, *, *>,
                null,
                null,
                null,
                composer,
                440,
                28
            )
            composer.endReplaceableGroup()
        }
        // This closes the trace section under the same condition that opened it.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * These are the running-sum steps that decodeName reads.
         */
        private val nameBytes: ByteArray? = ByteArray(0)
        private const val NAME_BASE: Int = 166
        /**
         * This is the key table; decodeChars fails with a NullPointerException if it is null.
         */
        private var keyTable: IntArray? = IntArray(0)

        // Block decoder for obfuscated strings; the key transform, round function and
        // index step are looked up by reflection and cached.
        private fun decodeChars(data: IntArray, length: Int, out: Array<Any?>) {
            // Each pair of ints in data is one 64-bit block, and each block decodes into four
            // chars.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var table = keyTable
            // Every entry is passed through a reflected static int-to-int method, but only the
            // size of the result is used later.
            if (table != null) {
                val decoded = IntArray(table.size)
                for (index in table.indices) {
                    val entry = table[index]
                    val value = try {
                        // The first lookup loads the class, takes the method name from decodeName,
                        // and caches the Method, so later calls skip resolution.
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException; rethrowing the
                        // cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                table = decoded
            }
            // The keys must hold at least 18 entries, because the rounds use indices 0 to 15 and
            // the final step uses 16 and 17.
            val keys = IntArray(table!!.size)
            val source = keyTable
            val copied: IntArray?
            if (source == null) {
                copied = source
            } else {
                // The second pass transforms keyTable again, and those values are copied into
                // keys.
                copied = IntArray(source.size)
                for (index in source.indices) {
                    val entry = source[index]
                    val value = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copied[index] = value
                }
            }
            System.arraycopy(copied, 0, keys, 0, keys.size)
            state.index = 0
            // Nothing here increments state.index; the reflected call at the end of each block
            // must advance it, or the loop never ends.
            while (state.index < data.size) {
                // Each int splits into a high and a low 16-bit char; for example, 0x00410042 gives
                // 0x0041 and 0x0042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // The halves rebuild the 32-bit words, so (0x0041 shl 16) + 0x0042 gives
                // 0x00410042 again.
                state.left = (block[0].code shl 16) + block[1].code
                state.read = (block[2].code shl 16) + block[3].code
                CipherState.write(keys)
                // In each round, left is XORed with that round's key and mixed, a reflected
                // function combines the result with state, and then the halves move on: right
                // becomes the new left and the function result becomes the new right.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.write(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.read
                    state.read = next
                }
                // This undoes the last round's swap and then XORs the halves with keys[16] and
                // keys[17].
                val swap = state.left
                state.left = state.read
                state.read = swap
                state.read = state.read xor keys[16]
                state.left = state.left xor keys[17]
                val halves = intArrayOf(state.left, state.read)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.read ushr 16).toChar()
                block[3] = state.read.toChar()
                CipherState.write(keys)
                // Each block fills four slots starting at index*2, so chars, sized data.size*2,
                // holds two chars per input int.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // String(chars, 0, length) throws if length exceeds data.size*2.
            out[0] = String(chars, 0, length)
        }

        // Builds a name from running sums over nameBytes, one byte per character
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun decodeName(offset: Int, count: Short, start: Short, out: Array<Any?>) {
            // With count 0 the output holds one byte, so the loop returns before it reads
            // nameBytes.
            val size = 1 - count * 3
            val source = nameBytes
            var value = 103 - offset * 2
            val first = 4 - start * 3
            val bytes = ByteArray(size)
            var index: Int
            var position: Int
            // When nameBytes is null, the start value and position are pre-adjusted, and no
            // element is read unless more than one byte is requested.
            if (source == null) {
                index = 0
                position = first
                position++
                value = first + value
            } else {
                index = 0
                position = first
            }
            while (true) {
                bytes[index] = value.toByte()
                index++
                if (index == size) {
                    // This deprecated constructor uses high byte 0, so each byte becomes the char
                    // (b and 0xff).
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the running total plus the next step, truncated to eight bits
                // by toByte.
                val step = source!![position]
                position++
                value += step
            }
        }
    }
}
