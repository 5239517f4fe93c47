/*
 * Renders the transfer area of a payments screen with Jetpack Compose and turns taps into
 * navigation requests. transferActionsPanel slides a panel in or out and fills it through
 * panelContent, which picks romanianActions or italianActions from the selected country; their
 * tiles report choices through the onFlow and onRoute callbacks. transferList draws one clickable
 * row per item and passes a tapped item to openTransferDetails, which picks a destination from
 * payment kind, direction and type. emptyTransfers draws a picture and text in place of an empty
 * list. Trace labels and extra keys are produced at run time by the private decode helpers, which
 * share the top-level mutable fields and resolve their helper methods by reflection through
 * MethodCache.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package payments

import o.align
import o.NodeUpdater
import app.Updaters
import o.ColumnContent
import o.UiShape
import o.Materializer
import android.content.Context
import android.content.res.Configuration
import android.os.Parcelable
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.p2p.model.PagoBillDetailModel
import ro.fenbeto.p2p.model.PagoSubscriptionDetailsModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import java.util.Locale

/**
 * Byte table decodeName reads after the first output byte: each later byte is the running value
 * minus the table byte at the next cursor position. When it is null, decodeName derives its first
 * byte from the cursor instead.
 */
private val _cipherBytes: ByteArray? = byteArrayOf()
private const val _seedBase: Int = 78
private var _stepIdx: Int = 0
private var _altToggle: Int = 1
private var _pass1: Int = 0
private var _pass2: Int = 1
/**
 * Source characters for decodeIndexed. Each one is passed through a reflected Int-to-Char method
 * to build the alphabet that the index inputs point into; when it is null, null is used as the
 * alphabet unchanged.
 */
private var _rawOut: CharArray? = charArrayOf()
/**
 * Passed through a reflected Int-to-Int method in decodeIndexed; the result is the key subtracted
 * from every alphabet char that decodeIndexed writes out.
 */
private var _seedHex: Int = -1975575339
/**
 * These two flags choose decodeIndexed's input: _flipFlag2 is tested first and reads the bytes
 * argument, then _flipFlag1 reads chars, and only when both are false are the indices read.
 */
private var _flipFlag1: Boolean = true
private var _flipFlag2: Boolean = true
/**
 * Source for decodePairs' lookup table, mapped char by char through a reflected method. The table
 * is treated as rows of modulus entries, so a row and column pair selects index row * modulus +
 * col.
 */
private var _pipeline: CharArray? = charArrayOf()
/**
 * Mapped by a reflected method to the modulus decodePairs uses as the row width of its table.
 */
private var _keyChar: Char = '\u54b3'

// State of the panel content decoder
private var _innerStep: Int = 0
private var _innerToggle: Int = 1
private var _innerPass1: Int = 0
private var _innerPass2: Int = 1
/**
 * Mixed into every value decodeLongs produces: depending on step parity it is ORed or XORed with a
 * fixed 64-bit constant, and that result is XORed into the reflected mixer's output.
 */
private var _innerKey: Long = 4863268326978872286L

/**
 * Reads the animated offset as a Float through floatValue. The panel's layer lambda calls this on
 * each run, so the translation follows the animation rather than a value captured at composition.
 */
fun offsetValue(state: AnimatedValue<Float>): Float {
    val step = _pass1 + 63
    _pass2 = step % 128
    val value = floatValue(state)
    if (step % 2 == 0) {
        (null as Array<Any>?)!!.size
    }
    _pass2 = (_pass1 + 51) % 128
    return value
}

/**
 * Public entry for the empty-list placeholder. emptyTransfersContent also re-enters here from its
 * own restart scope when it recomposes by itself.
 */
fun emptyTransfers(composer: Composer, changed: Int) {
    val step = _pass2 + 91
    _pass1 = step % 128
    emptyTransfersContent(composer, changed)
    if (step % 2 != 0) {
        (null as Array<Any>?)!!.size
    }
    _pass2 = (_pass1 + 117) % 128
}

/**
 * Draws the Romanian action tiles (send, request, split costs) from a packed argument array. args
 * must hold onFlow, sendFlag, composer and the changed bits in that order; a different order fails
 * at the casts below with ClassCastException. The function returns null on every path, so callers
 * use it only for its side effects.
 */
fun romanianActionsDispatch(args: Array<Any?>, opA: Int, opB: Int, opC: Int): Any? {
    val opKey = opA * -963 - 964 + opB * 965 + (opA.inv() or (opB.inv() or opC).inv()) * -964 +
        ((opB.inv() or opC.inv()).inv() or (opB.inv() or opA).inv()) * -964
    val onFlow = args[0] as (TransferEvent.Flow.Start) -> Unit
    val sendFlag = args[1] as Boolean
    val composer = args[2] as Composer
    val changed = (args[3] as Number).toInt()
    // The restart group key matches the key given to traceEventStart below, and the group must be
    // closed by endRestartGroup on both the skip path and the drawing path.
    val restartComposer = composer.startRestartGroup(-725439310)
    // Bits 0xe hold onFlow's state: 4 when changedInstance reports a different lambda, 2 when it
    // is the same one. If the caller already set bits in that field, they are kept and no
    // comparison is made.
    var dirty = if ((changed and 0xe) == 0) {
        (if (restartComposer.changedInstance(onFlow)) 4 else 2) or changed
    } else {
        changed
    }
    // Bits 0x70 do the same for sendFlag, with 32 for changed and 16 for unchanged.
    if ((changed and 0x70) == 0) {
        dirty = (if (restartComposer.changed(sendFlag)) 32 else 16) or dirty
    }
    // 0x5b keeps bit 0 plus two bits of each argument's field, so it equals 18 (2 + 16) only when
    // both arguments are marked unchanged and bit 0 is clear. For example dirty 34 (onFlow
    // unchanged, sendFlag changed) masks to 2, fails the test, and the tiles are drawn again.
    if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            // The trace label is decoded only while a trace is running, so ordinary composition
            // never calls decodePairs here.
            decodePairs(63, charArrayOf(), 77.toByte(), info)
            traceEventStart(-725439310, dirty, -1, (info[0] as String).intern())
            _pass2 = (_pass1 + 79) % 128
        }
        // A Navigator is built from the composition's current Context through
        // Navigator.Factory.dispatch; of the three tiles, only the split-costs tile uses it.
        val factory = Navigator.FACTORY
        val navigator = Navigator.Factory.dispatch(
            arrayOf<Any?>(factory, restartComposer.consume(AndroidLocals.localContext() as LocalKey) as Context),
            457363630, -457363630, System.identityHashCode(factory)
        ) as Navigator
        val sendLabel = ResourceText.load(R.string.send_money, restartComposer, 0)
        // Each remembered click lambda sits in its own replaceable group with a fixed key, so its
        // remembered slot stays paired with the same tile across recompositions.
        restartComposer.startReplaceableGroup(1781667208)
        val actionChanged = dirty and 0xe
        val invalidAction = if (actionChanged == 4) 1 else 0
        // The send lambda captures both onFlow and sendFlag, so it is rebuilt when either one is
        // marked changed (4 in the 0xe field or 32 in the 0x70 field) or when the slot still holds
        // Composer.Empty on first composition. Otherwise the stored lambda is reused.
        val invalidFlag = if ((dirty and 0x70) == 32) 1 else 0
        var sendClick = restartComposer.rememberedValue()
        if ((invalidFlag or invalidAction) != 0 || sendClick === Composer.Empty) {
            val created: () -> Unit = {
                onFlow(TransferEvent.Flow.Start.Open(TransferType.SEND_MONEY, null, sendFlag))
            }
            // Storing the new lambda before using it means the next pass reads this same object
            // back from rememberedValue instead of allocating another.
            restartComposer.updateRememberedValue(created)
            sendClick = created
        }
        val onSend = sendClick as () -> Unit
        restartComposer.endReplaceableGroup()
        ActionTile.show(R.drawable.ic_send_money, sendLabel, false, 0, onSend, restartComposer, 0, 12)
        val requestLabel = ResourceText.load(R.string.request_money, restartComposer, 0)
        restartComposer.startReplaceableGroup(1781667596)
        val invalidRequest: Int
        // The request lambda captures only onFlow, so only the 0xe field decides whether it is
        // rebuilt; a change to sendFlag alone keeps the old lambda.
        if (actionChanged == 4) {
            _pass2 = (_pass1 + 111) % 128
            invalidRequest = 1
        } else {
            invalidRequest = 0
        }
        var requestClick = restartComposer.rememberedValue()
        if (invalidRequest != 0 || requestClick === Composer.Empty) {
            val created: () -> Unit = {
                onFlow(TransferEvent.Flow.Start.Open(TransferType.REQUEST_MONEY))
            }
            restartComposer.updateRememberedValue(created)
            requestClick = created
        }
        val onRequest = requestClick as () -> Unit
        restartComposer.endReplaceableGroup()
        ActionTile.show(R.drawable.ic_income_money, requestLabel, false, 0, onRequest, restartComposer, 0, 12)
        // The split-costs click is not remembered: a new lambda is created on every pass and
        // captures the navigator built during that pass.
        ActionTile.show(
            R.drawable.ic_split_bill,
            ResourceText.load(R.string.split_costs, restartComposer, 0),
            false, 0,
            {
                NavRequest.dispatch(
                    arrayOf<Any?>(navigator.splitCosts()),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            },
            restartComposer, 0, 12
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // When endRestartGroup returns a scope, the recompose lambda re-enters through romanianActions
    // with the same arguments. Before ChangedFlags.update it ORs 1 into changed, which sets bit 0,
    // the bit the 0x5b skip test requires to be clear.
    restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        romanianActions(onFlow, sendFlag, nextComposer, ChangedFlags.update(changed or 1))
    }
    return null
}

