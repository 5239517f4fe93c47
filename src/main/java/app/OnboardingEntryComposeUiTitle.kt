/*
 * Renders a tappable section title for an onboarding screen, as a composable lambda the Compose
 * runtime calls with a composer and a change bitmask. invoke forwards to Content. Content skips
 * when Compose reports nothing changed, keeps one click handler per owning screen in the
 * composer's slot table, and passes that handler to SectionTitle.Render. The companion turns
 * encoded char and byte arrays into strings at runtime, and Content uses it for its trace label.
 * It also shares key fields and a ReflectionCache of methods across calls.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * The Lambda arity of 2 matches Function2, so the runtime can treat an instance as a two-argument
 * composable function.
 */
internal class OnboardingEntryComposeUiTitle(
    private val function: OnboardingEntryComposeUi
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        Content(p1, p2)
    }

    fun Content(composer: Composer, changed: Int) {
        // The masked bits equal 2 only when no input changed and recomposition isn't forced; if
        // the composer is also skipping, the previous output of this group is kept.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any?>(1)
            // The trace label is built only while a trace is being recorded, so ordinary
            // composition never runs the decoder.
            decodeChars(charArrayOf(), 103, name)
            traceEventStart(-689087190, changed, -1, (name[0] as java.lang.String).intern())
        }

        // remembers the click handler, keyed on the owning screen
        composer.startReplaceableGroup(-1828114829)
        // composer.changed compares the screen object with the one stored at the previous
        // composition.
        val functionChanged = composer.changed(function)
        var remembered = composer.rememberedValue()
        // A new handler is built on first composition, when the slot still holds Composer.Empty,
        // or when the screen changed. Otherwise the same instance is reused, so Render sees a
        // stable lambda and can skip too.
        if (functionChanged || remembered === Composer.Empty) {
            val created = OnboardingEntryComposeUiTitleOnClick(function) as Function0<Unit>
            composer.updateRememberedValue(created)
            remembered = created
        }
        val content = remembered as Function0<Unit>
        // Must balance the startReplaceableGroup above, or the slot table's group structure
        // breaks.
        composer.endReplaceableGroup()

        // last four arguments: composer, changed flags and default-argument mask
        SectionTitle.Render(
            R.string.account_beneficiaries_saved_title,
            null,
            0.0f,
            content,
            TitleDefaults.Shared.style(),
            0,
            0L,
            null,
            0L,
            0L,
            0,
            0,
            composer,
            24576,
            0,
            4070
        )

        // Closes the trace section opened before the remembered-handler block.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val EMPTY_BYTES: ByteArray = byteArrayOf()

        /**
         * XORed with charKeyB and charKeyD inside each round; because the result is narrowed to
         * Int and then Char, only its low 16 bits take effect.
         */
        private val KEY_MASK = 0xbe1ed7534af03308uL.toLong()

        /**
         * Mutable key chars read on every round of decodeChars: A and C are passed directly, while
         * B and D are mixed with KEY_MASK first.
         */
        private var charKeyA = 0xf61f.toChar()
        private var charKeyB = 0xd83f.toChar()
        private var charKeyC = 0xe77e.toChar()
        private var charKeyD = 0x8d22.toChar()

        /**
         * Throws its argument unchanged and never returns. The generic return type lets callers
         * write it after throw, so checked exceptions escape without being declared.
         */
        private fun <T : Throwable> rethrowUnchecked(thrown: Throwable): T {
            throw thrown
        }

        /**
         * Builds a string of 1 - 2*byteValA bytes. The first byte is 72 - 2*shortVal, and each
         * later byte subtracts the next EMPTY_BYTES entry from the previous value. For the call
         * (0, -1, 0), j is 1, so the loop stores one byte and breaks before any table read.
         */
        private fun decodeString(
            byteValA: Byte,
            byteValB: Byte,
            shortVal: Short,
            loadedObjects: Array<Any?>
        ) {
            var i = 72 - shortVal * 2
            // The index is pre-incremented before each read, so the first element read is at
            // byteValB + 5.
            var index = byteValB + 4

            val l = EMPTY_BYTES
            val j = 1 - byteValA * 2
            val bytes = ByteArray(j)
            // remaining counts down from j - 1 to 0 while bytes fill from the front. The break at
            // 0 stops the loop before it reads a table entry that no byte would use.
            for (remaining in -1 + j downTo 0) {
                bytes[j + -1 - remaining] = i.toByte()
                if (remaining == 0) {
                    break
                }
                i += -l[++index]
            }

            // ISO-8859-1 maps each byte to exactly one char.
            loadedObjects[0] = String(bytes, Charsets.ISO_8859_1)
        }

        /**
         * Decodes cs in pairs. Each pair goes through 16 rounds: the second char is recomputed
         * from the first, then the first from the new second, with key lowered by 0x9e37 every
         * round. The pair is stored, and a reflected method moves the cursor on. The result is the
         * first l decoded chars, so cs must have even length and l must not exceed cs.size.
         */
        private fun decodeChars(cs: CharArray, l: Int, loadedObjects: Array<Any?>) {
            try {
                val cursor = DecodeCursor()
                val decodeCharArray = CharArray(cs.size)
                cursor.position = 0
                val charArray = CharArray(2)

                while (cursor.position < cs.size) {
                    // get the (two) chars to process
                    charArray[0] = cs[cursor.position]
                    charArray[1] = cs[cursor.position + 1]

                    var key = 58224
                    var round = 0
                    try {
                        while (round < 16) {
                            // Both lookups use the same cache key, so they resolve to one method.
                            // Its class is loaded and resolved on first use only, and later rounds
                            // read it from ReflectionCache.methods.
                            val cA =
                                ReflectionCache.methods.get(1430812162) as Method?
                                    ?: (ReflectionCache.loadClass(
                                        '\u0011',
                                        0,
                                        8
                                    ) as Class<*>).getMethod(
                                        "",
                                        *arrayOf<Class<*>>(
                                            Integer.TYPE,
                                            Integer.TYPE,
                                            Integer.TYPE,
                                            Integer.TYPE
                                        ) as Array<Class<*>>
                                    )!!.also {
                                        ReflectionCache.methods.put(
                                            1430812162,
                                            it
                                        )
                                    }

                            // The four int arguments are the current second char, a mix of the
                            // first char with key and the D-derived value, the first char shifted
                            // right by 5, and charKeyC.
                            charArray[1] = cA.invoke(
                                null, *arrayOf<Any?>(
                                    charArray[1].code,
                                    (charArray[0].code + key) xor ((charArray[0].code shl 4) +
                                            (charKeyD.code.toLong() xor KEY_MASK).toInt().toChar().code),
                                    charArray[0].code ushr 5,
                                    charKeyC.code
                                )
                            ) as Char

                            val cB =
                                ReflectionCache.methods.get(1430812162) as Method?
                                    ?: (ReflectionCache.loadClass(
                                        '\u0011',
                                        0,
                                        8
                                    ) as Class<*>).getMethod(
                                        "",
                                        *arrayOf<Class<*>>(
                                            Integer.TYPE,
                                            Integer.TYPE,
                                            Integer.TYPE,
                                            Integer.TYPE
                                        ) as Array<Class<*>>
                                    )!!.also {
                                        ReflectionCache.methods.put(
                                            1430812162,
                                            it
                                        )
                                    }

                            // Uses the just-updated second char, so the two halves inside a round
                            // must stay in this order.
                            charArray[0] = cB.invoke(
                                null, *arrayOf<Any?>(
                                    charArray[0].code,
                                    (charArray[1].code + key) xor ((charArray[1].code shl 4) +
                                            (charKeyB.code.toLong() xor KEY_MASK).toInt().toChar().code),
                                    charArray[1].code ushr 5,
                                    charKeyA.code
                                )
                            ) as Char

                            key -= 0x9e37
                            round++
                        }
                        decodeCharArray[cursor.position] = charArray[0]
                        decodeCharArray[cursor.position + 1] = charArray[1]
                        // Resolved by a decoded name and two Object parameters, then cached under
                        // its own key.
                        val o1 = ReflectionCache.methods.get(-1313859182) as Method?
                            ?: (ReflectionCache.loadClass(
                                '\u0000',
                                456,
                                37
                            ) as Class<*>).getMethod(
                                run {
                                    val res = arrayOfNulls<Any?>(1)
                                    decodeString(0, -1, 0, res)
                                    res
                                }[0] as String,
                                *arrayOf<Class<*>>(
                                    Any::class.java,
                                    Any::class.java
                                ) as Array<Class<*>>
                            )!!.also {
                                ReflectionCache.methods.put(
                                    -1313859182,
                                    it
                                )
                            }

                        // advances the cursor to the next pair
                        o1.invoke(null, *arrayOf<Any>(cursor, cursor))
                    } catch (e: Throwable) {
                        // Reflective calls wrap failures in InvocationTargetException, so the
                        // underlying cause is rethrown when present.
                        throw e.cause ?: e
                    }
                }

                loadedObjects[0] = String(decodeCharArray, 0, l)
            } catch (undeclared: Throwable) {
                // Lets any throwable, checked ones included, leave without a throws declaration.
                throw rethrowUnchecked<RuntimeException>(undeclared)
            }
        }
    }
}
