/*
 * Draws the card-block section of a card settings screen as a Compose content lambda. invoke
 * forwards to content, which reads the card's display fields from CardInfo and shows a CardHeader,
 * enabled only when CardSettingsScreen reports the card unlocked. It then shows the status section
 * and a tile whose click runs CardBlockConfirmAction with the same three constructor values. When
 * tracing is on, a decoded label brackets the composition. decodeChars builds strings through
 * reflectively resolved helpers that it caches in ReflectionCache, and decodeBytes builds some of
 * the helper names.
 */
package o

import app.CardSettingsScreen

import shared.UiText

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Acts as a composable lambda taking ScreenScope, Composer and the changed bitmask.
 */
internal class CardBlockContent(
    private val background: CardInfo,
    private val mappings: CardSettingsScreen,
    private val companion: CardHolderType
) : Function3<ScreenScope, Composer, Int, Unit> {
    override fun invoke(
        innerPadding: ScreenScope,
        composer: Composer,
        changed: Int,
    ) {
        callCounter = (callStep + 91) % 128
        content(innerPadding, composer, changed)
        callCounter = (callStep + 101) % 128
    }

    private companion object {
        /**
         * Step values that decodeBytes adds to its running byte, one per output character after
         * the first.
         */
        private val byteTable = byteArrayOf()
        /**
         * Only its low bit is used, as a seed for one helper name.
         */
        private val byteSeed: Int = 55
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 1
        private var callCounter: Int = 0
        private var callStep: Int = 1
        /**
         * keyLong, keyInt and keyChar are each xored with the same mask when they are mixed into
         * every output character.
         */
        private val keyLong: Long = 9091969481185780490L
        private val keyInt: Int = 2055597137
        private val keyChar: Char = '\u630a'
    }

    fun content(
        innerPadding: ScreenScope,
        composer: Composer,
        changed: Int,
    ) {
        // The whole group is reused only when the masked flags equal exactly 16 and the composer
        // is skipping. For example, changed = 16 or 48 masks to 16, but 17 masks to 17 and always
        // composes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            callCounter = (callStep + 117) % 128
            composer.skipToGroupEnd()
            return
        }
        // The label is decoded only while tracing, so normal composition pays nothing for it.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 0, charArrayOf(), '\ub0e6', charArrayOf(), traceName)
            traceEventStart(-923223984, changed, -1, (traceName[0] as String).intern())
            callCounter = (callStep + 61) % 128
        }

        val title = background.title()
        val locked = CardSettingsScreen.isLocked(mappings)
        val subtitle = background.subtitle()
        // The type text comes from CardInfo.dispatch, called with this card, two key numbers and
        // its identity hash, and the result is cast to String.
        val cardType = CardInfo.dispatch(
            arrayOf<Any>(background), -218112395, 218112395, System.identityHashCode(background)
        ) as String
        val caption = background.caption()
        val iconRes: Int? = background.iconRes()
        val highlighted = background.isHighlighted()
        // The arguments are positional, so their order must match CardHeaderState's constructor.
        // The negated lock flag goes second, and the last number is passed through unchanged.
        CardHeader.content(
            CardHeaderState(
                title, !locked, subtitle, cardType, highlighted, false, 0, 0, null, 0,
                iconRes, caption, false, null, null, 29664
            ),
            composer,
            CardHeaderState.defaults
        )
        CardSettingsScreen.statusSection(mappings, composer, 8)

        // The click action captures mappings, background and companion, so confirming acts on this
        // card and holder type.
        SettingsTile(
            R.drawable.ic_block_definitive_card,
            UiText.fromResource(R.string.settings_physical_card_definitively_block_title),
            UiText.fromResource(R.string.settings_physical_card_definitively_block_summary),
            0,
            false,
            0L,
            null,
            null,
            null,
            0.0f,
            false,
            CardBlockConfirmAction(mappings, background, companion),
            composer,
            0,
            0,
            2040
        )
        // Closes the section opened above. The skip path returns before either call, so no end is
        // left unmatched.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes an obfuscated string; the key schedule runs through reflectively loaded helpers.
    private fun decodeChars(
        data: CharArray,
        shift: Int,
        input: CharArray,
        keySeed: Char,
        key: CharArray,
        out: Array<Any?>
    ) {
        // The index and value fields are shared with the reflected helpers, which read and update
        // them each step.
        val state = CipherState()
        // The key and data are copied so that the xor, the shift and the writes in the loop never
        // touch the caller's arrays.
        val keyCopy = CharArray(key.size)
        val dataCopy = CharArray(data.size)
        System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
        System.arraycopy(data, 0, dataCopy, 0, dataCopy.size)
        keyCopy[0] = (keyCopy[0].code xor keySeed.code).toChar()
        dataCopy[2] = (dataCopy[2].code + shift.toChar().code).toChar()
        val length = input.size
        val result = CharArray(length)
        state.index = 0
        // One output char per input char, so empty input yields an empty string.
        while (state.index < length) {
            decodeCounter = (decodeStep + 39) % 128
            val dataIndex = try {
                // Each helper is looked up once under its numeric id. Later iterations and calls
                // reuse the cached Method.
                var method = ReflectionCache.methods.get(-818761910)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val zero: Byte = 0
                    val lengthSeed: Byte = zero
                    val name = arrayOfNulls<Any>(1)
                    // With seed 0 and lengthSeed 0, decodeBytes yields a one-character name.
                    decodeBytes(zero, lengthSeed, (lengthSeed - 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-818761910, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Unwraps the invocation wrapper so that the helper's own exception reaches the
                // caller. If there is no cause, the original is rethrown.
                throw e.cause ?: e
            }
            val keyIndex = try {
                var method = ReflectionCache.methods.get(-1356573093)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.methods.put(-1356573093, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The key char is chosen by index mod 4, so index 5 uses keyCopy[1].
            val mixedKey = keyCopy[state.index % 4].code * 32718
            val dataChar = dataCopy[dataIndex]
            // Has no result. It only updates state from the mixed key and the data char.
            try {
                var method = ReflectionCache.methods.get(1813657188)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(1813657188, method)
                }
                (method as Method).invoke(null, state, mixedKey, dataChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixedIndexKey = keyCopy[keyIndex].code * 32718
            val indexChar = dataCopy[dataIndex]
            val charValue = try {
                var method = ReflectionCache.methods.get(-1139470247)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    // byteSeed 55 is odd, so the seed is 1, lengthSeed is 0 and the offset is -1.
                    val seed = (byteSeed and 1).toByte()
                    val lengthSeed = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(seed, lengthSeed, (lengthSeed - 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(-1139470247, method)
                }
                (method as Method).invoke(null, mixedIndexKey, indexChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // These write-backs make later characters depend on every earlier step.
            dataCopy[keyIndex] = charValue
            keyCopy[keyIndex] = state.value
            // The result is truncated to 16 bits by toInt().toChar().
            result[state.index] = (input[state.index].code.toLong()
                    xor keyCopy[keyIndex].code.toLong()
                    xor (keyLong xor 0x7e2d2a1262c5630aL)
                    xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                .toInt().toChar()
            state.index++
        }
        val text = String(result)
        decodeCounter = (decodeStep + 3) % 128
        // out acts as a return slot for the caller.
        out[0] = text
    }

    // Builds a short name from the byte table, one character per step.
    private fun decodeBytes(seed: Byte, lengthSeed: Byte, offset: Byte, out: Array<Any?>) {
        // lengthSeed 0 gives 1 byte and 2 gives 7. A one-byte name never reads the table.
        val length = lengthSeed * 3 + 1
        val table = byteTable
        var value = seed * 7 + 114
        // Position is incremented before each read, so the first table read is at offset + 5.
        var position = offset + 4
        val bytes = ByteArray(length)
        var index = 0
        while (true) {
            val next = index + 1
            // Each byte is the running sum truncated to 8 bits.
            bytes[index] = value.toByte()
            position++
            if (next == length) {
                // ISO-8859-1 maps each byte to exactly one char.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += table[position]
            index = next
        }
    }
}
