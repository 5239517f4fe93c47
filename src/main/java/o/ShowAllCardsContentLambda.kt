/*
 * Draws the screen's content, which is a floating chatbot button shown only when the view model's
 * chatbot flag is true. Its click handler is remembered per screen instance. The handler is
 * combined with the button lambda through a dispatch call before it is drawn. The companion builds
 * the trace label: decryptString runs sixteen mixRound passes over each pair of characters, and
 * decodeName builds method names from a byte table. Reflective lookups are cached in
 * ReflectionCache under fixed integer keys, so each method is resolved only once.
 */
package o

import app.ShowAllCardsScreen

import shared.DrawableLoader

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ShowAllCardsContentLambda(private val screen: ShowAllCardsScreen) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ShowAllCardsContent(composer, changed)
    }

    fun ShowAllCardsContent(composer: Composer, changed: Int) {
        // Recomposition is skipped only when the masked change bits equal 2 and the composer
        // allows skipping. For example, changed = 6 gives 6 and 11 = 2, so the body can be
        // skipped, while changed = 4 gives 0 and the body runs.
        if (changed and 11 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // This trace start is paired with the traceEventEnd below, and both are guarded by
                // the same tracing check.
                traceEventStart(-612022757, changed, -1, decryptString(charArrayOf(), 131).intern())
            }
            // The cast to Boolean throws if the flag's value is not a Boolean. When the value is
            // false, nothing is drawn.
            if (screen.viewModel().chatbotEnabled().value() as Boolean) {
                val arg0 = ComposeLambdas.CHATBOT_BUTTON as ComposeLambdas
                // The replaceable group keeps the remembered slot aligned whether or not this
                // branch runs on a given recomposition.
                composer.startReplaceableGroup(1297102511)
                val changedInstance = composer.changed(screen)
                var temp = composer.rememberedValue()
                // A new click handler is created only on first composition or when the screen
                // instance changes, so it is not rebuilt on every recomposition.
                if (changedInstance || temp === Composer.Empty) {
                    temp = ShowAllCardsChatbotClick(screen)
                    composer.updateRememberedValue(temp)
                }
                val arg1 = temp as Function0<Unit?>?
                composer.endReplaceableGroup()
                // The remembered handler and the chatbot button lambda are passed together to a
                // dispatch call, and the resulting ComposeLambdas becomes the button's action.
                val actionButton = _ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule.dispatch(
                    arrayOf<Any?>(arg0, arg1),
                    -156989080,
                    156989080,
                    System.currentTimeMillis().toInt()
                ) as ComposeLambdas
                FloatingActions.button(
                    DrawableLoader.painter(
                        ro.fenbeto.pay.R.drawable.ic_button_chatbot,
                        composer,
                        0
                    ), null, actionButton, null, null, 0.0f, null, composer, 56, 120
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private companion object {
        // Byte table read by decodeName
        private val NAME_BYTES = byteArrayOf()

        // Round keys of decryptString
        private const val ROUND_KEY_1 = '\u5cc2'
        private const val ROUND_KEY_2 = '\ucfdc'
        private const val ROUND_KEY_3 = '\u474b'
        private const val ROUND_KEY_4 = '\u3898'
        private const val KEY_MASK = -0x41e128acb50fccf8L

        /**
         * XORs the key's character code with KEY_MASK and keeps the low 16 bits, so the result
         * always lies in 0..65535.
         */
        private fun maskKey(key: Char): Int = (key.code.toLong() xor KEY_MASK).toInt() and 0xffff

        // One half-round; the mixing step itself is resolved reflectively and cached.
        private fun mixRound(value: Char, left: Int, right: Int, key: Char): Char {
            // The first call loads the class, looks up a static method that takes four ints, and
            // caches it. Later calls use the cached method directly.
            var method: Any? = ReflectionCache.methods.get(1430812162)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                    "",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(1430812162, method)
            }
            return (method as Method).invoke(null, value.code, left, right, key.code) as Char
        }

        // Decrypts the given characters pairwise in 16 rounds and keeps the first `length` characters.
        private fun decryptString(encrypted: CharArray, length: Int): String {
            val cursor = CipherCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < encrypted.size) {
                block[0] = encrypted[cursor.position]
                block[1] = encrypted[cursor.position + 1]
                // Within one pair, sum starts at 58224 and drops by 40503 per round, reaching
                // 17721 after the first round and -589824 after all sixteen.
                var sum = 58224
                try {
                    for (round in 0 until 16) {
                        block[1] = mixRound(
                            block[1],
                            (block[0].code + sum) xor ((block[0].code shl 4) + maskKey(ROUND_KEY_1)),
                            block[0].code ushr 5,
                            ROUND_KEY_2
                        )
                        block[0] = mixRound(
                            block[0],
                            (block[1].code + sum) xor ((block[1].code shl 4) + maskKey(ROUND_KEY_3)),
                            block[1].code ushr 5,
                            ROUND_KEY_4
                        )
                        sum -= 40503
                    }
                    decrypted[cursor.position] = block[0]
                    decrypted[cursor.position + 1] = block[1]
                    // Advances the cursor through a reflectively resolved method
                    var advance: Any? = ReflectionCache.methods.get(-1313859182)
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        advance = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Throwing the cause unwraps the wrapper exception that the reflective invoke
                    // adds, so callers see the failure from the invoked method itself.
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept, so any trailing decrypted characters are
            // dropped.
            return String(decrypted, 0, length)
        }

        // Builds a method name from NAME_BYTES; each byte becomes one character.
        private fun decodeName(offset: Short, seed: Int, size: Short): String {
            // The output holds size * 4 + 1 bytes; for example, size 2 gives 9 bytes, and offset 1
            // starts reading NAME_BYTES at index 7.
            val length = size * 4 + 1
            var index = offset * 3 + 4
            var current = 72 - seed * 3
            val source = NAME_BYTES
            val decoded = ByteArray(length)
            var position = 0
            while (true) {
                decoded[position] = current.toByte()
                if (++position == length) {
                    return String(CharArray(length) { (decoded[it].toInt() and 0xff).toChar() })
                }
                // Each following byte is the previous value minus the next table byte, so every
                // character depends on all the bytes before it.
                current += -source[index]
                index++
            }
        }
    }
}
