/*
 * Emits a composable screen that places one box, driven by uiState, inside a styled layout node,
 * and builds its trace labels at run time. ScreenContent opens a restart group and uses the
 * changed bits and a comparison of uiState to decide whether it may skip. If it does not skip, it
 * builds a styled modifier, a measure rule and a reusable node before drawing the inner box. The
 * object-level counters are read and rewritten on every pass, and they pick between paired
 * branches. decodeString rebuilds a label from a character grid using reflected helper methods
 * that it caches, and decodeBytes produces the method names for that lookup.
 */
package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * The counters and decoding state are object-level fields, so every call of ScreenContent and
 * decodeString reads and rewrites the same values.
 */
object ScreenContainer {

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun ScreenContent(uiState: UiModifier, composer: Composer, changed: Int) {
        // Every counter update stores its sum modulo 128, which keeps these non-negative counters
        // within 0..127.
        val entry = readIndex + 97
        writeIndex = entry % 128
        val restartComposer: Composer
        val checkChanged: Boolean
        // Both branches open the same restart group key; they differ only in which bits of changed
        // decide whether uiState must be compared.
        if (entry % 2 == 0) {
            restartComposer = composer.startRestartGroup(80905374)
            checkChanged = (changed and 0x12) == 0
        } else {
            restartComposer = composer.startRestartGroup(80905374)
            checkChanged = (changed and 0xe) == 0
        }
        val dirty: Int
        // When those bits are clear, the composer compares uiState with its stored value; a change
        // contributes 4 and no change contributes 2 to dirty.
        if (checkChanged) {
            val step = readIndex + 9
            writeIndex = step % 128
            val changedFlag: Int
            if (step % 2 == 0) {
                val isChanged = restartComposer.changed(uiState)
                val trap = 48 / 0
                changedFlag = if (!isChanged) 2 else 4
            } else {
                changedFlag = if (restartComposer.changed(uiState)) 4 else 2
            }
            dirty = changedFlag or changed
        } else {
            dirty = changed
        }
        // Worked case: changed 0 and an unchanged uiState give dirty 2, and 2 and 0xb is 2, so the
        // body is skipped if the composer is skipping; a changed uiState gives dirty 4, and 4 and
        // 0xb is 0, so the body runs.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            val step = readIndex + 49
            writeIndex = step % 128
            // Skipping keeps the previously emitted content and jumps to the group end, so nothing
            // runs before endRestartGroup.
            restartComposer.skipToGroupEnd()
        } else {
            // Tracing is checked separately here and before traceEventEnd; both branches pass the
            // same key and dirty value and differ only in the arguments given to decodeString for
            // the interned label.
            if (isTraceInProgress()) {
                val step = readIndex + 27
                writeIndex = step % 128
                if (step % 2 == 0) {
                    val traceName = arrayOfNulls<Any>(1)
                    decodeString(37.toByte(), 74, charArrayOf(), traceName)
                    traceEventStart(80905374, dirty, -1, (traceName[0] as String).intern())
                } else {
                    val traceName = arrayOfNulls<Any>(1)
                    decodeString(46.toByte(), 64, charArrayOf(), traceName)
                    traceEventStart(80905374, dirty, -1, (traceName[0] as String).intern())
                }
            }
            // The outer node's modifier starts empty and gains a surface style resolved against
            // the environment value read from the composition locals.
            val empty: UiModifier = UiModifier.Empty
            val style: SurfaceStyle = SurfaceStyle.Defaults.INSTANCE
            val environment = restartComposer.consume(EnvironmentLocals.key())
            val styled = StyledModifiers.styled(
                empty,
                SurfaceStyles.resolve(style, environment, restartComposer, 0),
                restartComposer,
                0
            )
            // This group, the group below it and the inner content group must be closed in reverse
            // order together with the node, as the end calls further down do.
            restartComposer.startReplaceableGroup(733328855)
            val measureRule = BoxLayout.rememberMeasureRule(
                ContentAlignment.Defaults.defaultAlignment(),
                false,
                restartComposer,
                0
            )
            restartComposer.startReplaceableGroup(-1323940314)
            // The key hash, composition locals, node factory and materializer are captured before
            // the node starts because the updater and materializer consume them afterwards.
            val keyHash = ComposeNodes.currentKeyHash(restartComposer)
            val localValues = restartComposer.currentCompositionLocalMap
            val factory = UiNode.Factory.nodeFactory()
            val materializer = ModifierMaterializer.materializerOf(styled)
            // Node emission expects the composer's applier to be an Applier; otherwise
            // ComposeNodes.invalidApplier is called.
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            // On first composition a node is created from the factory; on recomposition the node
            // already at this position is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
                val step = writeIndex + 113
                readIndex = step % 128
            } else {
                restartComposer.useNode()
            }
            val updater = NodeUpdater.create(restartComposer)
            // The measure rule and local values go through NodeUpdater.set, but the key hash is
            // handled by hand: it is stored and applied when inserting or when the remembered
            // value differs, and left alone otherwise.
            NodeUpdater.set(updater, measureRule, UiNode.Factory.setMeasureRule())
            NodeUpdater.set(updater, localValues, UiNode.Factory.setLocalValues())
            val setKeyHash = UiNode.Factory.setKeyHash()
            if (!updater.inserting) {
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            materializer.invoke(SkipUpdater.of(SkipUpdater.create(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val contentScope = BoxScopes.INSTANCE
            // Only the bits of dirty selected by 0xe are forwarded to the inner box along with
            // uiState.
            BoxLayout.emptyBox(uiState, restartComposer, dirty and 0xe)
            // These calls close, in order, the content group, the reusable node and the two groups
            // opened before the node; reordering them would unbalance the composer's group stack.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = readIndex + 101
                writeIndex = step % 128
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when the group cannot be recomposed on its own, and in that
        // case no restart lambda is registered.
        val restartScope = restartComposer.endRestartGroup()
        if (restartScope != null) {
            // The restart lambda passes the caller's original changed value with bit 1 set, via
            // ChangedFlags.update, rather than the computed dirty value.
            restartScope.updateScope { nextComposer, _ ->
                ScreenContent(uiState, nextComposer, ChangedFlags.update(changed or 1))
            }
            val step = readIndex + 55
            writeIndex = step % 128
        }
    }

    // Branch counters: readIndex stays even and writeIndex odd, so the even-sum branches are never taken.
    private var writeIndex: Int = 0x1
    private var readIndex: Int = 0x0
    /**
     * decodeString rewrites this counter and its mirror, each from the other plus a constant
     * modulo 128, and their parity picks the pair-reading branch of each round.
     */
    private var decodeCounter: Int = 0
    private var decodeCounterMirror: Int = 1
    /**
     * These are the source characters of the grid alphabet, and each one is mapped through a
     * reflected helper before use.
     */
    private var encodedChars: CharArray? = charArrayOf()
    /**
     * The mapped value of this character is the row width for every row-and-column position in
     * decodeString.
     */
    private var gridWidth: Char = '\u54b3'
    private val MASK: Int = 0xFF
    private val ENCODED_BYTES: ByteArray = byteArrayOf()

    /** Decodes an encrypted string into out[0]. */
    private fun decodeString(salt: Byte, length: Int, state: CharArray, out: Array<Any?>) {
        // count is how many characters of state are consumed; the result array always has exactly
        // length characters.
        var count = length
        val cipher = CipherState()
        val source = encodedChars
        val alphabet: CharArray?
        if (source != null) {
            val step = decodeCounter + 69
            decodeCounterMirror = step % 128
            // The alphabet gets one character per entry of encodedChars, each produced by invoking
            // the cached reflected method with that entry's code.
            val size = source.size
            alphabet = CharArray(size)
            var index = 0
            while (index < size) {
                val plain = try {
                    // A method is looked up once per cache key, stored in MethodCache.methods, and
                    // reused on later calls.
                    var method = MethodCache.methods.get(592732776)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zero, zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(592732776, method)
                    }
                    (method as Method).invoke(null, source[index].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's own exceptions in
                    // InvocationTargetException, so the cause is rethrown; other failures are
                    // rethrown unchanged.
                    throw e.cause ?: e
                }
                alphabet[index] = plain
                index++
            }
        } else {
            alphabet = source
        }
        // The width is produced the same way from gridWidth, and each alphabet position below is
        // row times width plus column.
        val width: Char = try {
            var method = MethodCache.methods.get(592732776)
            if (method == null) {
                val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeBytes(zero.toInt(), zero, zero.toShort(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                MethodCache.methods.put(592732776, method)
            }
            (method as Method).invoke(null, gridWidth.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(count)
        if (count % 2 != 0) {
            val step = decodeCounter + 11
            decodeCounterMirror = step % 128
            if (step % 2 == 0) {
                count += 105
                result[count] = (state[count].code + salt).toChar()
            } else {
                // Decrementing makes count even and points at the last character, which is decoded
                // alone by subtracting salt and is then excluded from the pair loop.
                count--
                result[count] = (state[count].code - salt).toChar()
            }
        }
        if (count > 1) {
            cipher.index = 0
            val step = decodeCounter + 65
            decodeCounterMirror = step % 128
            // Each round consumes two characters, so cipher.index advances by 2 and stays even.
            while (cipher.index < count) {
                val round = decodeCounterMirror + 9
                decodeCounter = round % 128
                val samePair: Boolean
                if (round % 2 != 0) {
                    cipher.firstChar = state[cipher.index]
                    cipher.secondChar = state[cipher.index - 1]
                    samePair = cipher.firstChar == cipher.secondChar
                } else {
                    cipher.firstChar = state[cipher.index]
                    cipher.secondChar = state[cipher.index + 1]
                    samePair = cipher.firstChar == cipher.secondChar
                }
                // A pair of identical characters bypasses the grid, and each is decoded by
                // subtracting salt from its code.
                if (samePair) {
                    result[cipher.index] = (cipher.firstChar.code - salt).toChar()
                    result[cipher.index + 1] = (cipher.secondChar.code - salt).toChar()
                } else {
                    // Otherwise a reflected helper receives the shared cipher object and the width
                    // and returns a column; the row and column fields read by the three rules
                    // below come from that same cipher object.
                    val lookupColumn = try {
                        var method = MethodCache.methods.get(-40273166)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toInt(), (zero.toInt() or 0x35).toByte(), 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            MethodCache.methods.put(-40273166, method)
                        }
                        (method as Method).invoke(
                            null,
                            cipher, cipher, width.code,
                            cipher, cipher, width.code,
                            cipher, cipher, width.code,
                            cipher, cipher, width.code,
                            cipher
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // When the returned column equals secondColumn, another reflected helper gives
                    // the first position, and the second is secondRow times width plus
                    // secondColumn.
                    if (lookupColumn == cipher.secondColumn) {
                        val firstPosition = try {
                            var method = MethodCache.methods.get(2034981593)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(zero.toInt(), (zero.toInt() or 0x33).toByte(), 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                MethodCache.methods.put(2034981593, method)
                            }
                            (method as Method).invoke(
                                null,
                                cipher, cipher, width.code, width.code,
                                cipher, cipher, width.code, width.code,
                                cipher, width.code, cipher
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondPosition = cipher.secondRow * width.code + cipher.secondColumn
                        result[cipher.index] = alphabet!![firstPosition]
                        result[cipher.index + 1] = alphabet[secondPosition]
                    } else if (cipher.firstRow == cipher.secondRow) {
                        val shift = decodeCounter + 103
                        decodeCounterMirror = shift % 128
                        // Same row: both columns move one step left with wrap-around; with width
                        // 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                        cipher.firstColumn = (cipher.firstColumn + width.code - 1) % width.code
                        cipher.secondColumn = (cipher.secondColumn + width.code - 1) % width.code
                        val firstPosition = cipher.firstRow * width.code + cipher.firstColumn
                        val secondPosition = cipher.secondRow * width.code + cipher.secondColumn
                        result[cipher.index] = alphabet!![firstPosition]
                        result[cipher.index + 1] = alphabet[secondPosition]
                    } else {
                        // Different row and column: each character keeps its own row and takes the
                        // other's column, landing on the opposite corners of the rectangle the
                        // pair spans.
                        val firstPosition = cipher.firstRow * width.code + cipher.secondColumn
                        val secondPosition = cipher.secondRow * width.code + cipher.firstColumn
                        result[cipher.index] = alphabet!![firstPosition]
                        result[cipher.index + 1] = alphabet[secondPosition]
                        val tail = decodeCounterMirror + 55
                        decodeCounter = tail % 128
                    }
                }
                cipher.index += 2
            }
        }
        // Every character, including those decoded by subtracting salt, is XORed with 0x359a
        // before the string is built.
        for (idx in result.indices) {
            result[idx] = (result[idx].code xor 0x359a).toChar()
        }
        out[0] = String(result)
    }

    /**
     * The first output byte is 118 minus salt, and each later byte adds the next ENCODED_BYTES
     * entry to the previous value, truncated to a byte.
     */
    private fun decodeBytes(len: Int, salt: Byte, length: Short, out: Array<Any?>) {
        val bytes = ENCODED_BYTES
        var value = 118 - salt
        // The size is 1 - len * 3, so len 0, which every caller here passes, yields one byte, and
        // the loop returns before reading ENCODED_BYTES.
        val size = 1 - len * 3
        // position is incremented before each read, so the first entry read is at index 4 - length
        // * 4.
        var position = 3 - length * 4
        val result = ByteArray(size)
        val last = size - 1
        var i = 0
        if (bytes == null) {
            value = position + last
        }
        while (true) {
            position++
            result[i] = value.toByte()
            // The loop ends right after the last byte is written, so size bytes are written and
            // size - 1 entries are read.
            if (i == last) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val next = bytes[position]
            i++
            value += next
        }
    }
}
