/*
 * Composable pieces for a capture screen: two action buttons, a centered title, and two overlays
 * drawn over caller content (a progress spinner or a checkmark), plus a helper that runs a
 * callback later on a main-dispatcher coroutine. Each composable works the same way. It builds a
 * dirty mask from `changed` and the composer, skips when every argument is unchanged and the
 * composer allows it, and otherwise emits its UI. It then registers itself to re-run with the same
 * arguments. Trace labels are built at runtime by decodeName or decodeLabel, which call step
 * methods found by reflection and cached in ReflectionCache; decodeLabel also gets one method name
 * from decodeBytes. The top-level counters are stepped modulo 128 by these functions and shared by
 * every call.
 */
package common

import o.align
import app.AppButtons
import app.ImageComposables
import o.Texts
import app.BoxScopes
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import ro.fenbeto.commons.model.SydeVioScreenConfiguration
import o.Alignments
import o.Backgrounds
import o.ChangedFlags
import o.CompositionSupport
import o.Dimensions

/**
 * Byte source for decodeBytes: after the first output byte, each further byte subtracts the next
 * entry here from a running value.
 */
private val encodedBytes: ByteArray = byteArrayOf()
private val KEY_SEED = 219
/**
 * Step counters for the decode loops; each update adds a constant to one and stores the result
 * modulo 128 in the other, so both stay in 0..127.
 */
private var cursorA: Int = 0
private var cursorB: Int = 1

// Guard counters stepped on every path; their parity picks the branch taken, the other branches throw.
private var guardCounter: Int = 0
/**
 * Paired with guardCounter in the same way, e.g. guardCounter 0 in scheduleInvoke gives entry 125
 * and guardState 125.
 */
private var guardState: Int = 1
/**
 * Masks and keys read by decodeLabel: each mask is XORed with a 64-bit constant and narrowed to a
 * Char before it enters a round, and each key is passed as the last argument of a round step.
 */
private var secondMask: Char = '\u2488'
private var secondKey: Char = '\u1a49'
private var firstMask: Char = '\u3077'
private var firstKey: Char = '\ue165'
/**
 * Key for decodeName: XORed with a constant before CipherCursor.prepare, and passed unchanged as
 * the third argument of every per-char step.
 */
private var nameKey = 1300871429347296083L

// Opaque dispatcher: the selector is computed, but every call ends in launchInvoke.
fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
    val selector = first * -520 + second * 522 + (first.inv() or second or third).inv() * 521 + (second.inv() or first).inv() * -1042 + ((second.inv() or first).inv() or (first.inv() or third.inv() or second).inv()) * 521
        return launchInvoke(args)
}

/**
 * Public entry that hands function to dispatch together with the delay value 1000L; the three int
 * arguments only feed the selector.
 */
fun scheduleInvoke(function: () -> Unit) {
    // The counters move before and after dispatch: from guardCounter 0 the entry is 125, and with
    // guardState then 125 the exit is 206, which leaves guardCounter at 78 with an even exit.
    val entry = guardCounter + 125
    guardState = entry % 128
        dispatch(arrayOf<Any?>(function, 1000L), -983063226, 983063226, System.currentTimeMillis().toInt())
        val exit = guardState + 81
        guardCounter = exit % 128
        if (exit % 2 != 0) {
            val trap = 24 / 0
        }
}

// Decodes a string through reflectively resolved cipher steps, dropping the four-char header.
private fun decodeName(encoded: CharArray, length: Int, out: Array<Any?>) {
    // state.index runs from 4 to the end of the prepared array; the first four chars form a header
    // that every later char is XORed with.
    val state = CipherCursor()
    // The array comes from prepare with the masked key, the input and length; its size, not
    // length, bounds the loop below.
    val chars = CipherCursor.prepare(nameKey xor -0x3D9CC8E7288DA91CL, encoded, length)
        state.index = 4
        while (state.index < chars.size) {
            val entry = cursorA + 97
            cursorB = entry % 128
            // offset counts from zero at the first char past the header and is passed to the step
            // along with the mixed code and the key.
            state.offset = state.index - 4
                val position = state.index
                // The XOR partner cycles through the header by index % 4, e.g. index 6 is mixed
                // with chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = nameKey
                val charValue = try {
                    // On a cache miss the step method is looked up by reflection and stored under
                    // a fixed int key, so later chars reuse it.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the step, so the cause is rethrown and
                    // callers see the step's own exception.
                    throw e.cause ?: e
                }

                // Writing back in place does not disturb later chars, because only header chars
                // 0..3 are read as XOR partners and the loop never writes those.
                chars[position] = charValue
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val exit = cursorB + 69
                cursorA = exit % 128
        }
        // Drops the four header chars; a prepared array of size 4 gives an empty string.
        out[0] = String(chars, 4, chars.size - 4)
}

