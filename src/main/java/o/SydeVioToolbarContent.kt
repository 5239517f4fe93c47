/*
 * Composes the screen's top bar. It reads the toolbar title and icon resource ids from the view
 * model's current configuration, uses empty resources when they are absent, remembers a navigation
 * click handler keyed on the screen, and renders AppTopBar with a SydeVioToolbarActions slot. The
 * companion holds the parity counters that choose branches. It also holds a string decoder used
 * for the trace label. The decoder's round function and cursor step are resolved by reflection and
 * cached in ReflectionCache.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.commons.model.SydeVioScreenConfiguration
import ro.fenbeto.pay.R
import java.lang.reflect.Method

internal class SydeVioToolbarContent(
    private val screen: SydeVioScreen
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // With oddCounter at 1, branch is 52, which is even, so content runs and returns normally.
        val branch = oddCounter + 51
        evenCounter = branch % 128
        if (branch % 2 != 0) {
            content(p1, p2)
            throw ArithmeticException("/ by zero")
        } else {
            content(p1, p2)
        }
        // (1 + 123) % 128 = 124, so evenCounter stays even.
        evenCounter = (oddCounter + 123) % 128
    }

    @Suppress("UNCHECKED_CAST")
    fun content(composer: Composer, changedFlags: Int) {
        // Returns early only when the change flags masked by 0xb equal 2 and the composer is
        // skipping. For example, flags 2 or 6 qualify and 3 does not.
        if ((changedFlags and 0xb) == 2) {
            // 1 + 117 = 118, which is even, so control reaches the skipping check.
            val branch = oddCounter + 117
            evenCounter = branch % 128
            if (branch % 2 != 0) {
                composer.skipping
                throw NullPointerException()
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The start event here pairs with the traceEventEnd guarded by the same check at the end
        // of content.
        if (isTraceInProgress()) {
            traceEventStart(-903232635, changedFlags, -1, decrypt(charArrayOf(), 150).intern())
            // An even counter plus 85, reduced mod 128, stays odd. For example, 118 gives 203 %
            // 128 = 75.
            oddCounter = (evenCounter + 85) % 128
        }
        // The view model is fetched through MemberDispatcher for this screen. The configuration is
        // read separately for the title and for the icon.
        val toolbarTextRes = ((MemberDispatcher.dispatch(
            arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
        ) as SydeVioViewModel).currentState().configuration() as SydeVioScreenConfiguration).toolbarTextRes
        // A null toolbarTextRes falls back to R.string.empty.
        val titleRes = toolbarTextRes ?: R.string.empty
        val overflow = TitleOverflow.Companion.defaultValue()
        val primaryColor = AppColors.primary()
        val secondaryColor = AppColors.secondary()
        val toolbarIconRes = ((MemberDispatcher.dispatch(
            arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
        ) as SydeVioViewModel).currentState().configuration() as SydeVioScreenConfiguration).toolbarIconRes
        val iconRes: Int
        if (toolbarIconRes != null) {
            iconRes = toolbarIconRes
            evenCounter = (oddCounter + 49) % 128
        } else {
            // A null toolbarIconRes falls back to R.drawable.ic_empty.
            iconRes = R.drawable.ic_empty
        }
        val iconTint = AppColors.primary()
        // A new navigation handler is built only when screen changes or the slot is still empty,
        // so recompositions reuse the same lambda instance.
        composer.startReplaceableGroup(2056510177)
        val changed = composer.changed(screen)
        var remembered = composer.rememberedValue()
        if (changed || remembered === Composer.Empty) {
            val navigationClick = SydeVioToolbarNavigationClick(screen) as Function0<Unit>
            composer.updateRememberedValue(navigationClick)
            remembered = navigationClick
        }
        val onNavigationClick = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        // The secondary color is passed boxed and the primary color unboxed. The actions slot is a
        // composable lambda created under key 594309012.
        AppTopBar.render(
            titleRes,
            null,
            0.0f,
            onNavigationClick,
            ComposableLambdaFactory.create(composer, 594309012, SydeVioToolbarActions(screen)) as Function2<Composer, Int, Unit>,
            iconRes,
            iconTint,
            ColorBoxing.box(secondaryColor),
            0L,
            primaryColor,
            2,
            overflow,
            composer,
            24576,
            54,
            262
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private val NAME_DATA = ByteArray(0)

        // Branch counters: the odd ones stay odd and the even ones stay even,
        // so the branches taken on odd parity never run.
        private var decodeEvenCounter = 0
        private var decodeOddCounter = 1
        private var evenCounter = 0
        private var oddCounter = 1

        private const val SECOND_MASK_KEY = '\u7ffe'
        private const val SECOND_ROUND_KEY = '\u129c'
        private const val FIRST_MASK_KEY = '\u7684'
        private const val FIRST_ROUND_KEY = '\ub83e'
        private const val KEY_MASK = -0x41e128acb50fccf8L

        /**
         * XORs the key's code with KEY_MASK and keeps only the low 16 bits through the Char
         * conversion.
         */
        private fun masked(key: Char): Int = (key.code.toLong() xor KEY_MASK).toInt().toChar().code

        // Decodes an obfuscated string with a 16-round block cipher whose round and
        // cursor-advance steps are looked up reflectively.
        private fun decrypt(input: CharArray, length: Int): String {
            // The cursor index is moved only by the reflective call after each pair, so loop
            // termination depends on that call.
            val cursor = CipherCursor()
            val output = CharArray(input.size)
            cursor.index = 0
            // Input is taken two chars at a time from index and index + 1, so its length must be
            // even.
            val block = CharArray(2)
            while (cursor.index < input.size) {
                val branch = decodeOddCounter + 87
                decodeEvenCounter = branch % 128
                var round: Int
                if (branch % 2 != 0) {
                    block[1] = input[cursor.index]
                    block[0] = input[cursor.index shr 1]
                    round = 1
                } else {
                    block[0] = input[cursor.index]
                    block[1] = input[cursor.index + 1]
                    round = 0
                }
                // sum falls by 40503 each round over 16 rounds and may go negative. For example,
                // 58224 becomes 17721 and then -22782.
                var sum = 58224
                while (round < 16) {
                    decodeEvenCounter = (decodeOddCounter + 65) % 128
                    val right = block[1]
                    // The right half is updated from the left half first, then the left half from
                    // the new right half.
                    val mixedLeft = (block[0].code + sum) xor ((block[0].code shl 4) + masked(FIRST_MASK_KEY))
                    val shiftedLeft = block[0].code ushr 5
                    block[1] = cipherRound(right.code, mixedLeft, shiftedLeft, FIRST_ROUND_KEY.code)
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor ((block[1].code shl 4) + masked(SECOND_MASK_KEY))
                    val shiftedRight = block[1].code ushr 5
                    block[0] = cipherRound(left.code, mixedRight, shiftedRight, SECOND_ROUND_KEY.code)
                    sum -= 40503
                    round++
                }
                // The processed pair is written back at the same two positions it was read from.
                output[cursor.index] = block[0]
                output[cursor.index + 1] = block[1]
                try {
                    // The method is looked up once and cached under this key, and later pairs
                    // reuse it.
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown to surface the
                    // original error.
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed the input size.
            val result = String(output, 0, length)
            decodeOddCounter = (decodeEvenCounter + 85) % 128
            return result
        }

        /**
         * Delegates one round to a reflectively resolved static method that takes four ints and
         * returns a Char, cached under 1430812162.
         */
        private fun cipherRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                var method = ReflectionCache.methodCache.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1430812162, method)
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a short name from NAME_DATA; each byte is widened with a zero high byte.
        private fun decodeName(b: Byte, s: Short, i: Int): String {
            var index = -1
            // With b = 0, as in the call from decrypt, size is 1 and last is 0.
            val size = b * 4 + 1
            val start = 4 - i * 3
            val data: ByteArray? = NAME_DATA
            var value = s * 2 + 72
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            // NAME_DATA is always assigned, so the else branch runs and position starts at 4 - i *
            // 3.
            if (data == null) {
                position = start
                position++
                value = last + start
            } else {
                position = start
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                // When last is 0, the first stored byte ends the loop before data is ever read.
                if (index == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value plus the next data byte, added as a signed
                // step.
                val step = data!![position]
                position++
                value += step
            }
        }
    }
}
