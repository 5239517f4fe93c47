/*
 * Provides two composable slot lambdas, each built once as a singleton and wrapped by
 * ComposableLambdaFactory.create under a fixed integer key. The wrapped values sit in mutable
 * JvmField properties and are also returned by two getter functions. The image slot draws the
 * given source in a 32 by 32 dp box with rounded corners. The icon slot shows a drawable resource
 * and can skip when the composer allows it. Both emit trace start and end events around their
 * content only while tracing is active, building the trace label through a private string routine
 * that calls static methods found via callCached.
 */
package o

import ui.CornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Type tokens for building getMethod signatures: the boxed object class stands for reference
 * parameters, and the primitive int class is needed so lookups match methods declared with an int
 * parameter rather than Integer.
 */
private val OBJECT_TYPE: Class<*> = Any::class.java
private val INT_TYPE: Class<*> = Int::class.javaPrimitiveType!!

// Looks up a static method through the shared reflection cache and invokes it,
// rethrowing the underlying cause of any failure.
private fun callCached(
    cacheKey: Int,
    classTag: Char,
    classOffset: Int,
    classLength: Int,
    name: () -> String,
    parameterTypes: Array<Class<*>>,
    vararg arguments: Any?
): Any? {
    try {
        // The cache is keyed only by the integer, so every caller using the same key gets the same
        // Method whatever name or parameter types it passes; both calls with -1754542114 below
        // rely on this by passing identical arguments.
        var method = ReflectionSupport.methodCache[cacheKey]
        // On a miss, the class is resolved from the tag, offset and length, and the public method
        // is looked up by name and exact parameter types; the name lambda runs only on a miss.
        if (method == null) {
            val owner = ReflectionSupport.loadClass(classTag, classOffset, classLength) as Class<*>
            method = owner.getMethod(name(), *parameterTypes)
            ReflectionSupport.methodCache[cacheKey] = method
        }
        // Invoked with a null receiver, so the target must be a static method whose arity matches
        // the parameter type array.
        return (method as Method).invoke(null, *arguments)
    } catch (e: Throwable) {
        // Reflection wraps exceptions thrown by the target, so rethrowing the cause surfaces the
        // target's own exception; a failure with no cause, such as a lookup error, is rethrown as
        // is.
        throw e.cause ?: e
    }
}

object CountrySelectionScreenCompanion {
    /**
     * Created with key 69334943, the same key SizedImageLambda passes to traceEventStart; because
     * the property is a var, reassigning it changes what sizedImageContent returns.
     */
    @JvmField
    var sizedImage: Frame<ContentScope, SlotArguments.ImageArguments, ImageSource, Composer, Int, Unit> =
        ComposableLambdaFactory.create(
            69334943, false,
            SizedImageLambda.instance
        ) as Frame<ContentScope, SlotArguments.ImageArguments, ImageSource, Composer, Int, Unit>

    @JvmField
    var profileIcon: SlotFunction<ContentScope, SlotArguments.IconArguments, Composer, Int, Unit> =
        ComposableLambdaFactory.create(
            -1910341839, false,
            ProfileIconLambda.instance
        ) as SlotFunction<ContentScope, SlotArguments.IconArguments, Composer, Int, Unit>

    /**
     * The arity of 5 given to Lambda matches the five parameters of invoke.
     */
    internal class SizedImageLambda private constructor() : Lambda<Unit>(5), Frame<ContentScope, SlotArguments.ImageArguments, ImageSource, Composer, Int, Unit> {
        override fun invoke(
            scope: ContentScope,
            arguments: SlotArguments.ImageArguments,
            source: ImageSource,
            composer: Composer,
            i: Int
        ) {
            content(
                scope,
                arguments,
                source,
                composer,
                i
            )
        }

