/*
 * Holds composable content lambdas, each built by ComposableLambdaFactory.create from a numeric
 * key, a false flag and an implementation object, and exposes two of them through getters. The
 * main lambda emits a fixed sequence of list items and dividers, skips when the composer allows
 * it, and brackets its work in a trace event whose name is decoded at run time. Decoding uses a
 * key table whose words pass through a method found once by reflection and cached in
 * ReflectionCache. Two no-op builder objects serve as empty configuration callbacks.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object ContentLambdas {
    /**
     * Exposed to Java as a mutable static field; its key 1592885040 is the same key render passes
     * to traceEventStart.
     */
    @JvmField
    var mainContent: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdaFactory.create(
            1592885040,
            false,
            MainContentLambda
        ) as Function3<ContentScope, Composer, Int, Unit>

    /**
     * Built the same way around SecondaryContentLambda.INSTANCE under its own key.
     */
    @JvmField
    var secondaryContent: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdaFactory.create(
            -971229144,
            false,
            SecondaryContentLambda.INSTANCE
        ) as Function3<ContentScope, Composer, Int, Unit>

    /**
     * Runs once when ContentLambdas is first initialized; the cast throws ClassCastException if
     * the factory returns anything but a Function2.
     */
    init {
        ComposableLambdaFactory.create(
            4503682,
            false,
            StandaloneContentLambda.INSTANCE
        ) as Function2<Composer, Int, Any>
    }

    /**
     * Returns the field's current value, so a later reassignment of secondaryContent changes what
     * callers get.
     */
    fun secondaryContentLambda(): Function3<ContentScope, Composer, Int, Unit> = secondaryContent

    fun mainContentLambda(): Function3<ContentScope, Composer, Int, Unit> = mainContent

    object MainContentLambda : Function3<ContentScope, Composer, Int, Unit> {
        /**
         * Stays null until initKeyTable runs; decrypt reads it twice to build its key.
         */
        private var keyTable: IntArray? = null
        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * Runs before any invoke, so the table is set before render can decode a trace name.
         */
        init {
            initKeyTable()
        }

        override fun invoke(
            p1: ContentScope,
            p2: Composer,
            p3: Int,
        ) {
            render(p1, p2, p3)
        }

        fun render(
            scope: ContentScope,
            composer: Composer,
            changed: Int,
        ) {
            // Of the bits masked by 81 (1, 16 and 64), only 16 may be set for skipping: changed =
            // 16 skips if the composer is skipping, while 17 or 80 renders.
            if ((changed and 81) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // The trace name is decoded only while tracing is active, and the decoded string is
            // interned before use.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decrypt(intArrayOf(), 121, traceName)
                traceEventStart(
                    1592885040,
                    changed,
                    -1,
                    (traceName[0] as String).intern()
                )
            }
            // The nine calls run in a fixed order, so reordering them changes the emitted list;
            // Gap takes two extra arguments, 0 and 1.
            ListItems.HeaderItem(composer, 0)
            ListDividers.Separator(composer, 0)
            ListItems.StandardItem(composer, 0)
            ListDividers.Gap(0, composer, 0, 1)
            ListItems.MiddleItem(composer, 0)
            ListDividers.Separator(composer, 0)
            ListItems.StandardItem(composer, 0)
            ListDividers.Gap(0, composer, 0, 1)
            ListItems.StandardItem(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * Stores an empty table, which gives decrypt a key of size zero.
         */
        internal fun initKeyTable() {
            keyTable = intArrayOf()
        }

        // Rethrows the cause of a failed reflective call instead of its wrapper.
        private inline fun <T> unwrapped(block: () -> T): T {
            // Catches every Throwable, so errors raised by block itself are also unwrapped; when
            // there is no cause, the original is rethrown.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Looks up a static int-to-int method once, caches it under key -1907295932, then invokes
         * it and unboxes the result.
         */
        private fun transformKeyWord(value: Int): Int = unwrapped {
            var method = ReflectionCache.methods[-1907295932]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                // With offset 0, decodeName builds 1 - 0 * 4 = 1 byte, so the looked-up name is
                // one character long.
                decodeName(zero, zero.toInt(), zero.toShort(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods[-1907295932] = method
            }
            (method as Method).invoke(null, value) as Int
        }

        // Decodes a string stored as pairs of ints with a 16-round block cipher; out[0] receives the first `length` chars.
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // Each table word is passed through transformKeyWord, once here to size the key and
            // again below to fill it.
            var sized = keyTable
            if (sized != null) {
                val transformed = IntArray(sized.size)
                for (index in sized.indices) {
                    transformed[index] = transformKeyWord(sized[index])
                }
                sized = transformed
            }
            val key = IntArray(sized!!.size)
            var source = keyTable
            if (source != null) {
                val transformed = IntArray(source.size)
                for (index in source.indices) {
                    transformed[index] = transformKeyWord(source[index])
                }
                source = transformed
            }
            System.arraycopy(source, 0, key, 0, key.size)
            state.index = 0
            // state.index is not advanced in this method; the loop ends only if the reflective
            // calls that receive state change it.
            while (state.index < data.size) {
                // Each int is split into high and low 16-bit chars, which are then rejoined into
                // the left and right halves.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.transformKey(key)
                // Sixteen Feistel-style rounds: left is XORed with key[round], mixed through
                // roundFunction and the reflective call, and the halves trade places.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = unwrapped {
                        var method = ReflectionCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                            ReflectionCache.methods[-1961624268] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then XORs in key[16] and key[17], so the key must
                // hold at least 18 words.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                val output = intArrayOf(state.left, state.right)
                // ushr keeps the high char unsigned regardless of the sign of the half.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.transformKey(key)
                // Writes four chars at index * 2, which matches chars' size of data.size * 2 only
                // if index advances by 2 per block.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                unwrapped {
                    var method = ReflectionCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // length must not exceed data.size * 2, or the String constructor throws.
            out[0] = String(chars, 0, length)
        }

        // Builds a short string from the stored byte table; out[0] receives it.
        private fun decodeName(seed: Byte, offset: Int, shift: Short, out: Array<Any?>) {
            // The start position and value are derived from the arguments: with all zeros,
            // position = 3, value = 103 and size = 1.
            var position = 3 - shift * 4
            var value = seed * 4 + 103
            val size = 1 - offset * 4
            var index = -1
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += -position
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                // Stops after size bytes; each byte is masked with 0xff, so every char falls
                // between 0 and 255.
                if (index == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the table byte at the advancing
                // position.
                value += -source!![position]
            }
        }
    }

    /**
     * Ignores the section builder, giving a shared do-nothing callback without allocating a new
     * lambda.
     */
    internal object EmptySectionBuilder :
        Function1<ScreenConfig.Section.Builder, Unit> {
        override fun invoke(builder: ScreenConfig.Section.Builder) {}
    }

    /**
     * Like EmptySectionBuilder, but for the top-level ScreenConfig.Builder.
     */
    internal object EmptyConfigBuilder : Function1<ScreenConfig.Builder, Unit> {
        override fun invoke(builder: ScreenConfig.Builder) {}
    }
}
