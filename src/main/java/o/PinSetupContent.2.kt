package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class PinSetupContent(
    private val enteredPin: String,
    private val screen: PinSetupScreen,
    private val pinInputState: ValueState<String>,
    private val pinFlagState: ValueState<Boolean>,
    private val label: String,
    private val actionRunner: ActionRunner
) : Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(70, 112, charArrayOf(), decoded)
            traceEventStart(-2129681620, changed, -1, (decoded[0] as String).intern())
        }
        // The second step is only shown once a first PIN has been entered.
        composer.startReplaceableGroup(-1911716383)
        if (enteredPin.length > 0) {
            screen.SecondPinStep(
                pinInputState,
                pinFlagState,
                enteredPin,
                label,
                actionRunner,
                StringResources.getString(R.string.pin_setup_create_pin_screen_second_title),
                StringResources.getString(R.string.pin_setup_create_pin_screen_second_footer_title),
                composer,
                32822
            )
        }
        composer.endReplaceableGroup()
        val stateScreen = screen
        val showDialog = ((MethodDispatcher.dispatch(arrayOf<Any?>(stateScreen), -1157186570, 1157186579, System.identityHashCode(stateScreen)) as PinSetupViewModel)
            .dialogState().current() as Pair<*, *>).first as Boolean
        // The dialog action is remembered and only recreated when the screen changes.
        composer.startReplaceableGroup(-1911715731)
        val screenChanged = composer.changed(screen)
        val dismissScreen = screen
        var dismiss = composer.rememberedValue()
        if (screenChanged || dismiss === Composer.Empty) {
            dismiss = PinReadLambda(dismissScreen)
            composer.updateRememberedValue(dismiss)
        }
        val onDismiss = dismiss as Function0<Unit>
        composer.endReplaceableGroup()
        val title = StringResources.getString(SharedR.string.dialogTitle)
        val messageScreen = screen
        val message = ((MethodDispatcher.dispatch(arrayOf<Any?>(messageScreen), -1157186570, 1157186579, System.identityHashCode(messageScreen)) as PinSetupViewModel)
            .dialogState().current() as Pair<*, *>).second as String?
        Dialogs.MessageDialog(
            showDialog,
            onDismiss,
            title,
            message ?: StringResources.getString(SharedR.string.dialogDefaultMessage),
            StringResources.getString(SharedR.string.dialogButton),
            null,
            0L,
            EmptyUnitAction.INSTANCE as Function0<Unit>,
            null,
            composer,
            12582912,
            352
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val NAME_DATA = byteArrayOf()
        private val DECODE_TABLE = charArrayOf()
        private const val DECODE_KEY = '\u54b2'

        // Decodes an obfuscated string: the table and the key go through a reflected char mapping,
        // character pairs through reflected table lookups, and the result is xor-masked.
        private fun decodeString(shift: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val table = DECODE_TABLE
            val alphabet = CharArray(table.size)
            var position = 0
            while (position < table.size) {
                alphabet[position] = mapChar(table[position])
                position++
            }
            val key = mapChar(DECODE_KEY).code
            var count = length
            val result = CharArray(count)
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - shift).toChar()
            }
            if (count > 1) {
                val objectType: Class<*> = Any::class.java
                val intType: Class<*>? = Int::class.javaPrimitiveType
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column = callStatic(
                            -40273166, '\ue776', 1352, 16, 0x35,
                            arrayOf(
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType
                            ),
                            arrayOf(state, state, key, state, state, key, state, state, key, state, state, key, state)
                        ) as Int
                        if (column == state.column2) {
                            val firstIndex = callStatic(
                                2034981593, '\u0000', 147, 14, 0x33,
                                arrayOf(
                                    objectType, objectType, intType, intType, objectType, objectType, intType,
                                    intType, objectType, intType, objectType
                                ),
                                arrayOf(state, state, key, key, state, state, key, key, state, key, state)
                            ) as Int
                            val secondIndex = state.row2 * key + state.column2
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.row1 == state.row2) {
                            state.column1 = (state.column1 + key - 1) % key
                            state.column2 = (state.column2 + key - 1) % key
                            val firstIndex = state.row1 * key + state.column1
                            val secondIndex = state.row2 * key + state.column2
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.row1 * key + state.column2
                            val secondIndex = state.row2 * key + state.column1
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            var index = 0
            while (index < result.size) {
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
            }
            out[0] = String(result)
        }

        private fun mapChar(value: Char): Char =
            callStatic(
                592732776, '\ud32b', 419, 37, 0,
                arrayOf(Int::class.javaPrimitiveType),
                arrayOf(value.code)
            ) as Char

        // Looks up (and caches) a static method of a resolved class and invokes it,
        // rethrowing the cause of a reflective failure where there is one.
        private fun callStatic(
            cacheKey: Int,
            classKey: Char,
            classStart: Int,
            classLength: Int,
            nameOffset: Int,
            parameterTypes: Array<Class<*>?>,
            args: Array<Any?>
        ): Any? {
            try {
                var method: Any? = Reflector.methodCache[cacheKey]
                if (method == null) {
                    val owner = Reflector.resolveClass(classKey, classStart, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, nameOffset, -1, name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    Reflector.methodCache[cacheKey] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(count: Byte, offset: Int, start: Byte, out: Array<Any?>) {
            var index = start + 4
            var value = 118 - offset
            val data = NAME_DATA
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
                    return
                }
                val step = data[index]
                position++
                value += -step
            }
        }
    }
}