        fun content(
            scope: ContentScope,
            arguments: SlotArguments.ImageArguments,
            source: ImageSource,
            composer: Composer,
            i: Int
        ) {
            // The trace label is built only while tracing is on, so the string routine and its
            // reflective calls cost nothing otherwise.
            if (isTraceInProgress()) {
                traceEventStart(
                    69334943, i, -1,
                    decodeString(76, 114, charArrayOf()).intern()
                )
            }

            // The size modifier is applied before the clip, so the 4 dp corner rounding is applied
            // to the 32 by 32 dp box; unlike the icon slot, this content has no skip check and
            // renders on every call.
            ImageRenderer.render(
                source,
                null,
                ClipModifiers.clip(
                    SizeModifiers.size(
                        BaseModifier.EMPTY as BaseModifier,
                        Dimensions.dp(32.0f),
                        Dimensions.dp(32.0f)
                    ),
                    RoundedShapes.rounded(Dimensions.dp(4.0f)) as CornerShape
                ),
                null,
                ScaleMode.Defaults.standard(),
                0.0f,
                null,
                composer,
                24632,
                104
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            /**
             * Companion state read by decodeString; it is assigned in textual order, so initKeys
             * runs before instance is created and before any string can be built.
             */
            private var substitutionTable: CharArray = charArrayOf()
            private var substitutionKey: Char = '\u0000'
            private val nameBytes = byteArrayOf()

            init {
                initKeys()
            }

            @JvmField
            val instance = SizedImageLambda()

            private fun initKeys() {
                substitutionTable = charArrayOf()
                substitutionKey = '\u54b2'
            }

            /**
             * Passes the character's code as an int to a cached static method and casts the result
             * back to Char; decodeString calls it once per table entry and once for the key.
             */
            private fun mapChar(value: Char): Char =
                callCached(
                    592732776, '\ud32b', 419, 37,
                    { decodeName(0, 0x35, 0) },
                    arrayOf(INT_TYPE),
                    value.code
                ) as Char

            // Restores an obfuscated string from character pairs and the substitution table.
            private fun decodeString(offset: Byte, length: Int, source: CharArray): String {
                // Works on a copy of the length; an odd length peels off the last character first,
                // so only whole pairs remain, e.g. length 5 handles index 4 alone and then pairs
                // 0-1 and 2-3.
                var remaining = length
                val state = PairCipherState()
                val table = substitutionTable
                val mappedTable = CharArray(table.size)
                for (position in table.indices) {
                    mappedTable[position] = mapChar(table[position])
                }
                val key = mapChar(substitutionKey)
                val result = CharArray(remaining)
                if (remaining % 2 != 0) {
                    remaining--
                    result[remaining] = (source[remaining].code - offset).toChar()
                }
                // Pairs with two equal characters are only shifted down by offset; other pairs go
                // through the table lookups below.
                if (remaining > 1) {
                    state.index = 0
                    while (state.index < remaining) {
                        state.first = source[state.index]
                        state.second = source[state.index + 1]
                        if (state.first == state.second) {
                            result[state.index] = (state.first.code - offset).toChar()
                            result[state.index + 1] = (state.second.code - offset).toChar()
                        } else {
                            val column = callCached(
                                -40273166, '\ue776', 1352, 16,
                                { decodeName(0, 0, 0) },
                                arrayOf(
                                    OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE, INT_TYPE,
                                    OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE, INT_TYPE,
                                    OBJECT_TYPE
                                ),
                                state, state, key.code, state, state, key.code,
                                state, state, key.code, state, state, key.code,
                                state
                            ) as Int
                            if (column == state.secondColumn) {
                                val firstPosition = callCached(
                                    2034981593, '\u0000', 147, 14,
                                    { decodeName(0, 2, 0) },
                                    arrayOf(
                                        OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE,
                                        INT_TYPE, INT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE
                                    ),
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                ) as Int
                                // Table positions are row times key plus column, e.g. with a key
                                // code of 5, row 2 and column 3 give position 13.
                                val secondPosition = state.secondRow * key.code + state.secondColumn
                                result[state.index] = mappedTable[firstPosition]
                                result[state.index + 1] = mappedTable[secondPosition]
                            } else if (state.firstRow == state.secondRow) {
                                // Adding key minus one before the modulo moves each column one
                                // step left with wrap-around, e.g. with key 5, column 0 becomes (0
                                // + 4) % 5 = 4 instead of going negative.
                                state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                                state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                                val firstPosition = state.firstRow * key.code + state.firstColumn
                                val secondPosition = state.secondRow * key.code + state.secondColumn
                                result[state.index] = mappedTable[firstPosition]
                                result[state.index + 1] = mappedTable[secondPosition]
                            } else {
                                // When rows and columns both differ, each character takes the
                                // other's column while keeping its own row.
                                val firstPosition = state.firstRow * key.code + state.secondColumn
                                val secondPosition = state.secondRow * key.code + state.firstColumn
                                result[state.index] = mappedTable[firstPosition]
                                result[state.index + 1] = mappedTable[secondPosition]
                            }
                        }
                        state.index += 2
                    }
                }
                // Every output character, including the odd tail and equal pairs, is XORed with
                // 0x359a as the last step.
                for (position in result.indices) {
                    result[position] = (result[position].code xor 0x359a).toChar()
                }
                return String(result)
            }

            /**
             * With third equal to 0, size is 1, so the loop stores second plus 65 and returns
             * before reading nameBytes.
             */
            private fun decodeName(first: Byte, second: Byte, third: Byte): String {
                var position = 3 - first * 2
                val size = 1 - third * 2
                val bytes = nameBytes
                var value = second + 65
                val out = ByteArray(size)
                var count = 0
                while (true) {
                    out[count] = value.toByte()
                    count++
                    position++
                    if (count == size) {
                        // Each byte is masked with 0xff so it maps to a character from 0 to 255
                        // rather than a negative code.
                        return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                    }
                    value -= bytes[position]
                }
            }
        }
    }

