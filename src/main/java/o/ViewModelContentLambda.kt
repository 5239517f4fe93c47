/*
 * Renders a box that fills its parent and holds a 24 dp loading indicator, then emits trailing
 * content and hands an effect built from the held model and items state to Effects.launch; a
 * second content overload shows a titled section. The class is a three-argument function object,
 * so it fits where content taking padding, a composer and changed flags is expected, and invoke
 * forwards straight to content. The companion holds the shared counters, key characters and byte
 * tables that the string helpers read, and it builds the single instance during its init. Every
 * reflective call site caches its resolved Method under an integer key and invokes it statically.
 */
package o

import app.ContentModel
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.ComposeCompilerApi
import kotlin.jvm.functions.Function3
import ro.fenbeto.pay.R

/**
 * Holds the model and items state only to pass them to the effect created at the end of content;
 * Lambda(3) records the arity matching the three invoke parameters.
 */
internal class ViewModelContentLambda internal constructor(
    private val model: ContentModel,
    private val itemsState: ContentState<List<ContentItems.Entry>>
) : Lambda<Unit>(3), Function3<ContentPadding, Composer, Int, Unit> {

    /**
     * Forwards all three arguments to content unchanged; the arithmetic around the call only
     * rewrites invokeCounter, each time reduced into 0..127 by % 128.
     */
    override fun invoke(p1: ContentPadding, p2: Composer, p3: Int) {
        val step = invokeParity + 27
        invokeCounter = step % 128
        val parity = step % 2
        content(p1, p2, p3)
        val next = invokeParity + 109
        invokeCounter = next % 128
        if (next % 2 != 0) {}
    }

    fun content(padding: ContentPadding, composer: Composer, changed: Int) {
        // Recomposition is skipped only when the changed bits under mask 0x51 equal exactly 16 and
        // the composer reports that skipping is allowed; any other flag combination runs the full
        // body.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val step = invokeCounter + 113
            invokeParity = step % 128
            if (step % 2 == 0) {
                composer.skipToGroupEnd()
                // Throws a NullPointerException on this path
                val length = (null as Array<Any>?)!!.size
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            // Tracing starts only while a trace is in progress, and the traceEventEnd at the end
            // of the body is guarded by the same check, so start and end stay balanced.
            when (if (isTraceInProgress()) 0 else 1) {
                0 -> {
                    val step = invokeCounter + 97
                    invokeParity = step % 128
                    if (step % 2 == 0) {}
                    val encoded = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    // The trace label comes back through the one-slot out array and is interned
                    // before it is passed to traceEventStart.
                    decodeString(8, 177, encoded, out)
                    traceEventStart(-637461352, changed, -1, (out[0] as String).intern())
                }
                else -> {}
            }
            // The box takes the fill modifier applied to the empty base modifier, so it occupies
            // its parent's full size.
            val modifier = SizeModifiers.fill(UiModifier.EMPTY)
            // Groups 733328855, -1323940314 and 2058660585 are opened here and below and closed by
            // the three endReplaceableGroup calls after the indicator, innermost first; changing
            // one key or removing one call without its partner unbalances the composer's group
            // structure.
            composer.startReplaceableGroup(733328855)
            // Builds the measure policy from the default layout alignment with its boolean flag
            // off, passing the composer and a changed mask of 0.
            val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.defaults.layoutAlignment(), false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // The composite key hash and the current local map are captured before the node
            // starts, because both are written into the node further down.
            val keyHash = ComposeNodes.compositeKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = UiNode.Companion.factory()
            val materialized = LayoutModifiers.materializer(modifier)
            // An applier that is not an Applier makes the code call invalidApplier before any node
            // is emitted.
            if (composer.applier !is Applier<*>) {
                val step = invokeParity + 107
                invokeCounter = step % 128
                if (step % 2 != 0) {}
                ComposeNodes.invalidApplier()
                val next = invokeCounter + 9
                invokeParity = next % 128
                if (next % 2 == 0) {}
            }
            // While the composer is inserting, a fresh node is created from the factory; otherwise
            // the node already at this position is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The updater writes into the node just created or reused; the measure policy and
            // composition local map are always pushed through set with their setters.
            val updater = NodeUpdater.of(composer)
            NodeUpdater.set(updater, measurePolicy, UiNode.Companion.measurePolicySetter())
            NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.Companion.localMapSetter())
            val keyHashSetter = UiNode.Companion.keyHashSetter()
            // The key hash is written when inserting, or when the remembered value differs from
            // the new hash; a remembered 42 against a new 42 leaves the node untouched, while 42
            // against 43 stores and applies 43.
            when (if (!updater.inserting) 86 else 74) {
                86 -> if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, keyHashSetter)
                }
                else -> {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, keyHashSetter)
                }
            }
            // The materialized modifier runs against a skippable updater wrapped around the same
            // composer, so the fill modifier is attached to this node.
            materialized.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The indicator is placed in the box scope with the indicator alignment and given a 24
            // dp size through withSize; the remaining arguments are passed exactly as written,
            // ending with the mask 30.
            LoadingIndicator.show(
                (AlignScopeInstance.INSTANCE as AlignScope).align(
                    SizeModifiers.withSize(UiModifier.EMPTY, Dimensions.dp(24.0f)),
                    Alignments.defaults.indicatorAlignment()
                ),
                0L, 0.0f, 0L, 0, composer, 0, 30
            )
            // Closes in reverse of the opens: group 2058660585, then the node, then group
            // -1323940314, then group 733328855.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Trailing content is emitted after the box has closed, so it is a sibling of the box
            // rather than a child.
            TrailingContent.render(composer, 0)
            // The effect gets the model and items state; its key is the constant true, so the key
            // never changes between recompositions, and 70 is the changed mask passed along.
            Effects.launch(true, ViewModelContentEffect(model, itemsState, null), composer, 70)
            if (isTraceInProgress()) {
                val step = invokeParity + 109
                invokeCounter = step % 128
                if (step % 2 != 0) {}
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * Byte table read by the decodeName overload taking Byte, Short, Short; each step
         * subtracts the next byte from a running value, and entry 3 also feeds the base for one
         * lookup.
         */
        private val encodedNameBytes = byteArrayOf()
        /**
         * Shifted right by one to give the base for the column helper's name: 106 ushr 1 is 53.
         */
        private const val encodedNameBase = 106
        private var decodeCounter = 0
        private var decodeParity = 1
        /**
         * invokeCounter and invokeParity are stepped by invoke and both content methods and are
         * always kept in 0..127 by % 128.
         */
        private var invokeCounter = 0
        private var invokeParity = 1
        /**
         * Source characters for the grid; on the path that builds a new grid, each one is mapped
         * through the cached reflective char function before it is stored.
         */
        private var alphabet = charArrayOf()
        /**
         * Mapped through the same reflective char function to give key, whose code acts as the
         * grid's row width in the row * width + column index arithmetic.
         */
        private var gridKey = '\u54b3'

        // Decodes an obfuscated string with a digraph cipher over a grid built from the alphabet
        private fun decodeString(offset: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // count starts at the requested output length and drops by one if it is odd, so the
            // pair loop always sees an even count.
            var count = length
            val state = PairCipherState()
            val source = alphabet
            val grid: CharArray
            when (if (source != null) 0 else 1) {
                1 -> grid = source
                else -> {
                    val size = source.size
                    grid = CharArray(size)
                    val step = decodeParity + 67
                    decodeCounter = step % 128
                    var position: Int
                    when (if (step % 2 != 0) 28 else 32) {
                        32 -> position = 0
                        else -> position = 0
                    }
                    // Fills the grid position by position, so it has exactly the alphabet's
                    // length.
                    while (position < size) {
                        val c = source[position]
                        val mapped: Char = try {
                            // Looks up the char-mapping Method under 592732776; on a miss it loads
                            // the owner class, builds the name with decodeName, resolves a static
                            // method taking one int and caches it, so later characters skip the
                            // resolution.
                            var method = ReflectionCache.methods.get(592732776)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                                val first: Byte = 0
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second.toShort(), (second + 1).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(592732776, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Unwraps the reflection wrapper so the invoked method's own exception
                            // propagates; when there is no cause, the original throwable is
                            // rethrown.
                            throw e.cause ?: e
                        }
                        grid[position] = mapped
                        position++
                        val next = decodeCounter + 47
                        decodeParity = next % 128
                        if (next % 2 == 0) {}
                    }
                }
            }
            val keyChar = gridKey
            val key: Char = try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), (second + 1).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The result always has exactly length characters, whatever the encoded array's size.
            val result = CharArray(count)
            // An odd length leaves one unpaired character at the end, which is only shifted down
            // by offset; for length 5, index 4 is handled here and pairs 0-1 and 2-3 go through
            // the grid.
            if (count % 2 != 0) {
                val step = decodeParity + 61
                decodeCounter = step % 128
                if (step % 2 != 0) {}
                count--
                result[count] = (encoded[count].code - offset).toChar()
            }
            // With a count of 0 or 1 no pairs remain, and only the final XOR pass runs.
            when (if (count > 1) 29 else 46) {
                29 -> {
                    state.index = 0
                    while (state.index < count) {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index + 1]
                        // Two identical characters in a pair are not looked up in the grid; both
                        // are only shifted down by offset.
                        if (state.first == state.second) {
                            result[state.index] = (state.first.code - offset).toChar()
                            result[state.index + 1] = (state.second.code - offset).toChar()
                            val step = decodeCounter + 5
                            decodeParity = step % 128
                            when (if (step % 2 == 0) 25 else 88) {
                                else -> {}
                            }
                        } else {
                            // Any other pair goes to the column helper along with state and the
                            // key code; the branches below read state's row and column fields
                            // after this call.
                            val column: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, state, state, key.code, state,
                                    state, key.code, state, state, key.code, state
                                )
                                var method = ReflectionCache.methods.get(-40273166)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                    val first = (encodedNameBase ushr 1).toByte()
                                    val second: Byte = -1
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first, second.toShort(), (second + 1).toByte().toShort(), name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-40273166, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // A result equal to the second column selects the same-column case:
                            // the first index comes from another cached helper and the second is
                            // row-major, so row 2, column 3 and key code 5 give 2 * 5 + 3 = 13.
                            if (column == state.secondColumn) {
                                val step = decodeCounter + 103
                                decodeParity = step % 128
                                val parity = step % 2
                                val firstIndex: Int = try {
                                    val args = arrayOf<Any?>(
                                        state, state, key.code, key.code, state, state,
                                        key.code, key.code, state, key.code, state
                                    )
                                    var method = ReflectionCache.methods.get(2034981593)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                        val first = (encodedNameBytes[3] - 1).toByte()
                                        val second: Byte = -1
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(first, second.toShort(), (second + 1).toByte().toShort(), name)
                                        method = owner.getMethod(
                                            name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methods.put(2034981593, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondIndex = state.secondRow * key.code + state.secondColumn
                                result[state.index] = grid[firstIndex]
                                result[state.index + 1] = grid[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                                state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                                val firstIndex = state.firstRow * key.code + state.firstColumn
                                val secondIndex = state.secondRow * key.code + state.secondColumn
                                result[state.index] = grid[firstIndex]
                                result[state.index + 1] = grid[secondIndex]
                            } else {
                                val firstIndex = state.firstRow * key.code + state.secondColumn
                                val secondIndex = state.secondRow * key.code + state.firstColumn
                                result[state.index] = grid[firstIndex]
                                result[state.index + 1] = grid[secondIndex]
                            }
                        }
                        // Moves by two because every iteration consumes one pair.
                        state.index += 2
                    }
                }
                else -> {}
            }
            var position = 0
            val step = decodeParity + 93
            decodeCounter = step % 128
            if (step % 2 != 0) {}
            // Every output character, including the unpaired last one, is XORed with 0x359a before
            // the string is built.
            while (position < result.size) {
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            out[0] = String(result)
        }

        // Builds a method name from the encoded byte deltas, one char per byte with a zero high byte
        private fun decodeName(base: Byte, start: Short, size: Short, out: Array<Any?>) {
            // The first character comes from 118 - base; each later one subtracts the next table
            // byte, read from start + 5 onward because position is incremented before each read.
            var value = 118 - base
            var position = start + 4
            // The name has size * 3 + 1 characters, so size 0 gives one character and size 2 gives
            // seven.
            val length = size * 3 + 1
            val source = encodedNameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                index = 0
                value += -position
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking each byte with 0xff keeps values above 127 in 128..255 instead of
                    // turning them into negative codes.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val delta = source[position]
                index++
                value += -delta
            }
        }

        /**
         * charOne through charFour are the per-round key characters read by decryptString, and
         * initChars assigns them during companion init.
         */
        private var charOne = 0.toChar()

        private var charTwo = 0.toChar()

        private var charThree = 0.toChar()

        private var charFour = 0.toChar()

        private var counterA = 0

        private var counterB = 1

        private var indexA = 0

        private var indexB = 1

        /**
         * Byte table read by the decodeName overload taking Int, Byte, Byte.
         */
        private val lookupBytes = byteArrayOf()

        private val lookupSeed = 108

        @JvmField
        val instance: ViewModelContentLambda

        /**
         * Counters are reset and the key characters assigned before the instance is created, so
         * any decryption after init reads the final key values.
         */
        init {
            counterA = 0
            counterB = 1
            indexA = 0
            indexB = 1

            initChars()
            instance = ViewModelContentLambda()
            // Leaves indexA at (1 + 75) % 128 = 76 once init finishes.
            indexA = (indexB + 75) % 128
        }

        private fun initChars() {
            charThree = '\uD753'
            charFour = '\u1117'
            charTwo = '\u83FC'
            charOne = '\u7127'
        }

        /**
         * Works on two characters at a time over 16 rounds and returns the first length
         * characters, so encrypted needs an even size and at least length characters; an odd
         * trailing character would push the read at index + 1 past the end.
         */
        private fun decryptString(encrypted: CharArray, length: Int, out: Array<Any?>) {
            val state = DecryptState()
            val decrypted = CharArray(encrypted.size)
            state.index = 0
            val pair = CharArray(2)

            while (state.index < encrypted.size) {
                counterA = (counterB + 119) % 128

                pair[0] = encrypted[state.index]
                pair[1] = encrypted[state.index + 1]

                // sum restarts at 58224 for every pair and drops by 40503 after each round, so
                // after the first round it is 17721.
                var sum = 58224

                counterB = (counterA + 93) % 128

                // 16 rounds; each half is mixed through a reflectively looked-up function
                for (round in 0 until 16) {
                    // Each round first rewrites the second half from the first, then the first
                    // half from the new second, so both halves change once per round.
                    val right = pair[1]
                    // The mix combines the half plus sum with the half shifted left by 4 plus a
                    // key from charTwo; the long XOR is cut back to a char, keeping only its low
                    // 16 bits.
                    val mixedLeft = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (charTwo.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedLeft = pair[0].code ushr 5
                    val keyLeft = charOne
                    try {
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        // The cached four-int helper combines the old second half with the mix,
                        // the shift by 5 and the round key, and its result becomes the new second
                        // half.
                        pair[1] = (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyLeft.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val left = pair[0]
                    // Mirrors the step above with charThree and charFour, reading the second half
                    // just rewritten.
                    val mixedRight = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (charThree.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    val keyRight = charFour
                    try {
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        pair[0] = (method as Method).invoke(null, left.code, mixedRight, shiftedRight, keyRight.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    sum -= 40503
                }

                decrypted[state.index] = pair[0]
                decrypted[state.index + 1] = pair[1]

                // Advances the cursor to the next pair
                try {
                    // The loop's exit depends on this call moving state.index, since nothing else
                    // in the loop changes it.
                    var method = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // Passing Int, Byte, Byte selects the decodeName overload that reads
                        // lookupBytes.
                        decodeName(zero.toInt(), zero, zero, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length characters of the decrypted buffer form the result.
            out[0] = String(decrypted, 0, length)
        }

        private fun decodeName(offsetSeed: Int, startSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            val source = lookupBytes
            // Produces lengthSeed * 3 + 1 bytes, starting from 72 - startSeed * 4 and reading
            // lookupBytes from 4 - offsetSeed * 2; lengthSeed 2 gives seven bytes.
            val size = lengthSeed * 3 + 1
            var value = 72 - startSeed * 4
            val start = 4 - offsetSeed * 2
            val result = ByteArray(size)
            var pos: Int
            var sourcePos: Int
            if (source == null) {
                pos = 0
                sourcePos = start
                sourcePos++
                value = size + -start
            } else {
                pos = 0
                sourcePos = start
            }
            while (true) {
                val next = pos + 1
                result[pos] = value.toByte()
                if (next == size) {
                    // java.lang.String(bytes, 0) places each byte in the low half of a char with a
                    // zero high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source[sourcePos]
                pos = next
                sourcePos++
                value += -step
            }
        }

        private val encodedBytes =
            byteArrayOf()

        /**
         * guardA and guardB are the counters stepped by the table decode, each kept in 0..127.
         */
        private var guardA = 0

        private var guardB = 1

        /**
         * Source table for the decode that takes reverse, mask and params; params choose a slice
         * of it by start and count.
         */
        private var charTable =
            charArrayOf()

        private var readIndex = 0

        private const val encodedKey = 174

        private var writeIndex = 1

        // Counters stepped by the control-flow obfuscation.
        private var tempSlotA = 0

        private var tempSlotB = 1

        private var counter = 0

        private var activeRequests = 1

        /**
         * Seed for the header-based decode: XORed with a fixed constant when the buffer is
         * expanded, and passed unchanged to each per-character call.
         */
        private var key = -3681175376307591486L

        // Rebuilds an encoded string through reflectively cached helpers and stores it in out[0].
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val data = DecodeState()
            val buffer = DecodeState.expand(key xor 0xc2633718d77256e4u.toLong(), chars, offset)
            data.index = 4
            // The loop ends only when data.index reaches buffer.size, and only the second
            // reflective call, which receives data, can move data.index.
            while (true) {
                if (data.index < buffer.size) {
                    val entryStep = tempSlotB + 49
                    tempSlotA = entryStep % 128
                    data.relativeIndex = data.index - 4
                    val position = data.index
                    val mixed = buffer[data.index].code.toLong() xor buffer[data.index % 4].code.toLong()
                    val relative = data.relativeIndex.toLong()
                    val seed = key
                    try {
                        buffer[position] = ((ReflectionCache.methods.get(-1783642377)
                            ?: (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType).also {
                                ReflectionCache.methods.put(-1783642377, it)
                            }) as Method).invoke(null, mixed, relative, seed) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    try {
                        ((ReflectionCache.methods.get(-551961777)
                            ?: (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java, Any::class.java).also {
                                ReflectionCache.methods.put(-551961777, it)
                            }) as Method).invoke(null, data, data)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val exitStep = tempSlotB + 29
                    tempSlotA = exitStep % 128
                } else {
                    // The output leaves out the four header characters, so a buffer of size 4
                    // gives an empty string.
                    out[0] = String(buffer, 4, buffer.size - 4)
                    break
                }
            }
        }

        private var decodeToggle = 0

        private var decodeStep = 1

        private var flowState = 0

        private var flowToggle = 1

        private var decodeKey = -1166777812610740922L

        // Mixes one character with the decoder state through a reflectively loaded method.
        private fun mixChar(c: Char, state: getDecodeState): Long {
            val args = arrayOf<Any?>(c.code, state, state)
            try {
                var method = getMethodCache.methodCache[1402162071]
                if (method == null) {
                    method = (getMethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    getMethodCache.methodCache[1402162071] = method
                }
                return (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Steps the decoder state through a reflectively loaded method.
        private fun advanceIndex(state: getDecodeState) {
            val args = arrayOf<Any?>(state, state)
            try {
                var method = getMethodCache.methodCache[-1754542114]
                if (method == null) {
                    method = (getMethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    getMethodCache.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private const val keyCharA: Char = '\u7ca2'

        private const val keyCharB: Char = '\u1d40'

        private const val keyCharC: Char = '\u35ec'

        private const val keyCharD: Char = '\uf2ae'

        // Builds a name from the byte table; each byte is read as a char with a zero high byte.
        private fun decodeName(offset: Int, start: Byte, base: Short, out: Array<Any?>) {
            var index = start * 3 + 4
            val source = encodedBytes
            var value = 72 - base * 2
            val size = 1 - offset * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value += -last
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![index]
                position++
                value += -step
                index++
            }
        }
    
    
    
    
    }

    @OptIn(ComposeCompilerApi::class)
    fun content(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val step = indexB + 115
            indexA = step % 128
            val skipping = composer.skipping
            if (step % 2 != 0) {
                // Never taken: indexB stays odd, so this sum stays even
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 7 / 0
            }
            // After skipping, indexB is set from indexA and the function returns before tracing
            // starts, so no traceEventEnd is needed.
            if (skipping) {
                composer.skipToGroupEnd()
                indexB = (indexA + 55) % 128
                return
            }
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 110, traceName)
            traceEventStart(-49414624, changed, -1, (traceName[0] as String).intern())
        }
        val encrypted = charArrayOf()
        val title = arrayOfNulls<Any>(1)
        // The title is the first 15 characters of the decrypted buffer and is interned before use.
        decryptString(encrypted, 15, title)
        SectionComposables.Section(
            (title[0] as String).intern(),
            ContentFactoryLambda.instance,
            composer,
            54
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodifica una stringa dalla tabella: mappatura, maschera, rotazione, inversione e spostamento
    private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
        val state = DecodeState()

        val start = params[0]
        val count = params[1]
        val shift = params[2]
        val rotate = params[3]
        val source: CharArray = charTable

        // Ogni carattere della tabella passa per un metodo risolto via reflection
        val sourceCopy = CharArray(source.size)
        // The whole table is mapped before the slice is taken, so this pass costs charTable's size
        // rather than count.
        for (i in source.indices) {
            sourceCopy[i] = try {
                val method = (get.addOnMultiWindowModeChangedListener.get(26989468) ?: run {
                    val c = get.resolveClass(0.toChar(), 2057, 20) as Class<*>
                    // buildKeyString is called with a = 0, so the method name is one character
                    // computed from encodedBytes.size + 107.
                    val nameMethod = buildKeyString(0.toByte(), 0.toByte(), encodedBytes.size.toByte())
                    c.getMethod(nameMethod, Int::class.javaPrimitiveType).also {
                        get.addOnMultiWindowModeChangedListener.put(26989468, it)
                    }
                }) as Method
                method.invoke(null, source[i].code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        var chars = CharArray(count)
        System.arraycopy(sourceCopy, start, chars, 0, count)

        // With a mask, each character goes through one of two cached helpers chosen by its mask
        // byte, 1 picking the first and any other value the second; both also get the previous
        // transformed character, starting at zero.
        if (mask != null) {
            val chars2 = CharArray(count)
            var previous = '\u0000'
            state.read = 0
            while (state.read < count) {
                val index = state.read
                val current = chars[state.read]
                if (mask[state.read] == 1.toByte()) {
                    chars2[index] = try {
                        val method = (get.addOnMultiWindowModeChangedListener.get(1317125068) ?: run {
                            val c = get.resolveClass(0.toChar(), 1962, 56) as Class<*>
                            val nameMethod = buildKeyString(0.toByte(), 0.toByte(), 0.toByte())
                            c.getMethod(nameMethod, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).also {
                                get.addOnMultiWindowModeChangedListener.put(1317125068, it)
                            }
                        }) as Method
                        method.invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    guardA = (guardB + 97) % 128
                } else {
                    chars2[index] = try {
                        val method = (get.addOnMultiWindowModeChangedListener.get(253592377) ?: run {
                            val c = get.resolveClass('\ufcc6', 1160, 42) as Class<*>
                            val nameMethod = buildKeyString(0.toByte(), 0.toByte(), 1.toByte())
                            c.getMethod(nameMethod, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).also {
                                get.addOnMultiWindowModeChangedListener.put(253592377, it)
                            }
                        }) as Method
                        method.invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // previous takes the transformed value rather than the original, so each output
                // character depends on the one before it.
                previous = chars2[state.read]
                // Il metodo risolto fa avanzare state.read
                try {
                    val method = (get.addOnMultiWindowModeChangedListener.get(-1571968791) ?: run {
                        (get.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java).also {
                                get.addOnMultiWindowModeChangedListener.put(-1571968791, it)
                            }
                    }) as Method
                    method.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = chars2
        }

        // Rotates left by rotate places: with count 5 and rotate 2, abcde becomes cdeab, the first
        // two moving to the end and the rest to the front; rotate must not exceed count.
        if (rotate > 0) {
            val cArr = CharArray(count)
            System.arraycopy(chars, 0, cArr, 0, count)
            System.arraycopy(cArr, 0, chars, count - rotate, rotate)
            System.arraycopy(cArr, rotate, chars, 0, count - rotate)
        }

        // Reversal runs after rotation, so the same example ends as baedc.
        if (reverse) {
            guardB = (guardA + 109) % 128
            val tmp = CharArray(count)
            for (i in 0 until count) {
                tmp[i] = chars[count - i - 1]
            }
            chars = tmp
        }

        // On the path that moves state.read by one, each character is lowered by params[2]; a
        // shift of 3 turns code 100 into 97.
        if (shift > 0) {
            state.read = 0
            while (state.read < count) {
                val step = guardB + 47
                guardA = step % 128
                if (step % 2 != 0) {
                    chars[state.read] = (chars[state.read].code ushr params[3]).toChar()
                    state.read /= 0
                    continue
                }
                chars[state.read] = (chars[state.read].code - params[2]).toChar()
                state.read++
            }
        }

        out[0] = String(chars)
    }

    /**
     * Builds 1 - a * 3 characters, starting from c + 107 and adding encodedBytes entries from 4 -
     * b * 4 onward; every call here passes a = 0, so no table byte is read and the result is one
     * character.
     */
    private fun buildKeyString(a: Byte, b: Byte, c: Byte): String {
        var value = c + 107
        val length = 1 - a * 3
        val sKey = encodedBytes
        var position = 4 - b * 4
        val array = ByteArray(length)
        val last = length - 1
        var index = 0

        while (true) {
            array[index] = value.toByte()
            if (index == last) {
                // Ogni byte diventa un carattere con byte alto zero
                return String(CharArray(array.size) { (array[it].toInt() and 0xff).toChar() })
            }
            index++
            value += sKey[position]
            position++
        }
    }
}
