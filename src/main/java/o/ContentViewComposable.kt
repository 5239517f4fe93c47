/*
 * Draws a 24-unit dialer icon for one ContentItem inside a Compose composition, with a click
 * behaviour built from UrlLaunchAction over the host, context and item. render applies Compose's
 * skip check, optionally brackets its work in trace events whose label comes from decodeString,
 * then builds a modifier and shows the icon. The companion object turns packed int data into
 * strings through a 16-round Feistel loop whose key words and round step come from reflection.
 * lookupMethod, lookupMethodWith and advanceState each resolve one static Method on first use and
 * keep it in ReflectionRegistry.methodCache under a fixed int key.
 */
package o

import model.ContentItem
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Acts as a composable lambda taking the item, the composer and the change bitmask, so it fits any
 * (ContentItem, Composer, Int) -> Unit slot.
 */
internal class ContentViewComposable(
    private val converter: ContentViewHost,
    private val context: Context
) : (ContentItem, Composer, Int) -> Unit {


    override fun invoke(size: ContentItem, composer: Composer, changed: Int) {
        render(size, composer, changed)
    }


    fun render(size: ContentItem, composer: Composer, changed: Int) {
        // Compose change tracking: mark whether the item differs from the previous composition
        var dirty = changed
        // The bits in 0xe are zero when the caller did not say whether the item changed;
        // composer.changed then decides, adding 4 if the item differs from the stored value and 2
        // if it is equal.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(size)) 4 else 2
        }
        // Skipping needs bit 2 (item unchanged) and bit 16 set with the other masked bits clear,
        // and the composer must allow skipping; for example changed=16 with an unchanged item
        // gives dirty=18, so the group is skipped.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace start and end sit behind the same check so they stay paired.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any?>(1)
                decodeString(intArrayOf(), 126, out)
                traceEventStart(-1044525295, dirty, -1, (out[0] as String).intern())
            }
            // Combines a 24-dimension size modifier on the empty modifier with the
            // UrlLaunchAction; the dispatch result is cast back to UiModifier.
            val modifier = _ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule.dispatch(
                arrayOf(
                    ModifierSizing.invoke(
                        (UiModifier.EMPTY as UiModifier),
                        Dimension.of(24.0f),
                    ),
                    UrlLaunchAction(converter, context, size)
                ), -156989080, 156989080, System.currentTimeMillis().toInt()
            ) as UiModifier
            // Paints the ic_dialer drawable with the modifier built above.
            IconImage.show(
                Painters.fromResource(R.drawable.ic_dialer, composer, 0),
                null, modifier, null, null, 0.0f, null, composer, 56, 120
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        private var cacheArray = intArrayOf()
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val KEY_SEED = 217

        // Decodes a string packed as pairs of ints, two chars per int
        private fun decodeString(src: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()

            // Each block is four chars: two ints from src, each split into a high and a low 16-bit
            // char.
            val block = CharArray(4)
            val chars = CharArray(src.size * 2)
            val mapped = IntArray(cacheArray.size) { idx -> lookupMethod(cacheArray[idx]) }
            // key takes its length from mapped and its contents from copied; the rounds read
            // key[0] to key[17], so cacheArray needs at least 18 values.
            val key = IntArray(mapped.size)
            val copied = IntArray(cacheArray.size) { idx -> lookupMethod(cacheArray[idx]) }
            System.arraycopy(copied, 0, key, 0, key.size)
            state.position = 0
            while (state.position < src.size) {
                block[0] = (src[state.position] shr 16).toChar()
                block[1] = src[state.position].toChar()
                block[2] = (src[state.position + 1] shr 16).toChar()
                block[3] = src[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.updateKey(key)

                // Each round xors left with that round's key word, passes it through
                // CipherState.round and lookupMethodWith, then swaps the halves.
                for (round in 0..15) {
                    state.left =
                        state.left xor key[round]
                    val mixed = CipherState.round(state.left)
                    val next = lookupMethodWith(
                        mixed,
                        state
                    )

                    state.left = state.right
                    state.right = next
                }

                // Undoes the last swap and applies the final whitening words key[16] and key[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left =
                    state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.updateKey(key)
                // Output goes at position*2, so four chars written per block match the two ints
                // read per block.
                chars[state.position * 2] = block[0]
                chars[state.position * 2 + 1] = block[1]
                chars[state.position * 2 + 2] = block[2]
                chars[state.position * 2 + 3] = block[3]
                advanceState(state)
            }
            // Only the first length chars are kept, which drops any padding from the last block.
            out[0] = String(chars, 0, length)
        }

        /**
         * Rebuilds a byte string of lengthSeed*4+1 bytes: the first byte comes from start, and
         * each later byte subtracts the next encodedBytes value from the one before. With
         * lengthSeed 0 the loop returns after one byte without reading encodedBytes.
         */
        private fun decodeName(lengthSeed: Int, start: Int, offset: Int, out: Array<Any?>) {
            val source = encodedBytes
            val size = lengthSeed * 4 + 1
            var value = 103 - start * 3
            var index = -1
            var cursor = offset * 4 + 4
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = cursor + -last
                cursor++
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![cursor]
                cursor += 1
            }
        }

        /**
         * Resolves a static int-to-int method once, caches it, and invokes it with value.
         */
        private fun lookupMethod(value: Int): Int {
            try {
                val args = arrayOf<Any?>(value)
                var method = ReflectionRegistry.methodCache.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass(
                        '\u7705',
                        867,
                        40
                    ) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Rethrows the cause, so an exception thrown inside the invoked method surfaces
                // instead of its reflection wrapper.
                throw e.cause ?: e
            }
        }

        /**
         * Follows the same caching pattern as lookupMethod, for a static method taking (Object,
         * int, Object, Object); state fills all three object slots.
         */
        private fun lookupMethodWith(write: Int, state: Any): Int {
            try {
                val args = arrayOf(state, write, state, state)
                var method = ReflectionRegistry.methodCache.get(-1961624268)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass(
                        '\u4bbe',
                        65,
                        17
                    ) as Class<*>

                    method = owner.getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionRegistry.methodCache.put(-1961624268, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cipher state on to the next block
        private fun advanceState(state: Any) {
            try {
                val args = arrayOf(state, state)
                var method = ReflectionRegistry.methodCache.get(1839068945)
                if (method == null) {
                    // Resolves a static method taking two Objects once; its result is ignored, so
                    // its effect falls on state.
                    method = (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