// Decodes an obfuscated string into out[0].
private fun decodeIndexed(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
    // Builds the alphabet, derives the key, then fills out[0] from exactly one of bytes, chars or
    // indices, chosen by _flipFlag2 and then _flipFlag1. The two inputs that are not chosen are
    // never read, so callers may pass null for them.
    val cursor = IndexCursor()
    val raw = _rawOut
    val alphabet: CharArray?
    if (raw != null) {
        val length = raw.size
        alphabet = CharArray(length)
        _stepIdx = (_altToggle + 11) % 128
        for (k in 0 until length) {
            val c = raw[k]
            val charValue: Char
            try {
                // MethodCache.METHODS keys resolved Method objects by a fixed number. On a miss,
                // the class is loaded, the method name comes from decodeName and the Method is
                // stored, so the lookup work runs only on the first use of each key.
                var method = MethodCache.METHODS.get(678113782)
                if (method == null) {
                    val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                    val b: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    decodeName(17, b.toInt(), (b + 1).toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.METHODS.put(678113782, method)
                }
                charValue = (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures thrown by the called method. Rethrowing the cause lets
                // callers see the original exception; the wrapper itself is thrown only when it
                // has no cause.
                throw e.cause ?: e
            }
            alphabet[k] = charValue
        }
    } else {
        alphabet = raw
    }
    val seed = _seedHex
    val key: Int
    try {
        var method = MethodCache.METHODS.get(1899903855)
        if (method == null) {
            val type = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
            val b: Byte = -1
            val name = arrayOfNulls<Any>(1)
            decodeName(18, b.toInt(), (b + 1).toShort(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            MethodCache.METHODS.put(1899903855, method)
        }
        // key is the reflected method's result for _seedHex. It is subtracted from every alphabet
        // char that the decoding loops below write out.
        key = (method as Method).invoke(null, seed) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    if (_flipFlag2) {
        val step = _stepIdx + 115
        _altToggle = step % 128
        val decoded: CharArray
        if (step % 2 == 0) {
            cursor.length = bytes!!.size
            decoded = CharArray(cursor.length)
            cursor.position = 1
        } else {
            cursor.length = bytes!!.size
            decoded = CharArray(cursor.length)
            cursor.position = 0
        }
        // This loop has no increment of its own. It ends only because the reflected call that
        // receives the cursor changes cursor.position.
        while (cursor.position < cursor.length) {
            _altToggle = (_stepIdx + 111) % 128
            // Input is read back to front: output position p takes input element length - 1 - p,
            // which plus offset indexes the alphabet, and key is then subtracted. With length 3,
            // output 0 reads input 2 and output 2 reads input 0.
            decoded[cursor.position] =
                (alphabet!![bytes[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
            try {
                var method = MethodCache.METHODS.get(-1584789702)
                if (method == null) {
                    val type = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val b: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    decodeName(21, b.toInt(), (b + 1).toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodCache.METHODS.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(decoded)
        return
    }
    if (_flipFlag1) {
        cursor.length = chars!!.size
        val decoded = CharArray(cursor.length)
        cursor.position = 0
        while (cursor.position < cursor.length) {
            decoded[cursor.position] =
                (alphabet!![chars[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
            try {
                var method = MethodCache.METHODS.get(-1584789702)
                if (method == null) {
                    val type = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val b: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    decodeName(21, b.toInt(), (b + 1).toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodCache.METHODS.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(decoded)
        return
    }
    // The last mode reads indices, again in reverse and subtracting offset, and advances the
    // cursor directly rather than through a reflected call.
    cursor.length = indices!!.size
    val decoded = CharArray(cursor.length)
    cursor.position = 0
    while (cursor.position < cursor.length) {
        decoded[cursor.position] =
            (alphabet!![indices[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
        cursor.position++
    }
    out[0] = String(decoded)
}

// Decodes an obfuscated string, two characters at a time, into out[0].
private fun decodePairs(length: Int, chars: CharArray, key: Byte, out: Array<Any?>) {
    // Maps _pipeline to a lookup table and _keyChar to a modulus, then decodes chars two at a time
    // into positions of that table viewed as rows of modulus entries. Every result char is finally
    // XORed with 0x359a before the string is stored in out[0].
    var size = length
    val cursor = PairCursor()
    val source = _pipeline
    val table: CharArray?
    if (source == null) {
        table = source
    } else {
        val step = _stepIdx + 59
        _altToggle = step % 128
        var k: Int
        val count: Int
        if (step % 2 == 0) {
            count = source.size
            table = CharArray(count)
            k = 1
        } else {
            count = source.size
            table = CharArray(count)
            k = 0
        }
        while (k < count) {
            val c = source[k]
            val charValue: Char
            try {
                var method = MethodCache.METHODS.get(592732776)
                if (method == null) {
                    val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second.toInt(), (second + 1).toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.METHODS.put(592732776, method)
                }
                charValue = (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            table[k] = charValue
            k++
        }
        _altToggle = (_stepIdx + 79) % 128
    }
    val keyChar = _keyChar
    val modulus: Char
    try {
        var method = MethodCache.METHODS.get(592732776)
        if (method == null) {
            val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
            val first: Byte = 0
            val second = (first - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(first.toInt(), second.toInt(), (second + 1).toShort(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            MethodCache.METHODS.put(592732776, method)
        }
        // modulus is the row width used for every table index below, computed as row * modulus +
        // col.
        modulus = (method as Method).invoke(null, keyChar.code) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val result = CharArray(size)
    // In the branch that shortens size by one, the last char is decoded on its own by subtracting
    // key, leaving an even count for the pair loop. For example, length 5 decodes index 4 alone
    // and then pairs 0-1 and 2-3.
    if (size % 2 != 0) {
        val step = _stepIdx + 93
        _altToggle = step % 128
        if (step % 2 == 0) {
            size += 63
            result[size] = (chars[size].code % key).toChar()
        } else {
            size--
            result[size] = (chars[size].code - key).toChar()
        }
    }
    // A size of 0 or 1 skips pair decoding, so only the final XOR runs over the result.
    if (size > 1) {
        cursor.index = 0
        while (cursor.index < size) {
            _stepIdx = (_altToggle + 71) % 128
            cursor.first = chars[cursor.index]
            cursor.second = chars[cursor.index + 1]
            // A pair of equal chars never touches the table: each of the two chars simply has key
            // subtracted.
            if (cursor.first == cursor.second) {
                result[cursor.index] = (cursor.first.code - key).toChar()
                result[cursor.index + 1] = (cursor.second.code - key).toChar()
            } else {
                val column: Int
                try {
                    var method = MethodCache.METHODS.get(-40273166)
                    if (method == null) {
                        val type = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(53, b.toInt(), (b + 1).toShort(), name)
                        method = type.getMethod(
                            name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        MethodCache.METHODS.put(-40273166, method)
                    }
                    // cursor.row1, col1, row2 and col2 are not assigned anywhere in this method
                    // before they are read below, so their values come from the reflected calls
                    // that receive the cursor. This call also returns a column value that is
                    // compared with col2.
                    column = (method as Method).invoke(
                        null, cursor, cursor, modulus.code, cursor, cursor, modulus.code, cursor, cursor,
                        modulus.code, cursor, cursor, modulus.code, cursor
                    ) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // When the returned column equals col2, the first output char comes from an index
                // computed by a second reflected call, and the second from row2 * modulus + col2.
                if (column == cursor.col2) {
                    val shifted: Int
                    try {
                        var method = MethodCache.METHODS.get(2034981593)
                        if (method == null) {
                            val type = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                            val b: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeName(51, b.toInt(), (b + 1).toShort(), name)
                            method = type.getMethod(
                                name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            MethodCache.METHODS.put(2034981593, method)
                        }
                        shifted = (method as Method).invoke(
                            null, cursor, cursor, modulus.code, modulus.code, cursor, cursor, modulus.code,
                            modulus.code, cursor, modulus.code, cursor
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val second = cursor.row2 * modulus.code + cursor.col2
                    result[cursor.index] = table!![shifted]
                    result[cursor.index + 1] = table[second]
                } else if (cursor.row1 == cursor.row2) {
                    // Chars on the same row move one column left with wrap-around. Adding modulus
                    // - 1 before the remainder keeps the value non-negative: with modulus 5,
                    // columns 0 and 3 become 4 and 2.
                    cursor.col1 = (cursor.col1 + modulus.code - 1) % modulus.code
                    cursor.col2 = (cursor.col2 + modulus.code - 1) % modulus.code
                    val first = cursor.row1 * modulus.code + cursor.col1
                    val second = cursor.row2 * modulus.code + cursor.col2
                    result[cursor.index] = table!![first]
                    result[cursor.index + 1] = table[second]
                } else {
                    // Otherwise the two chars keep their rows and swap columns. With modulus 5,
                    // row1 2 col1 3 and row2 0 col2 1 give indices 2 * 5 + 1 = 11 and 0 * 5 + 3 =
                    // 3.
                    val first = cursor.row1 * modulus.code + cursor.col2
                    val second = cursor.row2 * modulus.code + cursor.col1
                    result[cursor.index] = table!![first]
                    result[cursor.index + 1] = table[second]
                }
            }
            cursor.index = cursor.index + 2
            _stepIdx = (_altToggle + 111) % 128
        }
    }
    // The XOR runs over the whole result, including the odd last char handled before the pair
    // loop.
    for (k in result.indices) {
        result[k] = (result[k].code xor 0x359a).toChar()
    }
    out[0] = String(result)
}

// Decodes an obfuscated string through a long key stream into out[0].
private fun decodeLongs(chars: CharArray, seed: Int, out: Array<Any?>) {
    // Turns each input char into a Long through a reflected method that also receives the cursor,
    // mixes _innerKey into it, and then keeps the low 16 bits of each value as the output char.
    val cursor = LongCursor()
    // The seed is stored on the cursor, which is the only route by which the reflected mixer,
    // given only the char code and the cursor, can see it.
    cursor.key = seed
    val values = LongArray(chars.size)
    cursor.position = 0
    while (cursor.position < chars.size) {
        val step = _innerStep + 21
        _innerToggle = step % 128
        val slot = cursor.position
        val c = chars[cursor.position]
        val mixed: Long
        try {
            var method = MethodCache.METHODS.get(1402162071)
            if (method == null) {
                method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                MethodCache.METHODS.put(1402162071, method)
            }
            mixed = (method as Method).invoke(null, c.code, cursor, cursor) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The mix depends on the parity of the step counter: even steps XOR with _innerKey ORed
        // with the constant, odd steps XOR with _innerKey XORed with the constant.
        values[slot] = if (step % 2 == 0) {
            mixed xor (_innerKey or 0xee1ef0123c7519ceuL.toLong())
        } else {
            mixed xor (_innerKey xor 0xee1ef0123c7519ceuL.toLong())
        }
        try {
            var method = MethodCache.METHODS.get(-1754542114)
            if (method == null) {
                method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                MethodCache.METHODS.put(-1754542114, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        _innerToggle = (_innerStep + 17) % 128
    }
    val decoded = CharArray(values.size)
    cursor.position = 0
    // Second pass: toInt().toChar() keeps only the low 16 bits of each Long, so 0x10041L becomes
    // 0x0041. The cursor again advances only through the reflected call.
    while (cursor.position < chars.size) {
        val step = _innerToggle + 69
        _innerStep = step % 128
        decoded[cursor.position] = values[cursor.position].toInt().toChar()
        try {
            var method = MethodCache.METHODS.get(-1754542114)
            if (method == null) {
                method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                MethodCache.METHODS.put(-1754542114, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }
    out[0] = String(decoded)
}

/**
 * Draws the items as clickable rows inside a single padded, clipped card column. Tapping a row
 * routes that item through openTransferDetails, using the Context read during composition.
 */
fun transferList(items: List<TransferItem>, composer: Composer, changed: Int) {
    _pass1 = (_pass2 + 11) % 128
    val restartComposer = composer.startRestartGroup(-127747478)
    if (isTraceInProgress()) {
        val step = _pass1 + 35
        _pass2 = step % 128
        if (step % 2 == 0) {
            val info = arrayOfNulls<Any>(1)
            decodeIndexed(null, 21, null, byteArrayOf(), info)
            traceEventStart(-127747478, changed, -1, (info[0] as String).intern())
        } else {
            val info = arrayOfNulls<Any>(1)
            decodeIndexed(null, 127, null, byteArrayOf(), info)
            traceEventStart(-127747478, changed, -1, (info[0] as String).intern())
        }
    }
    // The Context is read once per composition and captured by every row's click lambda.
    val context = restartComposer.consume(AndroidLocals.localContext() as LocalKey) as Context
    // The modifier calls nest from the inside out: the base fills the width, then the layer call,
    // then 20 dp from Paddings.symmetric, the clip to the theme's card shape, the surface
    // background, and finally 10 dp from Paddings.all as the outermost call.
    val listModifier = Paddings.all(
        Backgrounds.background(
            Clipping.clip(
                Paddings.symmetric(
                    LayerEffects.layer(
                        Sizing.fillWidth(UiModifier.BASE as UiModifier),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    Dimens.dp(20.0f), 0.0f, 2
                ),
                AppTheme.INSTANCE.shapes(restartComposer, AppTheme.CHANGED).cardShape() as UiShape
            ),
            ThemeColorAccess.colors(AppTheme.INSTANCE, restartComposer, AppTheme.CHANGED).surface()
        ),
        Dimens.dp(10.0f)
    )
    // Groups and node calls must balance: two replaceable groups and a reusable node open here,
    // two more groups open before the loop, and the ends below close them in reverse order. A
    // mismatch corrupts the slot table for everything composed afterwards.
    restartComposer.startReplaceableGroup(-483455358)
    val policy = ColumnLayout.policy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), restartComposer, 0)
    restartComposer.startReplaceableGroup(-1323940314)
    val keyHash = ComposeNodes.compositeKeyHash(restartComposer)
    val localMap = restartComposer.currentCompositionLocalMap
    val factory = UiNode.SETTERS.factory()
    val content = Materializer.of(listModifier)
    // ComposeNodes.invalidApplier is reached only when the composer's applier is not an Applier.
    if (restartComposer.applier !is Applier<*>) {
        ComposeNodes.invalidApplier()
    }
    restartComposer.startReusableNode()
    // On first insertion a new node is created from the factory; on later passes the existing node
    // is reused and only updated.
    if (restartComposer.inserting) {
        restartComposer.createNode(factory)
    } else {
        restartComposer.useNode()
    }
    val updater = Updaters.of(restartComposer)
    Updaters.set(updater, policy, UiNode.SETTERS.setPolicy())
    Updaters.set(updater, localMap, UiNode.SETTERS.setLocals())
    val setKeyHash = UiNode.SETTERS.setKeyHash()
    // The key hash is written to the node only while inserting or when it differs from the
    // remembered value, so a recomposition with the same hash skips the write.
    if (updater.inserting || updater.rememberedValue() != keyHash) {
        updater.updateRememberedValue(keyHash)
        updater.apply(keyHash, setKeyHash)
    }
    // The content obtained from Materializer for the modifier is invoked with the current node
    // updater before any child is emitted.
    content.invoke(NodeUpdater.box(NodeUpdater.of(restartComposer)), restartComposer, 0)
    restartComposer.startReplaceableGroup(2058660585)
    restartComposer.startReplaceableGroup(1894528697)
    // Rows have no per-item key, so their slots follow list position. An empty list still draws
    // the empty card.
    for (item in items) {
        val rowModifier = Clickables.clickable(
            Clipping.clip(UiModifier.BASE as UiModifier, Corners.rounded(Dimens.dp(10.0f)) as UiShape),
            0L, 0L,
            {
                openTransferDetails(
                    context, item.transferId(), item, item.label(), item.direction(), item.transferType(),
                    item.paymentKind()
                )
            },
            restartComposer, 0, 3
        )
        TransferRow.show(item, rowModifier, restartComposer, 8, 0)
    }
    restartComposer.endReplaceableGroup()
    restartComposer.endReplaceableGroup()
    restartComposer.endNode()
    restartComposer.endReplaceableGroup()
    restartComposer.endReplaceableGroup()
    if (isTraceInProgress()) {
        _pass1 = (_pass2 + 11) % 128
        traceEventEnd()
    }
    // The restart scope re-runs transferList with the same items list and bit 0 of changed set.
    restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        transferList(items, nextComposer, ChangedFlags.update(changed or 1))
    }
}

/**
 * Animates a panel vertically and shows country-specific actions inside it. All six arguments are
 * tracked in the changed bits, so the whole panel can skip when none of them differs.
 */
fun transferActionsPanel(
    panelState: PanelState,
    countryState: SelectionState<Country>,
    onRoute: (TransferEvent.Route) -> Unit,
    onFlow: (TransferEvent.Flow.Start) -> Unit,
    isVisible: Boolean,
    sendFlag: Boolean,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-412953151)
    var dirty: Int
    // Each argument owns a 3-bit field after bit 0: panelState 0xe, countryState 0x70, onRoute
    // 0x380, onFlow 0x1c00, isVisible 0xe000, sendFlag 0x70000. In each field the lower value
    // means unchanged (2, 16, 128, 1024, 8192, 65536) and the higher means changed (4, 32, 256,
    // 2048, 16384, 131072).
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(panelState)) 4 else 2) or changed
        _pass1 = (_pass2 + 15) % 128
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        _pass2 = (_pass1 + 23) % 128
        val flag: Int
        if (restartComposer.changed(countryState)) {
            flag = 32
            _pass2 = (_pass1 + 7) % 128
        } else {
            flag = 16
        }
        dirty = dirty or flag
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onRoute)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onFlow)) 2048 else 1024
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or if (restartComposer.changed(isVisible)) 16384 else 8192
    }
    if ((0x70000 and changed) == 0) {
        val flag: Int
        if (restartComposer.changed(sendFlag)) {
            _pass2 = (_pass1 + 79) % 128
            flag = 131072
        } else {
            flag = 65536
        }
        dirty = flag or dirty
    }
    // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the unchanged value of every field with bit 0
    // clear. If isVisible changed, its field holds 16384, which the mask drops, so the 8192 bit is
    // missing and the panel is drawn again.
    if ((0x5b6db and dirty) == 74898 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decodePairs(63, charArrayOf(), 6.toByte(), info)
            traceEventStart(-412953151, dirty, -1, (info[0] as String).intern())
            _pass2 = (_pass1 + 11) % 128
        }
        // Visible panels animate toward offset 0 and hidden ones toward -400, through
        // FloatAnimations.animate with a tween built from 1000 and Easings.standard().
        val targetOffset = if (isVisible) 0.0f else -400.0f
        val offsetState = FloatAnimations.animate(
            targetOffset, Tweens.tween(1000, 0, Easings.standard(), 2) as AnimSpec, 0.0f, null,
            restartComposer, 0, 28
        )
        val baseModifier = UiModifier.BASE as UiModifier
        // The layer lambda is remembered for each offsetState and rebuilt only when
        // changed(offsetState) reports a new state object. It calls offsetValue each time it runs,
        // not once at composition, so the translation tracks the animation without the lambda
        // being rebuilt.
        restartComposer.startReplaceableGroup(355189028)
        val offsetChanged = restartComposer.changed(offsetState)
        var layerBlock = restartComposer.rememberedValue()
        if (offsetChanged || layerBlock === Composer.Empty) {
            val created: (LayerScope) -> Unit = { layer ->
                layer.setTranslationY(offsetValue(offsetState))
            }
            layerBlock = created
            restartComposer.updateRememberedValue(layerBlock)
        }
        val layerUpdate = layerBlock as (LayerScope) -> Unit
        restartComposer.endReplaceableGroup()
        Panel.show(
            Layers.graphicsLayer(baseModifier, layerUpdate), null, 0L, 0L, null,
            PanelStyles.of(panelState),
            ComposableLambdas.of(restartComposer, 730381309, { panelComposer: Composer, panelChanged: Int ->
                _innerPass2 = (_innerPass1 + 39) % 128
                panelContent(panelComposer, panelChanged, countryState, onFlow, sendFlag, onRoute)
                val step = _innerPass1 + 19
                _innerPass2 = step % 128
                if (step % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
            }),
            restartComposer, 1572864, 30
        )
        if (isTraceInProgress()) {
            _pass2 = (_pass1 + 21) % 128
            traceEventEnd()
        }
    }
    // The restart scope repeats the call with all six arguments and bit 0 of changed set.
    restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        transferActionsPanel(
            panelState, countryState, onRoute, onFlow, isVisible, sendFlag, nextComposer,
            ChangedFlags.update(changed or 1)
        )
    }
}

/**
 * Emits a column whose only optional child is a row of country actions. The whole row is left out
 * when countryState reports hidden.
 */
private fun panelContent(
    composer: Composer,
    changed: Int,
    countryState: SelectionState<Country>,
    onFlow: (TransferEvent.Flow.Start) -> Unit,
    sendFlag: Boolean,
    onRoute: (TransferEvent.Route) -> Unit
) {
    val step = _innerPass2 + 123
    _innerPass1 = step % 128
    val canSkip = if (step % 2 != 0) (changed and 0xf) == 4 else (changed and 0xb) == 2
    // When this test passes, the lambda's body is skipped and none of the groups or nodes below
    // are opened.
    if (canSkip && composer.skipping) {
        val skipStep = _innerPass1 + 33
        _innerPass2 = skipStep % 128
        composer.skipToGroupEnd()
        if (skipStep % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return
    }
    if (isTraceInProgress()) {
        val info = arrayOfNulls<Any>(1)
        // The trace label is decoded through decodeLongs only while a trace is running.
        decodeLongs(charArrayOf(), 30661, info)
        traceEventStart(730381309, changed, -1, (info[0] as String).intern())
    }
    composer.startReplaceableGroup(-483455358)
    val columnModifier = UiModifier.BASE as UiModifier
    val policy = ColumnLayout.policy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), composer, 0)
    composer.startReplaceableGroup(-1323940314)
    val keyHash = ComposeNodes.compositeKeyHash(composer)
    val localMap = composer.currentCompositionLocalMap
    val factory = UiNode.SETTERS.factory()
    val content = Materializer.of(columnModifier)
    if (composer.applier !is Applier<*>) {
        ComposeNodes.invalidApplier()
    }
    composer.startReusableNode()
    if (composer.inserting) {
        val createStep = _innerPass1 + 27
        _innerPass2 = createStep % 128
        composer.createNode(factory)
        if (createStep % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    } else {
        composer.useNode()
    }
    val updater = Updaters.of(composer)
    Updaters.set(updater, policy, UiNode.SETTERS.setPolicy())
    Updaters.set(updater, localMap, UiNode.SETTERS.setLocals())
    val setKeyHash = UiNode.SETTERS.setKeyHash()
    if (updater.inserting || updater.rememberedValue() != keyHash) {
        updater.updateRememberedValue(keyHash)
        updater.apply(keyHash, setKeyHash)
        _innerPass1 = (_innerPass2 + 109) % 128
    }
    content.invoke(NodeUpdater.box(NodeUpdater.of(composer)), composer, 0)
    composer.startReplaceableGroup(2058660585)
    composer.startReplaceableGroup(1853178547)
    // When the state is hidden, neither the row node nor its groups are emitted; the four ends
    // after the row belong to this branch and keep the nesting balanced only when it runs.
    if (!countryState.isHidden()) {
        val rowModifier = Paddings.all(Sizing.fillWidth(UiModifier.BASE as UiModifier), Dimens.dp(10.0f))
        val start = Arrangements.INSTANCE.start() as Arrangements.Horizontal
        composer.startReplaceableGroup(1098475987)
        // The row uses its own policy, key hash and node, following the same create-or-reuse and
        // key-hash rules as the outer column.
        val rowPolicy = RowLayout.policy(start, Arrangements.INSTANCE.top(), composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = ComposeNodes.compositeKeyHash(composer)
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowFactory = UiNode.SETTERS.factory()
        val rowContent = Materializer.of(rowModifier)
        if (composer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater = Updaters.of(composer)
        Updaters.set(rowUpdater, rowPolicy, UiNode.SETTERS.setPolicy())
        Updaters.set(rowUpdater, rowLocalMap, UiNode.SETTERS.setLocals())
        val rowSetKeyHash = UiNode.SETTERS.setKeyHash()
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowSetKeyHash)
        }
        rowContent.invoke(NodeUpdater.box(NodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val country = countryState.selected()
        // Each country branch uses its own group key, so switching from RO to IT replaces the
        // row's contents instead of reusing slots from the other branch. The branch that shows no
        // tiles still opens and closes an empty group so the structure stays the same.
        when (country) {
            Country.RO -> {
                composer.startReplaceableGroup(-1766225444)
                // The Romanian tiles are reached through romanianActionsDispatch with changed 0,
                // so they compare onFlow and sendFlag themselves. The last three numbers are
                // passed exactly as the public romanianActions wrapper passes them, except that
                // opC is 0 here.
                romanianActionsDispatch(arrayOf<Any?>(onFlow, sendFlag, composer, 0), -298846603, 298846603, 0)
                composer.endReplaceableGroup()
            }
            else -> {
                val countryStep = _innerPass2 + 117
                _innerPass1 = countryStep % 128
                val showItaly = if (countryStep % 2 != 0) false else country == Country.IT
                if (showItaly) {
                    composer.startReplaceableGroup(-1766225200)
                    // italianActions also receives changed 0 and checks both of its callbacks
                    // itself.
                    italianActions(onRoute, onFlow, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1766225011)
                    composer.endReplaceableGroup()
                }
            }
        }
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    if (isTraceInProgress()) {
        traceEventEnd()
    }
}

/**
 * Shows three tiles: send EUR and request EUR start a flow through onFlow, and send RON routes
 * through onRoute.
 */
fun italianActions(
    onRoute: (TransferEvent.Route) -> Unit,
    onFlow: (TransferEvent.Flow.Start) -> Unit,
    composer: Composer,
    changed: Int
) {
    // invalidRon starts at 1 and is cleared below unless onRoute is marked changed (4 in the 0xe
    // field). The RON lambda is therefore rebuilt only for a new onRoute or an empty slot.
    var invalidRon = 1
    val restartComposer = composer.startRestartGroup(-958653212)
    var dirty: Int
    // onRoute uses the 0xe field (4 changed, 2 unchanged) and onFlow the 0x70 field (32 changed,
    // 16 unchanged).
    if ((changed and 0xe) == 0) {
        _pass1 = (_pass2 + 31) % 128
        val flag = if (restartComposer.changedInstance(onRoute)) 4 else 2
        dirty = flag or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        _pass2 = (_pass1 + 33) % 128
        val flag: Int
        if (restartComposer.changedInstance(onFlow)) {
            _pass1 = (_pass2 + 9) % 128
            flag = 32
        } else {
            flag = 16
        }
        dirty = flag or dirty
    }
    // 18 is the unchanged value of both callbacks with bit 0 clear, the same test
    // romanianActionsDispatch uses for its own two arguments.
    val canSkip = (dirty and 0x5b) == 18
    if (canSkip) {
        _pass2 = (_pass1 + 9) % 128
    }
    if (canSkip && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            _pass2 = (_pass1 + 25) % 128
            val info = arrayOfNulls<Any>(1)
            decodePairs(68, charArrayOf(), 125.toByte(), info)
            traceEventStart(-958653212, dirty, -1, (info[0] as String).intern())
        }
        val factory = Navigator.FACTORY
        Navigator.Factory.dispatch(
            arrayOf<Any?>(factory, restartComposer.consume(AndroidLocals.localContext() as LocalKey) as Context),
            457363630, -457363630, System.identityHashCode(factory)
        ) as Navigator
        val sendEurLabel = ResourceText.load(R.string.p2p_italy_send_eur, restartComposer, 0)
        restartComposer.startReplaceableGroup(-746902538)
        // Both EUR lambdas capture only onFlow, so they share the 0x70 test, where 32 means onFlow
        // changed.
        val flowChanged = dirty and 0x70
        val invalidSendEur = if (flowChanged == 32) 1 else 0
        var sendEurClick = restartComposer.rememberedValue()
        if (invalidSendEur != 0 || sendEurClick === Composer.Empty) {
            val created: () -> Unit = {
                onFlow(TransferEvent.Flow.Start.Open(TransferType.SEND_MONEY))
            }
            restartComposer.updateRememberedValue(created)
            sendEurClick = created
        }
        val onSendEur = sendEurClick as () -> Unit
        restartComposer.endReplaceableGroup()
        ActionTile.show(R.drawable.ic_send_eur, sendEurLabel, false, 0, onSendEur, restartComposer, 0, 12)
        val requestEurLabel = ResourceText.load(R.string.p2p_italy_request_eur, restartComposer, 0)
        restartComposer.startReplaceableGroup(-746902268)
        val invalidRequestEur: Int
        if (flowChanged == 32) {
            _pass1 = (_pass2 + 1) % 128
            invalidRequestEur = 1
        } else {
            invalidRequestEur = 0
        }
        var requestEurClick = restartComposer.rememberedValue()
        if (invalidRequestEur != 0 || requestEurClick === Composer.Empty) {
            val created: () -> Unit = {
                onFlow(TransferEvent.Flow.Start.Open(TransferType.REQUEST_MONEY))
            }
            restartComposer.updateRememberedValue(created)
            requestEurClick = created
        }
        val onRequestEur = requestEurClick as () -> Unit
        restartComposer.endReplaceableGroup()
        ActionTile.show(R.drawable.ic_request_eur, requestEurLabel, false, 0, onRequestEur, restartComposer, 0, 12)
        val sendRonLabel = ResourceText.load(R.string.p2p_italy_send_ron, restartComposer, 0)
        restartComposer.startReplaceableGroup(-746902001)
        if ((dirty and 0xe) != 4) {
            _pass2 = (_pass1 + 7) % 128
            invalidRon = 0
        }
        var sendRonClick = restartComposer.rememberedValue()
        if (invalidRon != 0 || sendRonClick === Composer.Empty) {
            val created: () -> Unit = {
                onRoute(TransferEvent.Route.SendRon)
            }
            restartComposer.updateRememberedValue(created)
            sendRonClick = created
        }
        val onSendRon = sendRonClick as () -> Unit
        restartComposer.endReplaceableGroup()
        ActionTile.show(R.drawable.ic_send_ron, sendRonLabel, false, 0, onSendRon, restartComposer, 0, 12)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // The restart scope repeats the call with both callbacks and bit 0 of changed set.
    restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        italianActions(onRoute, onFlow, nextComposer, ChangedFlags.update(changed or 1))
    }
    _pass1 = (_pass2 + 11) % 128
}

/**
 * Chooses a detail screen for a tapped transfer. Payment kind is tested first, then direction and
 * type; the first match dispatches one navigation request, and a combination that matches nothing
 * dispatches none.
 */
fun openTransferDetails(
    context: Context,
    transferId: String,
    item: TransferItem,
    label: String,
    direction: TransferDirection,
    type: TransferType,
    kind: PaymentKind
) {
    // extraKey is decoded on every call, even for branches that do not use it, and is paired with
    // transferId for most of the routes below.
    val info = arrayOfNulls<Any>(1)
    decodeIndexed(null, 127, null, byteArrayOf(), info)
    val extraKey = (info[0] as String).intern()
    // Because kinds are tested before directions, an IBAN item always routes to the IBAN screen.
    // For example, a RECEIVED SEND_MONEY item of kind IBAN never reaches the RECEIVED branch.
    if (kind == PaymentKind.IBAN) {
        val factory = Navigator.FACTORY
        val request = (Navigator.Factory.dispatch(
            arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)
        ) as Navigator).ibanTransfer()
        NavRequest.dispatch(
            arrayOf<Any?>(
                NavRequest.dispatch(
                    arrayOf<Any?>(request, extraKey, transferId), 334151375, -334151374,
                    System.identityHashCode(request)
                ) as NavRequest
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    } else if (kind == PaymentKind.ALIAS_PAY_PAYMENT) {
        val factory = Navigator.FACTORY
        // Alias payments pass transferId straight to aliasPayment rather than attaching it under
        // extraKey.
        NavRequest.dispatch(
            arrayOf<Any?>(
                (Navigator.Factory.dispatch(
                    arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)
                ) as Navigator).aliasPayment(transferId)
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    } else if (kind == PaymentKind.BILL_PAYMENT) {
        // For bills, the amount is formatted with the locale for the app's language code and a
        // decoded pattern, a null bill detail becomes an empty string, and the model is sent as a
        // Parcelable under a decoded key.
        val billId = item.transferId()
        val provider = item.description()
        val formatHelper = AmountFormat.Companion
        val locale: Locale = AmountFormat.Companion.localeFor(CommonApp.Companion.instance().languageCode())
        val pattern = arrayOfNulls<Any>(1)
        decodePairs(18, charArrayOf(), 26.toByte(), pattern)
        val amount = formatHelper.formatter(locale, (pattern[0] as String).intern())
            .format(item.amount()).toString()
        val detail = item.billDetail()
        val detailText = detail ?: ""
        // PagoBillDetailModel takes the formatted amount before the detail text.
        val model = PagoBillDetailModel(billId, label, provider, amount, detailText)
        val factory = Navigator.FACTORY
        val request = (Navigator.Factory.dispatch(
            arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)
        ) as Navigator).billPayment()
        val parcel: Parcelable = Parcels.wrap(model)
        val modelKey = arrayOfNulls<Any>(1)
        decodePairs(31, charArrayOf(), 104.toByte(), modelKey)
        NavRequest.dispatch(
            arrayOf<Any?>(request.withParcelable((modelKey[0] as String).intern(), parcel)),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    } else if (kind == PaymentKind.SUBSCRIPTION_PAYMENT) {
        val subscriptionId = item.transferId()
        val provider = item.description()
        val formatHelper = AmountFormat.Companion
        val locale: Locale = AmountFormat.Companion.localeFor(CommonApp.Companion.instance().languageCode())
        val pattern = arrayOfNulls<Any>(1)
        decodePairs(4, charArrayOf('\u3641', '\u3641', '\u3641', '\u3641'), 106.toByte(), pattern)
        val amount = formatHelper.formatter(locale, (pattern[0] as String).intern())
            .format(item.amount()).toString()
        val detail = item.subscriptionDetail()
        val detailText = detail ?: ""
        // PagoSubscriptionDetailsModel takes its last two arguments in the opposite order from the
        // bill model: detail text first, then amount.
        val model = PagoSubscriptionDetailsModel(subscriptionId, label, provider, detailText, amount)
        val factory = Navigator.FACTORY
        val request = (Navigator.Factory.dispatch(
            arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)
        ) as Navigator).subscriptionPayment()
        val parcel: Parcelable = Parcels.wrap(model)
        val modelKey = arrayOfNulls<Any>(1)
        decodePairs(26, charArrayOf(), 46.toByte(), modelKey)
        NavRequest.dispatch(
            arrayOf<Any?>(request.withParcelable((modelKey[0] as String).intern(), parcel)),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    } else if (kind == PaymentKind.ROUNDUP_PAYMENT) {
        val step = _pass2 + 107
        _pass1 = step % 128
        val factory = Navigator.FACTORY
        val request = (Navigator.Factory.dispatch(
            arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)
        ) as Navigator).roundup()
        NavRequest.dispatch(
            arrayOf<Any?>(
                NavRequest.dispatch(
                    arrayOf<Any?>(request, extraKey, transferId), 334151375, -334151374,
                    System.identityHashCode(request)
                ) as NavRequest
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    } else if (direction == TransferDirection.BETWEEN_CARDS) {
        // Between-card transfers attach the id and a TransferFlow: PAYMENT_OBLIGATION only for
        // that type, and SEND_MONEY for every other type.
        val factory = Navigator.FACTORY
        val request = (Navigator.Factory.dispatch(
            arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)
        ) as Navigator).betweenCards()
        val withId = NavRequest.dispatch(
            arrayOf<Any?>(request, extraKey, transferId), 334151375, -334151374, System.identityHashCode(request)
        ) as NavRequest
        val flow = when (type) {
            TransferType.PAYMENT_OBLIGATION -> TransferFlow.PAYMENT_OBLIGATION
            else -> TransferFlow.SEND_MONEY
        }
        val flowKey = arrayOfNulls<Any>(1)
        decodePairs(33, charArrayOf(), 58.toByte(), flowKey)
        NavRequest.dispatch(
            arrayOf<Any?>(withId.withSerializable((flowKey[0] as String).intern(), flow)),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    } else {
        // Sent requests return early, so they never reach the direction checks below.
        if (direction == TransferDirection.SENT && type == TransferType.REQUEST_MONEY) {
            val factory = Navigator.FACTORY
            val request = (Navigator.Factory.dispatch(
                arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)
            ) as Navigator).sentRequest()
            NavRequest.dispatch(
                arrayOf<Any?>(
                    NavRequest.dispatch(
                        arrayOf<Any?>(request, extraKey, transferId), 334151375, -334151374,
                        System.identityHashCode(request)
                    ) as NavRequest
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
            return
        }
        // A ROUNDUP direction opens the same roundup screen as the ROUNDUP_PAYMENT kind.
        if (direction == TransferDirection.ROUNDUP) {
            val factory = Navigator.FACTORY
            val request = (Navigator.Factory.dispatch(
                arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)
            ) as Navigator).roundup()
            NavRequest.dispatch(
                arrayOf<Any?>(
                    NavRequest.dispatch(
                        arrayOf<Any?>(request, extraKey, transferId), 334151375, -334151374,
                        System.identityHashCode(request)
                    ) as NavRequest
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        } else {
            if (direction == TransferDirection.RECEIVED) {
                val step = _pass2 + 43
                _pass1 = step % 128
                val isSend: Boolean
                if (step % 2 != 0) {
                    val sendMoney = TransferType.SEND_MONEY
                    21 / 0
                    isSend = type == sendMoney
                } else {
                    isSend = type == TransferType.SEND_MONEY
                }
                if (isSend) {
                    val factory = Navigator.FACTORY
                    // Received money opens the screen built by Navigator.dispatch from a
                    // Navigator, the default mode from DetailsModes, three false flags and 14. The
                    // return after dispatch keeps it out of the request branch.
                    val request = Navigator.dispatch(
                        arrayOf<Any?>(
                            Navigator.Factory.dispatch(
                                arrayOf<Any?>(factory, context), 457363630, -457363630,
                                System.identityHashCode(factory)
                            ) as Navigator,
                            DetailsModes.INSTANCE.defaultMode(), false, false, false, 14
                        ),
                        413401022, -413401016, 14
                    ) as NavRequest
                    NavRequest.dispatch(
                        arrayOf<Any?>(
                            NavRequest.dispatch(
                                arrayOf<Any?>(request, extraKey, transferId), 334151375, -334151374,
                                System.identityHashCode(request)
                            ) as NavRequest
                        ),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                    return
                }
            }
            // Received requests open receivedRequest with the id attached under extraKey.
            if (direction == TransferDirection.RECEIVED && type == TransferType.REQUEST_MONEY) {
                val factory = Navigator.FACTORY
                val request = (Navigator.Factory.dispatch(
                    arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)
                ) as Navigator).receivedRequest()
                NavRequest.dispatch(
                    arrayOf<Any?>(
                        NavRequest.dispatch(
                            arrayOf<Any?>(request, extraKey, transferId), 334151375, -334151374,
                            System.identityHashCode(request)
                        ) as NavRequest
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            } else {
                // For SENT, only SEND_MONEY and IT_RON_SEND_MONEY open sentTransfer. Other sent
                // types, and any direction not matched above, fall through without navigating.
                if (direction == TransferDirection.SENT) {
                    var isTransfer = true
                    if (type != TransferType.SEND_MONEY) {
                        _pass2 = (_pass1 + 123) % 128
                        isTransfer = type == TransferType.IT_RON_SEND_MONEY
                    }
                    if (isTransfer) {
                        val factory = Navigator.FACTORY
                        val request = (Navigator.Factory.dispatch(
                            arrayOf<Any?>(factory, context), 457363630, -457363630,
                            System.identityHashCode(factory)
                        ) as Navigator).sentTransfer()
                        NavRequest.dispatch(
                            arrayOf<Any?>(
                                NavRequest.dispatch(
                                    arrayOf<Any?>(request, extraKey, transferId), 334151375, -334151374,
                                    System.identityHashCode(request)
                                ) as NavRequest
                            ),
                            -1674834824, 1674834826, System.currentTimeMillis().toInt()
                        )
                    }
                }
                val step = _pass1 + 25
                _pass2 = step % 128
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }
        }
    }
}

/**
 * Draws a centered picture and message shown when there are no transfers, pushed down by a padding
 * derived from the screen height.
 */
private fun emptyTransfersContent(composer: Composer, changed: Int) {
    _pass1 = (_pass2 + 35) % 128
    val restartComposer = composer.startRestartGroup(-1657588621)
    // No arguments are tracked, so changed 0 together with a skipping composer is enough to skip
    // the whole body.
    if (changed == 0 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decodeIndexed(null, 127, null, byteArrayOf(), info)
            traceEventStart(-1657588621, changed, -1, (info[0] as String).intern())
        }
        // Half the screen height in dp, minus 88 and 84, is passed as the second value of
        // Paddings.sides. For an 800 dp screen this is 400 - 172 = 228 dp; integer division drops
        // the half for odd heights, so 801 also gives 400 before the subtraction.
        val halfHeight = ((restartComposer.consume(AndroidLocals.localConfiguration() as LocalKey) as Configuration)
            .screenHeightDp / 2).toFloat()
        val screenModifier = Paddings.sides(
            Sizing.fillSize(UiModifier.BASE as UiModifier),
            0.0f, Dimens.dp(halfHeight - 88.0f - 84.0f), 0.0f, 0.0f, 13
        )
        val horizontal = Alignments.INSTANCE.centerHorizontally()
        val vertical = Arrangements.INSTANCE.center()
        restartComposer.startReplaceableGroup(-483455358)
        // The column uses the vertical center arrangement and horizontal centering, passed to
        // ColumnLayout.policy with 54 as its last argument.
        val policy = ColumnLayout.policy(vertical as Arrangements.Vertical, horizontal, restartComposer, 54)
        restartComposer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeNodes.compositeKeyHash(restartComposer)
        val localMap = restartComposer.currentCompositionLocalMap
        val factory = UiNode.SETTERS.factory()
        val content = Materializer.of(screenModifier)
        if (restartComposer.applier !is Applier<*>) {
            _pass2 = (_pass1 + 63) % 128
            ComposeNodes.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        val updater = Updaters.of(restartComposer)
        Updaters.set(updater, policy, UiNode.SETTERS.setPolicy())
        Updaters.set(updater, localMap, UiNode.SETTERS.setLocals())
        val setKeyHash = UiNode.SETTERS.setKeyHash()
        // This is the same key-hash rule as the other columns, split into branches: inserting
        // always writes the hash, while recomposition writes it only when it differs.
        if (!updater.inserting) {
            _pass2 = (_pass1 + 41) % 128
            if (updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        content.invoke(NodeUpdater.box(NodeUpdater.of(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val column = ColumnContentImpl.INSTANCE as ColumnContent
        // Both children are aligned with centerHorizontally through column.align and get extra
        // spacing from Paddings.sides: 10 dp for the image and 30 dp for the text.
        val imageModifier = Paddings.sides(
            column.align(UiModifier.BASE as UiModifier, Alignments.INSTANCE.centerHorizontally()),
            0.0f, 0.0f, 0.0f, Dimens.dp(10.0f), 7
        )
        Pictures.image(
            ResourceImage.load(R.drawable.ic_try_instant_transfer, restartComposer, 0), null, imageModifier,
            null, null, 0.0f, null, restartComposer, 56, 120
        )
        val textModifier = Paddings.sides(
            column.align(UiModifier.BASE as UiModifier, Alignments.INSTANCE.centerHorizontally()),
            0.0f, 0.0f, 0.0f, Dimens.dp(30.0f), 7
        )
        val text = ResourceText.load(R.string.main_screen_transfer_widget_empty, restartComposer, 0)
        val alignment = TextAlignments.center()
        val colors = ThemeColorAccess.colors(AppTheme.INSTANCE, restartComposer, AppTheme.CHANGED)
        // The text color is the Long returned by ThemeColors.dispatch for the current theme
        // colors, and the text is centered with TextAlignments.center().
        Label.text(
            text, textModifier,
            ThemeColors.dispatch(arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)) as Long,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, alignment, restartComposer, 0, 0, 65528
        )
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
            _pass2 = (_pass1 + 1) % 128
        }
    }
    // The restart scope goes back through emptyTransfers, which calls this function again with bit
    // 0 of changed set.
    restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        emptyTransfers(nextComposer, ChangedFlags.update(changed or 1))
    }
    _pass2 = (_pass1 + 3) % 128
}

/**
 * Unboxes the animated value: current() is cast to Number and converted to Float, so a value of
 * any other type fails with ClassCastException.
 */
private fun floatValue(state: AnimatedValue<Float>): Float {
    _pass1 = (_pass2 + 53) % 128
    val value = state.current()
    val number = value as Number
    val result = number.toFloat()
    val step = _pass1 + 45
    _pass2 = step % 128
    if (step % 2 == 0) {
        46 / 0
    }
    return result
}

fun romanianActions(onFlow: (TransferEvent.Flow.Start) -> Unit, sendFlag: Boolean, composer: Composer, changed: Int) {
    // Packs the arguments in the order romanianActionsDispatch unpacks them; changed is also
    // passed as the last number.
    romanianActionsDispatch(arrayOf<Any?>(onFlow, sendFlag, composer, changed), -298846603, 298846603, changed)
}

// Decodes a reflected member name into out[0].
private fun decodeName(offset: Int, start: Int, lengthKey: Short, out: Array<Any?>) {
    // Output length is 1 - 3 * lengthKey: lengthKey 0 gives one char and -1 gives four. The first
    // byte is 118 - offset, and each later byte subtracts the table byte at the next cursor
    // position, starting at start + 5.
    val size = 1 - lengthKey * 3
    val table = _cipherBytes
    var value = 118 - offset
    var cursor = start + 4
    val bytes = ByteArray(size)
    var index = 0
    if (table == null) {
        // With no table, the first byte becomes start + 4 minus that value instead.
        value = cursor + -value
    }
    while (true) {
        cursor++
        bytes[index] = value.toByte()
        index++
        if (index == size) {
            // Bytes are read as unsigned, so byte -1 becomes char 255 rather than a negative code.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        value += -table!![cursor]
    }
}
