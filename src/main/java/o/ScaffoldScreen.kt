/*
 * Renders a scaffold screen in Compose, with a top bar, a bottom bar and a body, from the loading
 * and bottom-bar observables of a ScreenViewModel. Content remembers a ScreenHostState across
 * recompositions and passes it, with both observables, to renderContent. renderContent hands three
 * composable lambdas and the loading flag to ScreenScaffold.render. Both composables register
 * restart scopes so the runtime can run them again with the same arguments. Trace names are
 * rebuilt at runtime by the companion's decode, which resolves helper methods by reflection and
 * caches them in ReflectionCache under integer keys.
 */
package o

import app.BaseScreen
import shared.ScreenContract

import app.ObservableValue

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Binds BaseScreen to ScreenViewModel and to the ScreenContract state, event and effect types, so
 * screenViewModel() can be cast to ScreenViewModel below.
 */
class ScaffoldScreen : BaseScreen<ScreenViewModel, ScreenContract.State, ScreenContract.Event, ScreenContract.Event.Effect>() {
    /**
     * The restart group key passed to startRestartGroup must stay fixed, because the runtime
     * matches this group across recompositions by that key.
     */
    override fun Content(composer: Composer, changed: Int) {
        val composer2: Composer = composer.startRestartGroup(-884702242)
        var dirty: Int
        // Bits 0xe of changed carry what the caller knows about this receiver; when they are zero,
        // composer2.changed(this) decides instead, giving 4 for changed or 2 for unchanged, so
        // changed=0 with an unchanged screen yields dirty=2.
        if (changed and 0xe == 0) {
            renderTock = (renderTick + 5) % 128
            dirty = (if (composer2.changed(this)) 4 else 2) or changed
            renderTick = (renderTock + 5) % 128
        } else {
            dirty = changed
        }
        // dirty and 0xb equal to 2 means the receiver is known unchanged and the force bit 0 is
        // clear; only then, and only if the composer allows skipping, is the whole body skipped.
        if (dirty and 0xb == 2 && composer2.skipping) {
            renderTick = (renderTock + 49) % 128
            composer2.skipToGroupEnd()
        } else {
            // The trace section name is decoded only while a trace is running, so normal frames
            // pay nothing for it.
            if (isTraceInProgress()) {
                val names = arrayOfNulls<Any>(1)
                decode(5.toByte(), 126, charArrayOf(), names)
                traceEventStart(-884702242, dirty, -1, (names[0] as String).intern())
            }
            // The replaceable group gives the remembered host state a fixed slot, so the same
            // ScreenHostState is found on every pass.
            composer2.startReplaceableGroup(-2073509326)
            var remembered = composer2.rememberedValue()
            // Composer.Empty marks the first composition at this slot; the state is created once
            // and stored, and later passes reuse it.
            if (remembered == Composer.Empty) {
                remembered = ScreenHostStates.create(ScreenHostState.INITIAL)
                composer2.updateRememberedValue(remembered)
            }
            val hostState = remembered as ScreenHostState
            composer2.endReplaceableGroup()
            // The last argument packs renderContent's changed flags: dirty shl 9 masked by 0x1c00
            // moves the receiver bits from 0xe up to bits 10 to 12, and the other terms fold
            // ObservableValue and BottomBarState stability into the lower parameter slots.
            renderContent(hostState, (screenViewModel() as ScreenViewModel).loadingState(), (screenViewModel() as ScreenViewModel).bottomBarState(), composer2, dirty shl 9 and 0x1c00 or (ObservableValue.stability shl 3 or 8 or ((ObservableValue.stability or BottomBarState.`$stable`) shl 6)))
            if (isTraceInProgress()) {
                val tick = renderTock + 31
                renderTick = tick % 128
                if (tick % 2 != 0) {
                    traceEventEnd()
                    (null as Any?)!!.hashCode()
                } else {
                    traceEventEnd()
                }
            }
        }
        // endRestartGroup returns null when nothing read in the group can invalidate it; otherwise
        // the scope learns how to rerun Content, and changed or 1 sets the force bit so that rerun
        // is not skipped.
        val endRestartGroup = composer2.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(block = { composer3: Composer, i: Int ->
                Content(composer3, ChangedFlags.update(changed or 1))
            })
        }
    }

    /**
     * The parameter names do not match their types: the ScreenHostState goes to the top bar and
     * body lambdas, the Boolean observable gives the loading flag, and the BottomBarState
     * observable feeds the bottom bar.
     */
    private fun renderContent(modifier: ScreenHostState, viewModel: ObservableValue<Boolean>, onClick: ObservableValue<BottomBarState>, composer: Composer, changed: Int) {
        val composer2: Composer = composer.startRestartGroup(-1427801696)
        if (isTraceInProgress()) {
            renderTick = (renderTock + 31) % 128
            val names = arrayOfNulls<Any>(1)
            decode(79.toByte(), 149, charArrayOf(), names)
            traceEventStart(-1427801696, changed, -1, (names[0] as String).intern())
        }
        // The flag is read on each composition, so a new value reaches ScreenScaffold.render the
        // next time this group recomposes.
        val booleanValue: Boolean = viewModel.value()
        // Each slot lambda is wrapped by ComposableLambdaFactory under its own fixed key with
        // composer2, so the composer can match the top bar, bottom bar and body across
        // recompositions.
        ScreenScaffold.render(null, ComposableLambdaFactory.create(composer2, -1531675200, ScaffoldScreenTopBar(modifier, this)), null, ComposableLambdaFactory.create(composer2, -191721527, ScaffoldScreenBottomBar(onClick)), ComposableLambdaFactory.create(composer2, -1694208463, ScaffoldScreenBody(modifier, this)), null, booleanValue, false, null, null, 0L, null, null, composer2, 27696, 0, 8101)
        if (isTraceInProgress()) {
            val tick = renderTock + 117
            renderTick = tick % 128
            if (tick % 2 != 0) {
                traceEventEnd()
                (null as Any?)!!.hashCode()
            } else {
                traceEventEnd()
            }
        }
        val endRestartGroup = composer2.endRestartGroup()
        // The restart lambda goes through the companion's callRenderContent, which reaches this
        // private method with the same four arguments and the force bit set.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(block = { composer3: Composer, i: Int ->
                callRenderContent(this, modifier, viewModel, onClick, composer3, ChangedFlags.update(changed or 1))
            })
            renderTock = (renderTick + 7) % 128
        }
    }

    /**
     * The companion's state is shared by all ScaffoldScreen instances.
     */
    companion object {
        /**
         * Supplies the byte increments that decodeName adds, one per output byte after the first.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        private val nameSeed: Int = 185

        /**
         * Like the other three counters, this is only ever written modulo 128, so it stays in 0 to
         * 127.
         */
        private var decodeTick: Int = 0

        private var decodeTock: Int = 1

        private var renderTick: Int = 0

        private var renderTock: Int = 1

        /**
         * Each entry is passed through a reflectively resolved method before decode uses it as the
         * lookup alphabet.
         */
        private var cipherTable: CharArray = charArrayOf()

        /**
         * This key goes through the same method as the table; its code then acts as the row width
         * when row and column become a table index.
         */
        private var cipherKey: Char = '\u54b2'

        /**
         * A static bridge that lets the restart lambda in renderContent call the private instance
         * method on a given screen.
         */
        @JvmStatic
        fun callRenderContent(screen: ScaffoldScreen, modifier: ScreenHostState, viewModel: ObservableValue<Boolean>, onClick: ObservableValue<BottomBarState>, composer: Composer, changed: Int) {
            renderTock = (renderTick + 125) % 128
            screen.renderContent(modifier, viewModel, onClick, composer, changed)
            renderTick = (renderTock + 99) % 128
        }

        // Decodes an obfuscated string from character pairs using the cipher table and key.
        private fun decode(offset: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            var count = length
            // The cursor holds the current pair of characters and their rows and columns; the
            // reflective helpers below read and fill it.
            val cursor = DecodeCursor()
            val table = cipherTable
            val decodedTable: CharArray
            // The table is rebuilt character by character into a fresh array, so cipherTable
            // itself is never changed by decode.
            if (table != null) {
                decodeTick = (decodeTock + 1) % 128
                val size = table.size
                decodedTable = CharArray(size)
                var index = 0
                while (index < size) {
                    decodeTock = (decodeTick + 71) % 128
                    decodedTable[index] = try {
                        // Lookups hit ReflectionCache by integer key; on a miss the class is
                        // loaded, the method name comes from decodeName, and the Method is stored
                        // so later calls skip the lookup.
                        var method: Any? = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), (zero.toInt() or 0x35).toShort(), 0.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps the callee's exception, so its cause is rethrown
                        // when there is one, leaving callers the original error.
                        throw e.cause ?: e
                    }
                    index++
                }
            } else {
                decodedTable = table
            }
            // The key goes through the same cached method, key 592732776, as each table entry.
            val key: Char = try {
                var method: Any? = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), (zero.toInt() or 0x35).toShort(), 0.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, cipherKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output has exactly count characters, one for each input character that decode
            // handles.
            val result = CharArray(count)
            if (count % 2 != 0) {
                val tick = decodeTick + 65
                decodeTock = tick % 128
                if (tick % 2 == 0) {
                    count += 125
                    result[count] = (chars[count].code + offset).toChar()
                } else {
                    count--
                    result[count] = (chars[count].code - offset).toChar()
                }
            }
            // Pairs are read two at a time from chars, so chars must hold at least count
            // characters for cursor.index + 1 to stay in bounds.
            if (count > 1) {
                decodeTock = (decodeTick + 113) % 128
                cursor.index = 0
                while (cursor.index < count) {
                    cursor.first = chars[cursor.index]
                    cursor.second = chars[cursor.index + 1]
                    // An equal pair skips the table: each character is just shifted down by
                    // offset.
                    if (cursor.first != cursor.second) {
                        // The helper returns a column for the pair; matching cursor.secondColumn
                        // selects the same-column case.
                        val column: Int = try {
                            var method: Any? = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), same.toShort(), same.toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            val args = arrayOf<Any?>(cursor, cursor, key.code, cursor, cursor, key.code, cursor, cursor,
                                    key.code, cursor, cursor, key.code, cursor)
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the same-column case the first index comes from a second helper,
                        // while the second is row times key plus column; with a key code of 8, row
                        // 2 and column 3 give 19.
                        if (column == cursor.secondColumn) {
                            val firstIndex: Int = try {
                                var method: Any? = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val two: Byte = (zero + 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero.toInt(), two.toShort(), (two - 2).toByte().toShort(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                val args = arrayOf<Any?>(cursor, cursor, key.code, key.code, cursor, cursor, key.code,
                                        key.code, cursor, key.code, cursor)
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = cursor.secondRow * key.code + cursor.secondColumn
                            result[cursor.index] = decodedTable[firstIndex]
                            result[cursor.index + 1] = decodedTable[secondIndex]
                        } else if (cursor.firstRow == cursor.secondRow) {
                            // Both characters share a row: shift each one column back.
                            decodeTick = (decodeTock + 97) % 128
                            // Adding key minus one and taking the remainder steps back one column
                            // with wraparound, so column 0 with a key code of 8 becomes 7.
                            cursor.firstColumn = (cursor.firstColumn + key.code - 1) % key.code
                            cursor.secondColumn = (cursor.secondColumn + key.code - 1) % key.code
                            val firstIndex = cursor.firstRow * key.code + cursor.firstColumn
                            val secondIndex = cursor.secondRow * key.code + cursor.secondColumn
                            result[cursor.index] = decodedTable[firstIndex]
                            result[cursor.index + 1] = decodedTable[secondIndex]
                        } else {
                            // Different rows and columns: swap the columns.
                            val firstIndex = cursor.firstRow * key.code + cursor.secondColumn
                            val secondIndex = cursor.secondRow * key.code + cursor.firstColumn
                            result[cursor.index] = decodedTable[firstIndex]
                            result[cursor.index + 1] = decodedTable[secondIndex]
                        }
                    } else {
                        result[cursor.index] = (cursor.first.code - offset).toChar()
                        result[cursor.index + 1] = (cursor.second.code - offset).toChar()
                    }
                    cursor.index += 2
                }
            }
            // A final XOR with 0x359a is applied to every character, after any pair case or the
            // odd-length step.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // Callers read out[0] and cast it to String.
            out[0] = String(result)
        }

        // Rebuilds a reflective method name from nameBytes.
        private fun decodeName(start: Int, seed: Short, lengthSeed: Short, out: Array<Any?>) {
            // The first output byte is seed plus 65, and each later byte adds the next increment
            // from nameBytes to the running value.
            val bytes = nameBytes
            var value = seed + 65
            // position is incremented before each read, so the first increment comes from index 4
            // - start * 3.
            var position = 3 - start * 3
            // The output length is 1 - 2 * lengthSeed, so lengthSeed 0 gives one byte and -1 gives
            // three.
            val size = 1 - lengthSeed * 2
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bytes == null) {
                value = last + value
                index = 0
            } else {
                index = 0
            }
            // The loop returns right after writing index last, so a one-byte name reads nothing
            // from nameBytes.
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has as many
                    // characters as result has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += bytes[position]
                index = next
            }
        }
    }
}
