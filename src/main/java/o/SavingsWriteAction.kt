/*
 * Acts as a no-argument callback that picks a path from the currently selected currency. If that
 * currency matches one of two key strings rebuilt at call time, it sets WITHDRAW_MONEY_ACTIONS and
 * launches WithdrawMoneyCoroutine with the confirmed reference. Otherwise it looks up the SAVINGS
 * and ROUNDUP balances for that currency. When both are missing, it emits an empty-savings event.
 * When either is present, it hands off to the writer through a ReadActionCallback run by the
 * owner. The companion's helpers rebuild the key strings and cache the reflectively resolved
 * methods by integer id.
 */
package o

import app.ObservableValue

import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.businessmodel.savings.model.SavingModel
import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

internal class SavingsWriteAction(private val owner: SavingsActionsViewModel, private val actionType: ObservableValue<SavingsAction>, private val confirmed: Ref.ObjectRef<ObservableValue<Boolean>>, private val writer: SavingsActionDelegate) : () -> Unit {

    private companion object{
        private val encodedBytes = byteArrayOf()
        private val encodedSeed = 92
        private var decodeBase = 0
        private var decodeState = 1
        private var guardCounter = 0
        private var guardToggle = 1
        private var charKey = 661538607

        // Decodes an obfuscated character array; the text is stored in result[0].
        private fun decodeString(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, shift: Int, result: Array<Any?>) {
            // DecodeState carries the index, the current char and the rotation across steps.
            // Nothing in this loop body increments state.index, so the loop only advances through
            // the reflective call that receives state.
            val state = DecodeState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each char is first shifted by shift. The shifted char and charKey are then
                // passed to a reflectively resolved static method, and its returned char replaces
                // the entry.
                decoded[state.index] = state.current + shift
                val position = state.index
                val c = decoded[position]
                val key = charKey
                val charValue: Char
                try {
                    // The method is cached under a fixed id. Only the first miss pays for
                    // loadClass, name building and getMethod, and later chars reuse the cached
                    // Method.
                    var method = ReflectionRegistry.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // With size 0 and offset -1, decodeMethodName computes length 1 - 0 = 1.
                        // Its loop therefore writes a single byte and returns before it reads
                        // encodedBytes.
                        decodeMethodName(zero, zero.toShort(), (zero - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(2055536084, method)
                    }
                    charValue = (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps exceptions thrown by the target. Rethrowing the
                    // cause lets the real exception reach the caller, and any other Throwable is
                    // rethrown as is.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    var method = ReflectionRegistry.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates the text left by rotation. For example, with length 3 and rotation 1,
            // "abc" becomes "bca": copy[0] goes to the last slot and copy[1..2] shift to the
            // front. It requires rotation <= length, which both calls in write meet (1 of 3, 4 of
            // 15).
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            val output: CharArray
            // Both calls in write pass false, so the reverse branch does not run for them and the
            // rotated array is used directly.
            if (reverse) {
                val step = decodeBase + 123
                decodeState = step % 128
                output = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    output[state.index] = decoded[length - state.index - 1]
                    try {
                        var method = ReflectionRegistry.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val done = decodeBase + 105
                decodeState = done % 128
            } else {
                output = decoded
            }
            // The caller reads the decoded text from result[0] as a String.
            result[0] = String(output)
        }

        // Builds a method name from the encoded bytes; the text is stored in result[0].
        private fun decodeMethodName(base: Byte, size: Short, offset: Short, result: Array<Any?>) {
            // The output length is 1 - 2*size. The first byte comes from base, and each later byte
            // adds the next delta from encodedBytes, starting at offset + 5 because index is
            // incremented before each read.
            var index = offset + 4
            val length = 1 - size * 2
            var value = base * 2 + 122
            val source: ByteArray? = encodedBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            // When there are no encoded bytes, the starting value is taken from the index and the
            // last position instead of from base.
            if (source == null) {
                value = index + last
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // one char per byte, high byte zero
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source!![index]
                position = next
                value += delta
            }
        }
    }

    /**
     * The callback body is write(). The companion counters around it are only updated modulo 128.
     */
    override fun invoke() {
        val step = guardToggle + 23
        guardCounter = step % 128
        write()
        val next = guardCounter + 55
        guardToggle = next % 128
    }

    fun write() {
        val entry = guardCounter + 71
        guardToggle = entry % 128
        val keys = arrayOfNulls<String>(2)
        val firstEncoded = charArrayOf()
        val firstResult = arrayOfNulls<Any>(1)
        // The two keys use different lengths, shifts and rotations (3/81/1 and 15/82/4). Each
        // result is interned, so equal texts share one String instance.
        decodeString(false, 1, firstEncoded, 3, 81, firstResult)
        keys[0] = (firstResult[0] as String).intern()
        val secondEncoded = charArrayOf()
        val secondResult = arrayOfNulls<Any>(1)
        decodeString(false, 4, secondEncoded, 15, 82, secondResult)
        keys[1] = (secondResult[0] as String).intern()
        val granularSavings: List<Any?> = listOf(*keys)

        // The screen state is fetched afresh through OwnerCallDispatcher on each use and cast to
        // SavingsScreenState. The currency string compared here is the one read at this moment,
        // which later lookups read again.
        if (!granularSavings.contains(((OwnerCallDispatcher.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as ScreenState) as SavingsScreenState).selectedCurrency().current())) {
            val snapshotBalanceGroup = ((OwnerCallDispatcher.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as ScreenState) as SavingsScreenState).savings().current() as SavingModel
            // SavingsCallDispatcher receives the per-currency savings map, the currency and the
            // kind, and returns the matching model or null. The ROUNDUP lookup below follows the
            // same path.
            val savings = SavingsCallDispatcher.dispatch(arrayOf<Any?>(snapshotBalanceGroup.savingsByCurrency, ((OwnerCallDispatcher.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as ScreenState) as SavingsScreenState).selectedCurrency().current() as String, SavingsKind.SAVINGS), -1654244931, 1654244933, System.currentTimeMillis().toInt()) as SavingsByCurrencyModel?
            val roundupBalanceGroup = ((OwnerCallDispatcher.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as ScreenState) as SavingsScreenState).savings().current() as SavingModel
            val roundup = SavingsCallDispatcher.dispatch(arrayOf<Any?>(roundupBalanceGroup.savingsByCurrency, ((OwnerCallDispatcher.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as ScreenState) as SavingsScreenState).selectedCurrency().current() as String, SavingsKind.ROUNDUP), -1654244931, 1654244933, System.currentTimeMillis().toInt()) as SavingsByCurrencyModel?
            if (savings == null) {
                val step = guardCounter + 11
                guardToggle = step % 128
                if (roundup == null) {
                    owner.eventHandler().invoke(SavingsUiEvent.Navigation.ShowEmptySavings(true))
                    return
                }
            }
            // The writer and owner are wrapped in a ReadActionCallback, and the owner runs it.
            // This path does not touch the action observable.
            owner.runAction(ReadActionCallback(writer, owner))
        } else {
            // Withdraw-money actions are recorded before the coroutine starts, so observers see
            // the new action first.
            SavingsActionsViewModel.setAction(actionType, SavingsAction.WITHDRAW_MONEY_ACTIONS)
            CoroutineLauncher.launch(OwnerCallDispatcher.dispatch(arrayOf<Any?>(owner), 1640351052, -1640351047, System.identityHashCode(owner)) as CoroutineScope, null, null, WithdrawMoneyCoroutine(confirmed, null), 3)
            val exit = guardCounter + 45
            guardToggle = exit % 128
            if (exit % 2 == 0) {
                @Suppress("DIVISION_BY_ZERO")
                val trap = 53 / 0
            }
        }
    }
}