    /**
     * The arity of 4 given to Lambda matches the four parameters of invoke.
     */
    internal class ProfileIconLambda private constructor() : Lambda<Unit>(4), SlotFunction<ContentScope, SlotArguments.IconArguments, Composer, Int, Unit> {
        override fun invoke(
            scope: ContentScope,
            arguments: SlotArguments.IconArguments,
            composer: Composer,
            i: Int
        ) {
            content(
                scope,
                arguments,
                composer,
                i
            )
        }

        fun content(
            scope: ContentScope,
            arguments: SlotArguments.IconArguments,
            composer: Composer,
            i: Int
        ) {
            // Bits 0x281 of the flags decide skipping: i = 128 gives 128 and, if the composer is
            // skipping, returns without tracing or drawing; i = 129 gives 129 and runs the
            // content.
            if ((i and 0x281) == 128 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }

            if (isTraceInProgress()) {
                traceEventStart(
                    -1910341839, i, -1,
                    decodeString(charArrayOf(), 3631).intern()
                )
            }

            // Shows the profile drawable resource, passing 0 as the final argument.
            DrawableContent.show(
                ro.fenbeto.pay.R.drawable.ic_profile,
                composer,
                0
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }

        }

        companion object {
            /**
             * Assigned by initCipherKey in the init block, which runs before instance is created.
             */
            private var cipherKey = 0L

            init {
                initCipherKey()
            }

            @JvmField
            val instance = ProfileIconLambda()

            private fun initCipherKey() {
                cipherKey = 226287004220934959L
            }

            // Restores an obfuscated string whose characters are masked with the cipher key.
            private fun decodeString(source: CharArray, seed: Int): String {
                val state = LongCipherState()
                state.seed = seed
                val values = LongArray(source.size)
                state.index = 0
                // state.index is never advanced in this method; each loop moves on only if the
                // cached call with key -1754542114 changes it.
                while (state.index < source.size) {
                    val position = state.index
                    val character = source[state.index]
                    val mixed = callCached(
                        1402162071, '\ue275', 3643, 40,
                        { "" },
                        arrayOf(INT_TYPE, OBJECT_TYPE, OBJECT_TYPE),
                        character.code, state, state
                    ) as Long
                    // Each mixed value is XORed with cipherKey XOR the fixed constant, so changing
                    // cipherKey changes every character.
                    values[position] = mixed xor (cipherKey xor 0xee1ef0123c7519ceUL.toLong())
                    callCached(
                        -1754542114, '\u951e', 3067, 54,
                        { "" },
                        arrayOf(OBJECT_TYPE, OBJECT_TYPE),
                        state, state
                    )
                }
                val chars = CharArray(values.size)
                state.index = 0
                while (state.index < source.size) {
                    // Only the low 16 bits of each value survive the conversion to Int and then to
                    // Char.
                    chars[state.index] = values[state.index].toInt().toChar()
                    callCached(
                        -1754542114, '\u951e', 3067, 54,
                        { "" },
                        arrayOf(OBJECT_TYPE, OBJECT_TYPE),
                        state, state
                    )
                }
                return String(chars)
            }
        }
    }

    /**
     * Returns whatever profileIcon currently holds, including any value assigned to it after
     * start-up.
     */
    fun profileIconContent(): SlotFunction<ContentScope, SlotArguments.IconArguments, Composer, Int, Unit> = profileIcon

    /**
     * Returns whatever sizedImage currently holds, including any value assigned to it after
     * start-up.
     */
    fun sizedImageContent(): Frame<ContentScope, SlotArguments.ImageArguments, ImageSource, Composer, Int, Unit> = sizedImage

}