// Decodes a string pair by pair, each pair mixed over 16 rounds through reflectively resolved steps.
private fun decodeLabel(encoded: CharArray, length: Int, out: Array<Any?>) {
    val cursor = PairCursor()
        // The output has the input's size and is cut to length chars at the end.
        val decoded = CharArray(encoded.size)
        cursor.index = 0
        val block = CharArray(2)
        // Works on pairs, reading index and index + 1, so an input of odd size would read past its
        // end on the last pair; the cursor step after each pair is the only thing that moves
        // cursor.index.
        while (cursor.index < encoded.size) {
            val entry = cursorA + 117
            cursorB = entry % 128
            var sum: Int
            if (entry % 2 == 0) {
                block[1] = encoded[cursor.index]
                block[1] = encoded[cursor.index shl 1]
                // Each pair starts with sum 58224, which drops by 40503 each round: 17721 after
                // round one, -22782 after round two, and so on in Int arithmetic over 16 rounds.
                sum = 58224
            } else {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                sum = 58224
            }
                var round = 0
                while (round < 16) {
                    val step = cursorB + 53
                    cursorA = step % 128
                    // The order matters: block[1] is rebuilt from block[0], then block[0] is
                    // rebuilt from the new block[1], so swapping these halves would change every
                    // result.
                    val high = block[1]
                        // The masked value is truncated to Int and then Char, so only its low 16
                        // bits are added to the shifted low code.
                        val mixedLow = (block[0].code + sum) xor ((block[0].code shl 4) + (firstMask.code.toLong() xor -0x41E128ACB50FCCF8L).toInt().toChar().code)
                        val shiftedLow = block[0].code ushr 5
                        val firstRoundKey = firstKey
                        // The step takes four ints and returns one Char: the current high char,
                        // the mixed low value, the low code shifted right by 5, and the round key.
                        block[1] = try {
                            var method = ReflectionCache.methods.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            (method as Method).invoke(null, high.code, mixedLow, shiftedLow, firstRoundKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val low = block[0]
                        val mixedHigh = (block[1].code + sum) xor ((block[1].code shl 4) + (secondMask.code.toLong() xor -0x41E128ACB50FCCF8L).toInt().toChar().code)
                        val shiftedHigh = block[1].code ushr 5
                        val secondRoundKey = secondKey
                        block[0] = try {
                            var method = ReflectionCache.methods.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, secondRoundKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        sum -= 40503
                        round++
                }
            // Both chars are stored at the pair's position before the cursor step moves on.
            decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        // On a cache miss the method name comes from decodeBytes with all seeds
                        // zero, which gives size 3 * 0 + 1, a one-char name built without reading
                        // encodedBytes.
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(seed.toShort(), seed, seed.toInt(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
        }
    // String(char[], 0, length) throws IndexOutOfBoundsException when length is larger than
    // decoded.size, so length must not exceed the input size.
    val s = String(decoded, 0, length)
        val exit = cursorA + 87
        cursorB = exit % 128
        // Like decodeName, the result is returned through out[0]; callers read holder[0] as a
        // String and intern it for the trace call.
        os@ out[0] = s
}

/**
 * Button showing the string labelRes that calls onClick; primary picks the plain button call,
 * otherwise an accent-colored variant is used, and both get the same padding with 20 dp as the
 * last side value.
 */
fun ActionButton(labelRes: Int, primary: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    // This group key matches the one passed to traceEventStart, and the group is closed by
    // endRestartGroup at the end.
    val composer1 = composer.startRestartGroup(-1115646021)
    var dirty: Int
    // Slot 0, bits 1..3 of changed, belongs to labelRes; when the caller left it at zero, the
    // composer is asked, and 2 marks it unchanged.
    if ((changed and 0xe) == 0) {
        val labelFlag: Int
        if (composer1.changed(labelRes)) {
            val step = guardCounter + 71
            guardState = step % 128
            labelFlag = if (step % 2 == 0) 5 else 4
        } else {
            labelFlag = 2
        }
        dirty = labelFlag or changed
    } else {
        dirty = changed
    }
    // Slot 1, bits 4..6, belongs to primary: 32 means changed, 16 unchanged.
    if ((changed and 0x70) == 0) {
        val entry = guardCounter + 93
        guardState = entry % 128
        val primaryChanged: Boolean
        if (entry % 2 != 0) {
            primaryChanged = composer1.changed(primary)
        } else {
            val changedValue = composer1.changed(primary)
            val trap = 80 / 0
            primaryChanged = changedValue
        }
        val primaryFlag: Int
        if (primaryChanged) {
            val step = guardState + 65
            guardCounter = step % 128
            primaryFlag = if (step % 2 != 0) 4 else 32
        } else {
            primaryFlag = 16
        }
        dirty = dirty or primaryFlag
    }
    if ((changed and 0x380) == 0) {
        // Slot 2, bits 7..9, belongs to onClick and is compared by instance: 256 means changed,
        // 128 the same.
        dirty = (if (composer1.changedInstance(onClick)) 256 else 128) or dirty
    }
    var skipped = false
    // 0x2db keeps the force bit 0 and the two low bits of each slot; 146 is 2 + 16 + 128, so the
    // body is skipped only when no force bit is set, all three arguments report unchanged, and the
    // composer is skipping.
    if ((dirty and 0x2db) == 146) {
        val step = guardCounter + 57
        guardState = step % 128
        if (composer1.skipping) {
            composer1.skipToGroupEnd()
            skipped = true
        }
    }
    if (!skipped) {
        if (isTraceInProgress()) {
            // The label is built only while a trace is running, so the decode step costs nothing
            // otherwise.
            val holder = arrayOfNulls<Any>(1)
            decodeName(charArrayOf(), 1, holder)
            traceEventStart(-1115646021, dirty, -1, (holder[0] as String).intern())
        }
        if (primary) {
            // Each branch has its own replaceable group key, so the composer can tell the two
            // layouts apart when primary flips.
            composer1.startReplaceableGroup(189482150)
            val modifier =
                Paddings.padding(UiModifier.EMPTY as UiModifier, 0.0f, 0.0f, 0.0f, Dimensions.dp(20.0f), 7)
                // dirty shl 3 moves onClick's flags from bits 7..9 to bits 10..12, which is slot 3
                // of the callee, where onClick is the fourth argument; 0x30 sets slot 1, the
                // modifier, to 3 (static).
                AppButtons.button(
                    TextResources.string(labelRes),
                    modifier,
                    null,
                    onClick,
                    composer1,
                    dirty shl 3 and 0x1C00 or 0x30,
                    4
                )
            composer1.endReplaceableGroup()
        } else {
            composer1.startReplaceableGroup(189482332)
            val modifier =
                Paddings.padding(UiModifier.EMPTY as UiModifier, 0.0f, 0.0f, 0.0f, Dimensions.dp(20.0f), 7)
                val accentColor =
                    ThemeColors.accent()
                    // Here onClick is the sixth argument, slot 5 at bits 16..18, so the flags move
                    // by 9 and are masked with 0x70000.
                    AppButtons.button(
                        TextResources.string(labelRes),
                        modifier,
                        null,
                        accentColor,
                        0L,
                        onClick,
                        composer1,
                        dirty shl 9 and 0x70000 or 0x30,
                        20
                    )
            composer1.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            val step = guardCounter + 61
            guardState = step % 128
            traceEventEnd()
        }
    }
    // A null scope means no restart is registered; otherwise the lambda re-runs this function with
    // bit 0 of changed set, which forces recomposition.
    val restartScope = composer1.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { composer2, _ ->
            ActionButton(labelRes, primary, onClick, composer2, ChangedFlags.update(changed or 1))
        }
    }
}

/**
 * Same pattern as ActionButton with an extra capture type: primary together with
 * LABOR_CONTRACT_CAPTURE draws nothing, and every other case draws the same plain button, so
 * primary changes whether the button is drawn, not how it looks.
 */
fun DocumentActionButton(labelRes: Int, primary: Boolean, captureType: CaptureType, onClick: () -> Unit, composer: Composer, changed: Int) {
    val composer1 = composer.startRestartGroup(2060270170)
    var dirty: Int
    if ((changed and 0xe) != 0) {
        dirty = changed
    } else {
        val entry = guardState + 41
        guardCounter = entry % 128
        val labelChanged: Boolean
        if (entry % 2 != 0) {
            val changedValue = composer1.changed(labelRes)
            val trap = 50 / 0
            labelChanged = changedValue
        } else {
            labelChanged = composer1.changed(labelRes)
        }
        val labelFlag: Int
        if (labelChanged) {
            val step = guardState + 57
            guardCounter = step % 128
            labelFlag = 4
        } else {
            labelFlag = 2
        }
        dirty = labelFlag or changed
    }
    if ((changed and 0x70) == 0) {
        val entry = guardState + 41
        guardCounter = entry % 128
        val primaryChanged: Boolean
        if (entry % 2 != 0) {
            val changedValue = composer1.changed(primary)
            val trap = 96 / 0
            primaryChanged = changedValue
        } else {
            primaryChanged = composer1.changed(primary)
        }
        dirty = dirty or (if (primaryChanged) 32 else 16)
    }
    // Slot 2, bits 7..9, belongs to captureType and is compared by equality: 256 means changed,
    // 128 the same.
    if ((changed and 0x380) == 0) {
        val entry = guardState + 23
        guardCounter = entry % 128
        val typeFlag: Int
        if (entry % 2 != 0) {
            val changedValue = composer1.changed(captureType)
            (null as Any?)!!.hashCode()
            typeFlag = if (changedValue) 256 else 128
        } else if (!composer1.changed(captureType)) {
            typeFlag = 128
        } else {
            typeFlag = 256
        }
        dirty = dirty or typeFlag
    }
    if ((changed and 0x1c00) == 0) {
        // Slot 3, bits 10..12, belongs to onClick: 2048 means changed, 1024 the same.
        dirty = (if (composer1.changedInstance(onClick)) 2048 else 1024) or dirty
    }
    // 0x16db masks the force bit and the two low bits of each of the four slots; 1170 is 2 + 16 +
    // 128 + 1024, so all four arguments are unchanged.
    if ((dirty and 0x16db) == 1170 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val step = guardState + 37
            guardCounter = step % 128
            if (step % 2 != 0) {
                val holder = arrayOfNulls<Any>(1)
                decodeName(charArrayOf(), 0, holder)
                traceEventStart(2060270170, dirty, -1, (holder[0] as String).intern())
            } else {
                val holder = arrayOfNulls<Any>(1)
                decodeName(charArrayOf(), 1, holder)
                traceEventStart(2060270170, dirty, -1, (holder[0] as String).intern())
            }
        }
        // a is assigned only in branches that draw; the primary LABOR_CONTRACT_CAPTURE case emits
        // nothing between the trace calls.
        val a: UiModifier
            if (primary) {
                val step = guardState + 75
                guardCounter = step % 128
                if (step % 2 != 0) {
                    val laborContract = CaptureType.LABOR_CONTRACT_CAPTURE
                    val trap = 7 / 0
                    if (captureType != laborContract) {
                        a =
                            Paddings.padding(UiModifier.EMPTY as UiModifier, 0.0f, 0.0f, 0.0f, Dimensions.dp(20.0f), 7)
                            AppButtons.button(
                                TextResources.string(labelRes),
                                a,
                                null,
                                onClick,
                                composer1,
                                dirty and 0x1C00 or 0x30,
                                4
                            )
                    }
                } else if (captureType != CaptureType.LABOR_CONTRACT_CAPTURE) {
                    // onClick sits in slot 3 both here and in the callee, so dirty and 0x1C00
                    // passes its flags on without a shift, unlike ActionButton.
                    a =
                        Paddings.padding(UiModifier.EMPTY as UiModifier, 0.0f, 0.0f, 0.0f, Dimensions.dp(20.0f), 7)
                        AppButtons.button(
                            TextResources.string(labelRes),
                            a,
                            null,
                            onClick,
                            composer1,
                            dirty and 0x1C00 or 0x30,
                            4
                        )
                }
            } else {
                a =
                    Paddings.padding(UiModifier.EMPTY as UiModifier, 0.0f, 0.0f, 0.0f, Dimensions.dp(20.0f), 7)
                    AppButtons.button(
                        TextResources.string(labelRes),
                        a,
                        null,
                        onClick,
                        composer1,
                        dirty and 0x1C00 or 0x30,
                        4
                    )
            }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val restartScope = composer1.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { composer2, _ ->
            DocumentActionButton(labelRes, primary, captureType, onClick, composer2, ChangedFlags.update(changed or 1))
        }
    }
}

/**
 * Centered title in the accent color and title style: showTitle picks configuration.title,
 * otherwise titleSecondary is used, and a null value leaves its group empty.
 */
fun CaptureTitle(configuration: SydeVioScreenConfiguration, showTitle: Boolean, composer: Composer, changed: Int) {
    val composer1 = composer.startRestartGroup(-1433177351)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        val entry = guardState + 125
        guardCounter = entry % 128
        val configurationChanged: Boolean
        if (entry % 2 != 0) {
            val changedValue = composer1.changed(configuration)
            (null as Any?)!!.hashCode()
            configurationChanged = changedValue
        } else {
            configurationChanged = composer1.changed(configuration)
        }
        val configurationFlag: Int
        if (configurationChanged) {
            configurationFlag = 4
            val step = guardCounter + 105
            guardState = step % 128
        } else {
            configurationFlag = 2
        }
        dirty = configurationFlag or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = (if (composer1.changed(showTitle)) 32 else 16) or dirty
    }
    // 0x5b masks bit 0 and the two low bits of slots 0 and 1; 18 is 2 + 16, so both arguments are
    // unchanged.
    if ((dirty and 0x5b) == 18 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val step = guardCounter + 39
            guardState = step % 128
            val holder = arrayOfNulls<Any>(1)
            decodeLabel(charArrayOf(), 113, holder)
            traceEventStart(-1433177351, dirty, -1, (holder[0] as String).intern())
        }
        if (showTitle) {
            val entry = guardState + 125
            guardCounter = entry % 128
            // The two branches use distinct group keys so the slot table keeps them apart when
            // showTitle changes.
            composer1.startReplaceableGroup(1816865569)
            val title = configuration.title
                if (entry % 2 != 0) {
                    val trap = 8 / 0
                }
                // With no title the group is still started and ended, so the start and end calls
                // stay balanced.
                if (title != null) {
                    val style =
                        TypeStyles.title()
                        val alignment = TextAlignment.Companion.center()
                        Texts.text(
                            title,
                            null,
                            ThemeColors.accent(),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            TextAlignment.box(alignment),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            style,
                            composer1,
                            0,
                            0,
                            65018
                        )
                }
            composer1.endReplaceableGroup()
        } else {
            composer1.startReplaceableGroup(1816865795)
            val titleSecondary = configuration.titleSecondary
                if (titleSecondary != null) {
                    val style =
                        TypeStyles.title()
                        val alignment = TextAlignment.Companion.center()
                        Texts.text(
                            titleSecondary,
                            null,
                            ThemeColors.accent(),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            TextAlignment.box(alignment),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            style,
                            composer1,
                            0,
                            0,
                            65018
                        )
                }
            composer1.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val restartScope = composer1.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { composer2, _ ->
            CaptureTitle(configuration, showTitle, composer2, ChangedFlags.update(changed or 1))
        }
    }
}

/**
 * Draws content first; when showProgress is true it then covers it with a half-transparent accent
 * layer and a centered 60 dp circular indicator.
 */
fun ContentWithProgress(showProgress: Boolean, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    val composer1 = composer.startRestartGroup(-1761125538)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        val progressFlag: Int
        if (composer1.changed(showProgress)) {
            val step = guardCounter + 31
            guardState = step % 128
            progressFlag = 4
        } else {
            progressFlag = 2
        }
        dirty = progressFlag or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        val entry = guardState + 109
        guardCounter = entry % 128
        val contentFlag: Int
        if (entry % 2 != 0) {
            val changedInstance = composer1.changedInstance(content)
            (null as Any?)!!.hashCode()
            contentFlag = if (changedInstance) 32 else 16
        } else {
            contentFlag = if (composer1.changedInstance(content)) 32 else 16
        }
        dirty = contentFlag or dirty
    }
    if ((dirty and 0x5b) == 18 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val holder = arrayOfNulls<Any>(1)
            decodeLabel(charArrayOf(), 119, holder)
            traceEventStart(-1761125538, dirty, -1, (holder[0] as String).intern())
        }
        // content is slot 1 here, so dirty shr 3 and 0xe moves its flags from bits 4..6 down to
        // bits 1..3 for the call.
        content.invoke(composer1, dirty shr 3 and 0xe)
        if (showProgress) {
            // A layer at alpha 0.5 filling the size, drawn after content and so on top of it; its
            // input modifier gets an empty handler keyed on Unit.
            Boxes.box(
                InputModifiers.withInput(
                    Backgrounds.background(
                        AlphaModifiers.alpha(
                            SizeModifiers.wrapSize(
                                FillModifiers.fill(
                                    UiModifier.EMPTY as UiModifier,
                                    1.0f
                                )
                            ),
                            0.5f
                        ),
                        ThemeColors.accent()
                    ),
                    Unit
                ) {},
                composer1,
                0
            )
            val a =
                SizeModifiers.wrapSize(
                    FillModifiers.fill(
                        UiModifier.EMPTY as UiModifier,
                        2.0f
                    )
                )
                // Hand-built box layout: the groups opened here are closed below in reverse order
                // (2058660585, then the node, then -1323940314, then 733328855), and every start
                // must keep its matching end.
                composer1.startReplaceableGroup(733328855)
                val policy =
                    Boxes.measurePolicy(Alignments.DEFAULTS.topStart(), false, composer1, 0)
                    composer1.startReplaceableGroup(-1323940314)
                    val keyHash = CompositionSupport.keyHash(composer1)
                    val currentCompositionLocalMap = composer1.currentCompositionLocalMap
                    val factory = UiNode.FACTORY.nodeFactory()
                    val materializer = Materializers.materializerOf(a)
                    // The applier type is checked before any node call.
                    if (composer1.applier !is Applier<*>) {
                        CompositionSupport.invalidApplier()
                    }
                    composer1.startReusableNode()
                    // On first composition a node is created from the factory; on recomposition
                    // the existing node is reused.
                    if (!composer1.inserting) {
                        composer1.useNode()
                    } else {
                        composer1.createNode(factory)
                    }
                    val composer2 = NodeSetters.of(composer1)
                    NodeSetters.set(composer2, policy, UiNode.FACTORY.setPolicy())
                    NodeSetters.set(
                        composer2,
                        currentCompositionLocalMap,
                        UiNode.FACTORY.setLocals()
                    )
                    val keyHashSetter = UiNode.FACTORY.setKeyHash()
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged hash is not applied again.
                    if (composer2.inserting || composer2.rememberedValue() != keyHash) {
                        composer2.updateRememberedValue(keyHash)
                        composer2.apply(keyHash, keyHashSetter)
                    }
                    // The materializer applies modifier a to the node through the updater before
                    // the children are emitted.
                    materializer.invoke(NodeUpdater.box(NodeUpdater.of(composer1)), composer1, 0)
                    composer1.startReplaceableGroup(2058660585)
                    // A 60 dp square aligned to the center of the box scope.
                    val a1 =
                        SizeModifiers.wrapSize(
                            (BoxScopes.INSTANCE as AlignScope).align(
                                SizeModifiers.size(
                                    UiModifier.EMPTY as UiModifier,
                                    Dimensions.dp(60.0f)
                                ),
                                Alignments.DEFAULTS.center()
                            )
                        )
                        val colors =
                            ThemeProvider.current(
                                ThemeKeys.LOCAL,
                                composer1,
                                ThemeKeys.DEFAULT
                            )
                        // The color comes from ColorSet.dispatch on the current theme colors read
                        // through ThemeProvider, followed by a 2 dp value.
                        ProgressIndicators.circular(
                            a1,
                            ColorSet.dispatch(
                                arrayOf<Any?>(colors),
                                934034058,
                                -934034054,
                                  System.identityHashCode(colors)) as Long,
                                  Dimensions.dp(2.0f),
                                  0L,
                                  0,
                                  composer1,
                                  384,
                                  24
                        )
                    // The closing order mirrors the opening order above, innermost group first.
                    composer1.endReplaceableGroup()
                    composer1.endNode()
                    composer1.endReplaceableGroup()
                    composer1.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val restartScope = composer1.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { composer3, _ ->
            ContentWithProgress(showProgress, content, composer3, ChangedFlags.update(changed or 1))
        }
    }
}

/**
 * Like ContentWithProgress, but the overlay is drawn on every pass, and it shows a centered 60 dp
 * check drawable scaled to fit, with an empty content description.
 */
fun ContentWithCheckmark(content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    val entry = guardState + 109
    guardCounter = entry % 128
    val composer1 = composer.startRestartGroup(-173380736)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        val step = guardState + 27
        guardCounter = step % 128
        val contentFlag: Int
        if (step % 2 != 0) {
            val changedInstance = composer1.changedInstance(content)
            (null as Any?)!!.hashCode()
            contentFlag = if (changedInstance) 4 else 2
        } else if (composer1.changedInstance(content)) {
            contentFlag = 4
        } else {
            contentFlag = 2
        }
        dirty = contentFlag or changed
        val exit = guardState + 111
        guardCounter = exit % 128
    } else {
        dirty = changed
    }
    var skipped = false
    // 0xb masks bit 0 and the two low bits of slot 0; 2 means content is unchanged.
    if ((dirty and 0xb) == 2) {
        val step = guardState + 69
        guardCounter = step % 128
        if (composer1.skipping) {
            composer1.skipToGroupEnd()
            skipped = true
        }
    }
    if (!skipped) {
        if (isTraceInProgress()) {
            val holder = arrayOfNulls<Any>(1)
            decodeName(charArrayOf(), 1, holder)
            traceEventStart(-173380736, dirty, -1, (holder[0] as String).intern())
        }
        // content is slot 0 here, so its flags pass through as dirty and 0xE without a shift.
        content.invoke(composer1, dirty and 0xE)
        Boxes.box(
            InputModifiers.withInput(
                Backgrounds.background(
                    AlphaModifiers.alpha(
                        SizeModifiers.wrapSize(
                            FillModifiers.fill(
                                UiModifier.EMPTY as UiModifier,
                                1.0f
                            )
                        ),
                        0.5f
                    ),
                    ThemeColors.accent()
                ),
                Unit
            ) {},
            composer1,
            0
        )
        val a =
            SizeModifiers.wrapSize(
                FillModifiers.fill(
                    UiModifier.EMPTY as UiModifier,
                    2.0f
                )
            )
            composer1.startReplaceableGroup(733328855)
            val policy =
                Boxes.measurePolicy(Alignments.DEFAULTS.topStart(), false, composer1, 0)
                composer1.startReplaceableGroup(-1323940314)
                val keyHash = CompositionSupport.keyHash(composer1)
                val currentCompositionLocalMap = composer1.currentCompositionLocalMap
                val factory = UiNode.FACTORY.nodeFactory()
                val materializer = Materializers.materializerOf(a)
                if (composer1.applier !is Applier<*>) {
                    CompositionSupport.invalidApplier()
                }
                composer1.startReusableNode()
                // The node is created only when inserting; otherwise the existing node is reused.
                if (composer1.inserting) {
                    composer1.createNode(factory)
                    val step = guardState + 57
                    guardCounter = step % 128
                } else {
                    composer1.useNode()
                }
                val composer2 = NodeSetters.of(composer1)
                NodeSetters.set(composer2, policy, UiNode.FACTORY.setPolicy())
                NodeSetters.set(
                    composer2,
                    currentCompositionLocalMap,
                    UiNode.FACTORY.setLocals()
                )
                val keyHashSetter = UiNode.FACTORY.setKeyHash()
                if (composer2.inserting || composer2.rememberedValue() != keyHash) {
                    composer2.updateRememberedValue(keyHash)
                    composer2.apply(keyHash, keyHashSetter)
                }
                materializer.invoke(NodeUpdater.box(NodeUpdater.of(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
        val a1 =
            SizeModifiers.wrapSize(
                (BoxScopes.INSTANCE as AlignScope).align(
                    SizeModifiers.size(
                        UiModifier.EMPTY as UiModifier,
                        Dimensions.dp(60.0f)
                    ),
                    Alignments.DEFAULTS.center()
                )
            )
            ImageComposables.image(
                Painters.resource(ro.fenbeto.pay.R.drawable.ic_check_green_white, composer1, 0),
                "",
                a1,
                null,
                Scales.VALUES.fit(),
                0.0f,
                null,
                composer1,
                24632,
                104
            )
        // The groups close in reverse order of opening, matching the progress overlay above.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val restartScope = composer1.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { composer3, _ ->
            ContentWithCheckmark(content, composer3, ChangedFlags.update(changed or 1))
        }
    }
}

// Launches DelayedInvocation on a main-dispatcher scope; args[1] is read, but 1000L is always passed on.
private fun launchInvoke(args: Array<Any?>): Any? {
    // Unchecked cast: args[0] must be a () -> Unit.
    val function = args[0] as () -> Unit
        (args[1] as Number).toLong()
        try {
            // Launch failures are caught and turned into null, and the normal path also returns
            // null, so callers cannot tell the two apart.
            Launcher.launch(
                Scopes.scopeOf(DispatcherProvider.main() as CoroutineContext),
                null,
                null,
                DelayedInvocation(1000L, function, null),
                3
            )
        } catch (e: Exception) {
            return null
        }
    val step = guardState + 1
    guardCounter = step % 128
        if (step % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return null
}

/**
 * Goes through dispatch with the same selector arguments as scheduleInvoke; only args[1] differs.
 */
private fun scheduleInvokeAfter(function: () -> Unit, millis: Long) {
    dispatch(arrayOf<Any?>(function, millis), -983063226, 983063226, System.currentTimeMillis().toInt())
}

// Builds a name byte by byte from the running sum of encodedBytes.
private fun decodeBytes(offsetSeed: Short, lengthSeed: Byte, valueSeed: Int, out: Array<Any?>) {
    // The seeds scale by 3: offsetSeed moves the start index down from 4, lengthSeed sets size to
    // 3 * lengthSeed + 1, and valueSeed sets the first value to 3 * valueSeed + 72.
    var index = 4 - offsetSeed * 3
        val size = lengthSeed * 3 + 1
        var value = valueSeed * 3 + 72
        val source = encodedBytes
        val buffer = ByteArray(size)
        val last = size - 1
        var position: Int
        if (source == null) {
            position = 0
            value = index + -value
            index++
        } else {
            position = 0
        }
        while (true) {
            // Narrowed to a byte, so only the low 8 bits of value are stored.
            buffer[position] = value.toByte()
                if (position == last) {
                    // String(byte[], int hibyte) with hibyte 0 maps each byte to a char code in
                    // 0..255.
                    out[0] = java.lang.String(buffer, 0).toString()
                        return
                }
            // Each later byte subtracts source[index] from the running value; the last read is at
            // start + size - 2.
            val delta = source[index]
            position++
                value += -delta
                index++
        }
}
