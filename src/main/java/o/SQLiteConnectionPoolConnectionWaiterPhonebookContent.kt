/*
 * Draws the phonebook area of a screen as a composable lambda. The branch depends on a check on
 * the context. When the check is true, it builds three remembered callbacks (set the flag, set the
 * text, run the waiter's action) and hands them to WorkflowFragment_MembersInjector.showPicker.
 * When the list held by the waiter is empty, it also fires the waiter's action handler. Otherwise
 * it draws a 24 dp phonebook icon whose click runs the launcher. The companion rebuilds the trace
 * label at run time with a 16-round block routine whose key transform and round steps are methods
 * found by reflection and cached in ReflectionCache.
 */
package o

import core.DrawablePainters

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class SQLiteConnectionPoolConnectionWaiterPhonebookContent(
    internal val context: Context,
    internal val waiter: SQLiteConnectionPoolConnectionWaiter,
    internal val flagState: CreatePublicKeyCredentialException<Boolean>,
    internal val textState: CreatePublicKeyCredentialException<String>,
    internal val launcher: RequestLauncher<String, Boolean>
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Composition entry point: the first argument must be a Composer and the second a Number,
     * otherwise the casts throw ClassCastException. The second value is narrowed to Int and passed
     * to render as the changed bits.
     */
    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        counter = (step + 79) % 128
        val composer = composerValue as Composer
        val number = changedValue as Number
        render(composer, number.toInt())
        val unit = Unit
        counter = (step + 77) % 128
        return unit
    }

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changed: Int) {
        // The body is skipped only when the masked changed bits equal 2 and the composer reports
        // it may skip. This return comes before traceEventStart, so no traceEventEnd is left
        // unmatched.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                step = (counter + 85) % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            traceEventStart(1797755533, changed, -1, decodeString(intArrayOf(), 167).intern())
        }
        // Each branch opens its own replaceable group with a distinct key and closes it before the
        // trace end, so the two layouts never share remembered slots.
        if (PdfiumCore.RemoteActionCompatParcelizer(context)) {
            composer.startReplaceableGroup(-394553858)
            val listState = BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(waiter), -1157186570, 1157186579, System.identityHashCode(waiter)
            ) as ListState
            val holder = ListState.dispatch(
                arrayOf<Any?>(listState), -1282148302, 1282148302, System.identityHashCode(listState)
            ) as ValueHolder
            // This runs during composition, so the action handler fires again on every
            // recomposition that still finds the list empty.
            if ((holder.current() as List<*>).isEmpty()) {
                counter = (step + 85) % 128
                waiter.actionHandler().invoke(CMPObjectIdentifiers.ActivityViewModelLazyKt.read.read)
            }
            composer.startReplaceableGroup(-394553636)
            val flag = flagState
            // The setter is created only when the slot still holds Composer.Empty, so one
            // instance, bound to the first flagState, is reused across recompositions.
            var flagSetter = composer.rememberedValue()
            if (flagSetter === Composer.Empty) {
                flagSetter = SQLiteConnectionPoolConnectionWaiterPhonebookContentFlagSetter(flag)
                composer.updateRememberedValue(flagSetter)
            }
            val onFlagChange = flagSetter as (Boolean) -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-394553556)
            val text = textState
            var textSetter = composer.rememberedValue()
            if (textSetter === Composer.Empty) {
                textSetter = SQLiteConnectionPoolConnectionWaiterPhonebookContentTextSetter(text)
                composer.updateRememberedValue(textSetter)
            }
            val onTextChange = textSetter as (String) -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-394553484)
            // Unlike the two setters above, this action is rebuilt whenever composer.changed
            // reports a different waiter, so the callback never keeps a stale waiter.
            val waiterChanged = composer.changed(waiter)
            val currentWaiter = waiter
            var waiterAction = composer.rememberedValue()
            if (waiterChanged || waiterAction === Composer.Empty) {
                waiterAction = SQLiteConnectionPoolConnectionWaiterPhonebookContentWaiterAction(currentWaiter)
                composer.updateRememberedValue(waiterAction)
            }
            val onWaiterAction = waiterAction as () -> Unit
            composer.endReplaceableGroup()
            WorkflowFragment_MembersInjector.showPicker(onFlagChange, onTextChange, onWaiterAction, composer, 54)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-394553374)
            // The icon's click calls the launcher's action. It is sized to 24 dp and padded with a
            // 20 dp value, so tapping it opens the launcher rather than the inline picker.
            ComponentActivityExtraData.drawIcon(
                DrawablePainters.load(ro.fenbeto.pay.R.drawable.ic_phonebook, composer, 0),
                null,
                ClickModifiers.onClick(
                    SizeModifiers.withSize(
                        PaddingModifiers.withPadding(
                            ModifierSource.DEFAULT as ModifierSource,
                            0.0f, DpValues.of(20.0f), 0.0f, 0.0f, 13
                        ),
                        DpValues.of(24.0f)
                    ),
                    false,
                    SQLiteConnectionPoolConnectionWaiterPhonebookContentLaunchAction(launcher) as () -> Unit,
                    7
                ),
                0L, composer, 56, 8
            )
            composer.endReplaceableGroup()
        }
        // Guarded the same way as traceEventStart, so start and end stay paired on every path that
        // reaches here.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val KEY_SEED: Int = 168
        private var cipherCounter: Int = 0
        private var cipherStep: Int = 1
        private var counter: Int = 0
        private var step: Int = 1
        private var cipherKeys: IntArray? = intArrayOf()

        // Block decoding of an encoded string; the round keys come from cipherKeys.
        private fun decodeString(input: IntArray, length: Int): String {
            // State carries the left and right halves plus the block index. The reflective helpers
            // change that index, because nothing else in this loop advances it.
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(input.size * 2)
            val keys = cipherKeys
            val firstCopy: IntArray?
            if (keys != null) {
                cipherStep = (cipherCounter + 123) % 128
                firstCopy = IntArray(keys.size)
                for (index in keys.indices) {
                    cipherStep = (cipherCounter + 35) % 128
                    firstCopy[index] = transformKey(keys[index])
                }
            } else {
                firstCopy = null
            }
            // If cipherKeys is null, the !! throws here before any decoding. The first transformed
            // copy only sets the size of roundKeys, and the second copy supplies the values.
            val roundKeys = IntArray(firstCopy!!.size)
            val sourceKeys = cipherKeys
            val secondCopy: IntArray?
            if (sourceKeys != null) {
                cipherStep = (cipherCounter + 79) % 128
                secondCopy = IntArray(sourceKeys.size)
                for (index in sourceKeys.indices) {
                    secondCopy[index] = transformKey(sourceKeys[index])
                }
                cipherCounter = (cipherStep + 45) % 128
            } else {
                secondCopy = null
            }
            System.arraycopy(secondCopy, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Each pass reads two input ints as four 16-bit chars and writes four chars at
            // output[index*2..index*2+3]. For example, the block at index 2 fills output[4] to
            // output[7]. The input size must be even, or input[index+1] goes out of range.
            while (state.index < input.size) {
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // prepareKeys runs on roundKeys both before and after each block, so every block
                // sees the keys in the same prepared form.
                BlockCipherState.prepareKeys(roundKeys)
                cipherCounter = (cipherStep + 111) % 128
                // Sixteen rounds each XOR the left half with roundKeys[round], pass it through mix
                // and roundFunction, then swap the halves. Together with keys 16 and 17 below,
                // this needs at least 18 round keys.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = roundFunction(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                // This undoes the last round's swap. The right half is then XORed with
                // roundKeys[16] and the left half with roundKeys[17].
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.prepareKeys(roundKeys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                finishBlock(state)
            }
            // The output holds input.size*2 chars. Only the first length of them are returned, so
            // length must not exceed that size.
            return String(output, 0, length)
        }

        private fun transformKey(key: Int): Int {
            try {
                // The Method is looked up once and cached in ReflectionCache.methods under a fixed
                // int key. Later calls reuse it without another getMethod.
                var method: Any? = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.findClass('\u7705', 867, 40) as Class<*>
                    method = type.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so the cause
                // is rethrown to surface the original error. The helper's own error is thrown when
                // there is no cause.
                throw e.cause ?: e
            }
        }

        private fun roundFunction(state: BlockCipherState, mixed: Int): Int {
            try {
                var method: Any? = ReflectionCache.methods.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.findClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1961624268, method)
                }
                // The same state object is passed in three argument positions. The return value
                // becomes the new right half of the round.
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Called once per block after the output chars are written. It is the step that moves
         * state.index on to the next block.
         */
        private fun finishBlock(state: BlockCipherState) {
            try {
                var method: Any? = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.findClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeMethodName(seed: Short, start: Short, count: Short): String {
            var source = 3 - start * 3
            // The result holds count*4+1 bytes. For example, count 2 gives 9 bytes, and count 0
            // gives one byte built from the seed alone, so encodedBytes is never read.
            val length = count * 4 + 1
            val data = encodedBytes
            var value = 103 - seed * 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Each later byte is the previous value plus the next delta from encodedBytes,
                // read from index 4 - start*3 upward.
                source++
                val delta = data[source]
                position = next
                value = value + delta
            }
        }
    }
}
