/*
 * Renders a primary button whose title comes from a string resource and whose click sends the
 * add-virtual-card action to an event callback taken from the owning state object. The composable
 * lambda honours the Compose skip flag and wraps its work in a trace section while tracing is on.
 * It remembers a click lambda keyed on the owner, so a new one is built only when the owner
 * changes, and passes it to the button call. The click lambda gets a one-argument function by
 * dispatching on the state and invokes it with the action. Companion helpers build the trace label
 * from character data, using reflective methods cached under integer keys.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Click handler that holds the state object; each click looks up the event callback again instead
 * of keeping it.
 */
internal class DocumentTypeSelectionStateNoCountrySelectedContentClick internal constructor(
    private val selected: DocumentTypeSelectionStateNoCountrySelected
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * The dispatch result is cast unchecked to a one-argument function, so a result of another
     * type fails with ClassCastException before any action is sent.
     */
    @Suppress("UNCHECKED_CAST")
    fun onClick() {
        (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(selected),
                1598841046, -1598841035, System.identityHashCode(selected)) as Function1<Any?, *>)
            .invoke(DocumentTypeUIModel.Action.Card.AddVirtualCard)
    }

    override fun invoke() {
        onClick()
    }
}

/**
 * Composable content lambda with three arguments: the scope, the composer and the changed bitmask
 * that Compose uses to compare parameters.
 */
internal class DocumentTypeSelectionStateNoCountrySelectedContent internal constructor(
    private val owner: DocumentTypeSelectionStateNoCountrySelected
) : Lambda<Unit>(3), Function3<SnapshotContextElementKt, Composer, Int, Unit> {

    /**
     * Updates the companion counters modulo 128 around the call to content; for example, with
     * invokeCounterNext at 1 the first step stores 52.
     */
    override fun invoke(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        val before = invokeCounterNext + 51
        invokeCounter = before % 128
        content(scope, composer, changed)
        val after = invokeCounterNext + 21
        invokeCounter = after % 128
        // The counter arithmetic keeps this branch unreachable.
        if (after % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unreachable = 3 / 0
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun content(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        // Masking changed with 0x51 and getting 16 means bit 4 is set and bits 0 and 6 are clear;
        // when the composer is also skipping, the whole group is skipped, the previous output
        // stays and no click lambda is built.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val next = invokeCounter + 1
            invokeCounterNext = next % 128
            composer.skipToGroupEnd()
            return
        }
        // Runs only while a trace is recording; the label is written into a one-slot array and
        // interned before traceEventStart.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(false, 6, charArrayOf(), 93, 167, traceName)
            traceEventStart(-1015510698, changed, -1, (traceName[0] as String).intern())
        }
        // The title is read through the composer, so it follows the current resources.
        val title = StringResources.stringResource(R.string.bt_pay_kids_add_virtual_card_title, composer, 0)
        // Must be matched by the endReplaceableGroup call below on every path; nothing returns
        // between the two calls.
        composer.startReplaceableGroup(-454930000)
        val ownerChanged = composer.changed(owner)
        var remembered = composer.rememberedValue()
        // Builds a new click lambda when the owner differs from the last composition or nothing is
        // stored yet (Composer.Empty on first composition); otherwise the stored lambda is reused,
        // so the button keeps the same instance.
        if (ownerChanged || remembered === Composer.Empty) {
            val click: Function0<Unit> = DocumentTypeSelectionStateNoCountrySelectedContentClick(owner)
            composer.updateRememberedValue(click)
            remembered = click
        }
        val onClick = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        // Passes the title, the remembered click lambda, the theme's primary colour, three
        // key-module constants and two false flags.
        WorkflowLoadingFragment_MembersInjector.primaryButton(title, 0.0f, onClick, null, null,
            ColorValues.from(_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.colors(AppTheme.instance,
                composer, AppTheme.stable).primary()),
            _ro_fenbeto_enrollment_viewmodel_AccountP2PTransferMoneyViewModel_HiltModules_KeyModule.PAST,
            _ro_fenbeto_enrollment_viewmodel_AccountP2PTransferMoneyViewModel_HiltModules_KeyModule.PRESENT,
            _ro_fenbeto_enrollment_viewmodel_AccountP2PTransferMoneyViewModel_HiltModules_KeyModule.FUTURE, false,
            false, composer, 114819072, 0, 1562)
        // Closes the trace section opened above; the tracing state is checked again here rather
        // than kept from the first check.
        if (isTraceInProgress()) {
            traceEventEnd()
            val next = invokeCounterNext + 77
            invokeCounter = next % 128
        }
    }

    companion object {
        /**
         * decodeName reads this table only after writing its first byte, so a call with length 0
         * never touches it.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        @Suppress("unused")
        private val nameSeed = 115
        private var decodeCounter = 0
        private var decodeCounterNext = 1
        private var invokeCounter = 0
        private var invokeCounterNext = 1
        /**
         * Passed as the second argument to the reflective char mapping in decodeString.
         */
        private var charKey = 661538668

        // Rebuilds an obfuscated string: shifts each char, maps it through a reflective call,
        // then optionally rotates and reverses the result.
        private fun decodeString(reverse: Boolean, shift: Int, source: CharArray, length: Int, offset: Int,
                out: Array<Any?>) {
            // The state object carries the index, the current char and the shift. Nothing in the
            // loop increments state.index directly; only the reflective call that receives state
            // advances it, so the loop depends on that call to end.
            val state = ErrorHandlerhandleError11()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val next = decodeCounter + 73
                decodeCounterNext = next % 128
                state.current = source[state.index]
                // Each source char is offset before it is mapped; for example, with offset 167 a
                // char of code 1 becomes 168.
                chars[state.index] = state.current + offset
                val position = state.index
                val c = chars[position]
                val key = charKey
                val mapped: Char = try {
                    // The method is cached in ReflectionCache.methods under a fixed integer key,
                    // so getMethod runs only for the first char; its name comes from decodeName.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // With length 0, decodeName writes a single byte and returns without
                        // reading its table.
                        decodeName(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target; rethrowing the cause surfaces
                    // the original error, or the wrapper itself when it has no cause.
                    throw e.cause ?: e
                }
                chars[position] = mapped
                try {
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, moving the first shift chars to the end; for example, length
            // 5 and shift 2 turn ABCDE into CDEAB. A shift larger than length makes arraycopy
            // throw.
            if (shift > 0) {
                val next = decodeCounterNext + 15
                decodeCounter = next % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Copies chars back to front, so CDEAB becomes BAEDC; again only the reflective call
            // advances state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val next = decodeCounterNext + 83
                decodeCounter = next % 128
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result goes back through the one-slot array rather than a return value.
            out[0] = String(chars)
        }

        // Builds a method name from the name table, one byte per char.
        private fun decodeName(length: Int, offset: Short, key: Byte, out: Array<Any?>) {
            // value starts at 122 minus four times key; each later byte is the running value minus
            // the next table byte.
            var value = 122 - key * 4
            // The output holds length*3+1 bytes, so length 0 gives one byte.
            val size = length * 3 + 1
            val table = nameTable
            var position = offset + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // A null table shifts the starting value by the start position.
            if (table == null) {
                index = 0
                value = position + -value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                val next = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // position starts at offset+4 and is incremented before each read, so the first
                // table read is at offset+5.
                val step = table!![position]
                index = next
                value += -step
            }
        }
    }
}
