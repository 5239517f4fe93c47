/*
 * Builds four composable views for a loan option screen: a details card with amount, currency,
 * installment kind, interest, dae, total value and a tappable document row; a reusable label and
 * value row with a bullet and divider; a collapsible costs card; and an info card with an icon and
 * optional subtitle. Each composable follows the same contract with the runtime: it opens a
 * restart group, folds per-parameter change bits into a dirty mask, skips when every input reads
 * unchanged, otherwise emits nested row, column and box nodes whose start and end calls must pair
 * exactly, and finally registers a lambda that re-invokes itself. Fixed texts such as amount
 * suffixes, a default currency, comparison values and trace names come at run time from two
 * private decoders, which resolve helper methods reflectively with names built by a third.
 * detailRow is called by both card composables, and the defaults bits they pass decide whether a
 * row shows plain or styled text.
 */
package ui

import o.build
import o.Builder
import o.StyledText
import o.align
import o.LayerModifiers
import o.Texts
import app.ImageComposables
import o.RowScopeHolder
import o.ColumnContent
import o.NodeUpdates
import o.RowPolicies
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.alt1.KeyedDecodeState

@Suppress("unused", "UNUSED_VARIABLE", "UNCHECKED_CAST")
object LoanOptionViews {

    // Tables and keys used by the string decoders below.
    private val nameBytes: ByteArray? = byteArrayOf()
    /**
     * Mixed into every output char of decodeKeyed after being xored with the same 64-bit constant
     * used for keyInt and keyChar, so changing it changes every string that decoder returns.
     */
    private var keyLong: Long = 9091969481185780490L
    /**
     * Widened to Long, xored with the shared constant, then cut back to Int and widened again with
     * sign extension, so only the low 32 bits of the xor reach the result.
     */
    private var keyInt: Int = -1847023337
    /**
     * Goes through the same xor as keyInt but is narrowed to a Char afterwards, so only the low 16
     * bits of that xor survive into each decoded char.
     */
    private var keyChar: Char = '\u630a'
    /**
     * Source table for decodeIndexed; each entry is remapped through a reflective call on every
     * decode, and the remapped copy is built fresh each time while this array itself stays as it
     * is.
     */
    private var alphabet: CharArray? = charArrayOf()
    /**
     * Turned into a per-call shift by a reflective call in decodeIndexed; the resulting shift is
     * subtracted from every table char that decoder looks up.
     */
    private var alphabetShift: Int = -1975575265
    /**
     * Selects the char-array branch of decodeIndexed, but only when useByteInput is false, because
     * the byte branch is tested first.
     */
    private var useCharInput: Boolean = true
    /**
     * Checked first in decodeIndexed; while it stays true the byte branch runs and the chars and
     * ints arguments are never read, which is why callers pass null for them.
     */
    private var useByteInput: Boolean = true

    // Decodes a string with a key stream; the single steps are looked up reflectively and cached.
    private fun decodeKeyed(input: CharArray, shift: Int, data: CharArray, seed: Char, key: CharArray, out: Array<Any?>) {
        // Per-call mutable state: index drives the loop, and the reflective steps read and update
        // it, including the key value copied back into keyCopy at the end of each round.
        val state = KeyedDecodeState()
        val keyCopy = CharArray(key.size)
        val inputCopy = CharArray(input.size)
        // The loop writes into both working arrays, so it works on copies and the caller's key and
        // input arrays come back as they were passed.
        System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
        System.arraycopy(input, 0, inputCopy, 0, inputCopy.size)
        // The seed only perturbs the first key char and the shift only the third input char; every
        // later round starts from these altered copies.
        keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
        inputCopy[2] = inputCopy[2] + shift
        // One output char per data char, so the result length equals data.size whatever the key
        // and input sizes are.
        val length = data.size
        val result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val inputIndex: Int
            val keyIndex: Int
            try {
                // Each reflective method is resolved once, stored in the shared
                // ReflectiveCalls.cache under a fixed int key and reused by later rounds and later
                // calls; the four keys used in this function are distinct, so their lookups never
                // overwrite one another.
                var first = ReflectiveCalls.cache[-818761910]
                if (first == null) {
                    val type = ReflectiveCalls.resolveClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // The method name itself comes from decodeName, so both the class and the name
                    // are only known after this first resolution.
                    decodeName(7, 0, 0, name)
                    first = type.getMethod(name[0] as String, Any::class.java)
                    ReflectiveCalls.cache.put(-818761910, first)
                }
                // Invoked as a static method with a null receiver and the state object; its Int
                // result picks which input char is read this round.
                inputIndex = (first as Method).invoke(null, state) as Int
                var second = ReflectiveCalls.cache[-1356573093]
                if (second == null) {
                    second = (ReflectiveCalls.resolveClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectiveCalls.cache.put(-1356573093, second)
                }
                // A second Int taken from the state chooses the key slot that is both read for
                // mixed2 and overwritten at the end of the round.
                keyIndex = (second as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures of the called method in an exception whose cause is
                // the real error; rethrowing the cause lets callers see that error, and the
                // wrapper itself is thrown when no cause is set.
                throw e.cause ?: e
            }
            // The key char at index % 4 is scaled by 32718 in Int arithmetic before it is handed
            // to the step method; a key char with code 2, for example, gives 65436.
            val mixed = keyCopy[state.index % 4].code * 32718
            val inputChar = inputCopy[inputIndex]
            try {
                // The step method's return value is ignored, so it matters only through what it
                // leaves in state, such as state.key read at the end of this round.
                var step = ReflectiveCalls.cache[1813657188]
                if (step == null) {
                    step = (ReflectiveCalls.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectiveCalls.cache.put(1813657188, step)
                }
                (step as Method).invoke(null, state, mixed, inputChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The second mix uses the key slot chosen by keyIndex instead of index % 4, scaled by
            // the same factor.
            val mixed2 = keyCopy[keyIndex].code * 32718
            // Reads the same input position as the step call above, after that call has run.
            val inputChar2 = inputCopy[inputIndex]
            val decoded: Char
            try {
                var combine = ReflectiveCalls.cache[-1139470247]
                if (combine == null) {
                    val type = ReflectiveCalls.resolveClass('\uf425', 1336, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    combine = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectiveCalls.cache.put(-1139470247, combine)
                }
                // The combining method returns a Char directly; it is stored into the working
                // input copy below.
                decoded = (combine as Method).invoke(null, mixed2, inputChar2.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Feeding decoded chars back into the input copy makes later rounds depend on earlier
            // ones, so the rounds have to run in index order.
            inputCopy[keyIndex] = decoded
            // The key slot takes the value the step call left in state.key, so every round also
            // advances the key stream.
            keyCopy[keyIndex] = state.key
            // Each output char is the data char xored with the current key char and three
            // field-derived terms; everything is combined as Long and then cut to Int and Char, so
            // only the low 16 bits matter. Since xor undoes itself, applying the same key stream
            // to an output char gives back the data char.
            result[state.index] = (data[state.index].code.toLong() xor keyCopy[keyIndex].code.toLong() xor
                (keyLong xor 0x7e2d2a1262c5630aL) xor
                (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            // index is advanced only after every reflective call of the round, so all of them see
            // the same round number.
            state.index++
        }
        // The single-slot out array carries the result back; callers read out[0], cast it to
        // String and intern it.
        out[0] = String(result)
    }

    // Decodes a string by reading the alphabet backwards through one of the index arrays.
    private fun decodeIndexed(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?, out: Array<Any?>) {
        // Holds the loop position and length; the byte and char branches depend on a reflective
        // call to move position forward.
        val state = IndexedDecodeState()
        val source = alphabet
        val table: CharArray?
        if (source != null) {
            // Every alphabet char is passed through one reflective Int-to-Char method and stored
            // at the same index, so the table keeps the alphabet's length and order.
            val length = source.size
            val mapped = CharArray(length)
            var i = 0
            while (i < length) {
                val c = source[i]
                val value: Char
                try {
                    var method = ReflectiveCalls.cache[678113782]
                    if (method == null) {
                        val type = ReflectiveCalls.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(20, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectiveCalls.cache.put(678113782, method)
                    }
                    // The char is passed as its Int code and the result is unboxed as Char; the
                    // method is resolved on the first char and served from the cache for every
                    // later one.
                    value = (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[i] = value
                i++
            }
            table = mapped
        } else {
            table = source
        }
        val shift: Int
        try {
            var method = ReflectiveCalls.cache[1899903855]
            if (method == null) {
                val type = ReflectiveCalls.resolveClass('\u0000', 1410, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(21, 0, 0, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectiveCalls.cache.put(1899903855, method)
            }
            // alphabetShift goes through a reflective Int-to-Int method once per call. The result
            // is subtracted from every table char: a table char with code 100 and a shift of 3
            // gives code 97, and results below zero wrap around when cut to Char.
            shift = (method as Method).invoke(null, alphabetShift) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Branch order matters: bytes win over chars and chars over ints, so only one input array
        // is read even when several are passed.
        if (useByteInput) {
            // bytes must be non-null on this path; the !! turns a null into a
            // NullPointerException.
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                // Input is read back to front, so output position 0 uses the last byte. Bytes are
                // signed and the offset lifts them into the table range: with offset 127, a byte
                // of -1 reads table index 126 and a byte of 0 reads 127.
                result[state.position] = (table!![bytes[state.length - 1 - state.position] + offset].code - shift).toChar()
                try {
                    // Called with the state as both arguments; nothing else in this loop changes
                    // state.position, so this call alone moves the loop toward its end.
                    var advance = ReflectiveCalls.cache[-1584789702]
                    if (advance == null) {
                        val type = ReflectiveCalls.resolveClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(24, 0, 0, name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectiveCalls.cache.put(-1584789702, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returning right after filling out keeps the char and int branches below from running
            // in the same call.
            out[0] = String(result)
            return
        }
        if (useCharInput) {
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                // Same back-to-front walk, but here the offset is subtracted from char codes
                // instead of added, so a char with code 130 and offset 127 reads table index 3.
                result[state.position] = (table!![chars[state.length - 1 - state.position].code - offset].code - shift).toChar()
                try {
                    var advance = ReflectiveCalls.cache[-1584789702]
                    if (advance == null) {
                        val type = ReflectiveCalls.resolveClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(24, 0, 0, name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectiveCalls.cache.put(-1584789702, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        // Reached only when both flags are false; ints must then be non-null.
        state.length = ints!!.size
        val result = CharArray(state.length)
        state.position = 0
        while (state.position < state.length) {
            // Unlike the other two branches, this one advances position directly, with no
            // reflective call.
            result[state.position] = (table!![ints[state.length - 1 - state.position] - offset].code - shift).toChar()
            state.position++
        }
        out[0] = String(result)
    }

    // Decodes the names of the reflectively called methods from nameBytes.
    private fun decodeName(start: Short, count: Short, step: Byte, out: Array<Any?>) {
        // Starting read position in nameBytes is derived from step: step 0 starts at 4, step 1 at
        // 7.
        val base = step * 3 + 4
        var index = -1
        val source = nameBytes
        // The first output byte is 121 minus start; each later byte subtracts the next source byte
        // from the running value, so the source holds differences between neighbouring bytes.
        var value = 121 - start
        // Four bytes per count plus one: count 0 gives a single-byte name and the loop returns
        // before ever reading the source, while count 1 gives five bytes and reads four source
        // entries.
        val size = count * 4 + 1
        val result = ByteArray(size)
        val last = size - 1
        var position: Int
        // Without a source table the read position moves one further and the first value becomes
        // base minus it; with count above zero, the source!! read below then throws on the null
        // table.
        if (source == null) {
            position = base
            position++
            value = base + -value
        } else {
            position = base
        }
        while (true) {
            index++
            result[index] = value.toByte()
            // The return comes right after the last byte is written, so the source is read exactly
            // size - 1 times.
            if (index == last) {
                // One char per byte with a zero high byte.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            // Source bytes are signed, so a negative difference raises the running value; anything
            // beyond byte range is cut by toByte when the value is stored.
            val delta = source!![position]
            position++
            value += -delta
        }
    }

    /**
     * Draws the loan option card: a header row with the formatted amount beside a column holding
     * the currency line and an installment label, a details title, rows for interest, dae and
     * total value, an optional insurance row, and a tappable document row. changed and changed1
     * carry the caller's change bits for the first ten parameters and for onDocumentClick;
     * defaults bits mark parameters the callee must fill in, and only currency gets a substitute
     * in the body.
     */
    @JvmStatic
    fun loanOptionDetails(
        amount: Double,
        interestType: String,
        interestRate: String,
        installmentType: String,
        dae: String,
        totalValue: Double,
        currency: String?,
        documentName: String,
        insured: Boolean,
        insuranceText: String,
        onDocumentClick: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // The fixed key identifies this composable's group; the matching endRestartGroup at the
        // end runs on both the skip path and the compose path.
        val composer1 = composer.startRestartGroup(1361671835)
        // Change bits per parameter; a set default bit marks the parameter as static.
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            // Each parameter owns three bits, and amount uses bits 1 to 3, so 2 means unchanged
            // and 4 changed. The composer is asked only when the caller left those bits at zero; a
            // caller passing changed = 2 skips the comparison for amount entirely.
            dirty = changed or (if (composer1.changed(amount)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            // interestType is the second slot, shifted by three: 16 unchanged, 32 changed, 48
            // (0x30) static.
            dirty = dirty or (if (composer1.changed(interestType)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changed(interestRate)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer1.changed(installmentType)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(dae)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((0x70000 and changed) == 0) {
            // The pattern holds further up: totalValue in slot 5 uses 65536 for unchanged and
            // 131072 for changed, which are 1 and 2 shifted left by 16.
            dirty = dirty or (if (composer1.changed(totalValue)) 131072 else 65536)
        }
        // Kept in a variable because the body needs it again to decide whether to substitute the
        // decoded default currency.
        val currencyDefault = defaults and 0x40
        if (currencyDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(currency)) 1048576 else 524288)
        }
        if ((defaults and 0x80) != 0) {
            dirty = dirty or 12582912
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(documentName)) 8388608 else 4194304)
        }
        if ((defaults and 0x100) != 0) {
            dirty = dirty or 100663296
        } else if ((0xe000000 and changed) == 0) {
            // insured, a Boolean, is compared by value like the others; its slot 8 starts at bit
            // 25.
            dirty = dirty or (if (composer1.changed(insured)) 67108864 else 33554432)
        }
        if ((defaults and 0x200) != 0) {
            dirty = 805306368 or dirty
        } else if ((0x70000000 and changed) == 0) {
            dirty = (if (composer1.changed(insuranceText)) 536870912 else 268435456) or dirty
        }
        val dirty1: Int
        if ((defaults and 0x400) != 0) {
            dirty1 = changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            // onDocumentClick is tracked in a second mask because the first ten slots already fill
            // bits 1 to 30 of dirty; changedInstance compares the lambda by identity rather than
            // by equality.
            dirty1 = (if (composer1.changedInstance(onDocumentClick)) 4 else 2) or changed1
        } else {
            dirty1 = changed1
        }
        // Held in a var so the restart lambda receives the value actually used, including the
        // substituted default.
        var currencyValue = currency
        // Skipping needs the runtime to be skipping and every slot to read unchanged or static:
        // the mask keeps bit 0 plus the low and high bit of each slot, and 306783378 has only the
        // low bit set in each of the ten slots. A changed amount (4 in slot 0) clears that low
        // bit, fails the test and forces the body to run.
        if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // The default currency is decoded again on every run of the body rather than stored.
            if (currencyDefault != 0) {
                val cs = charArrayOf()
                val cs1 = charArrayOf()
                val cs2 = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeKeyed(cs, 375589479, cs1, '\ufd23', cs2, os)
                currencyValue = (os[0] as String).intern()
            }
            // The trace name is decoded only while tracing is active, so ordinary runs never call
            // the decoder for it.
            if (isTraceInProgress()) {
                val bs = byteArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeIndexed(null, null, 127, bs, os)
                traceEventStart(1361671835, dirty, dirty1, (os[0] as String).intern())
            }
            // Modifiers are wrapped inside out: padding first, then full width, a layer, a clip to
            // a 10dp rounded shape, the theme surface colour, and a 1dp outline border with the
            // same rounded shape.
            val layout = BorderModifiers.border(
                BackgroundModifiers.background(
                    ClipModifiers.clip(
                        LayerModifiers.layer(
                            SizeModifiers.fillWidth(PaddingModifiers.paddingXY(LayoutModifier.BASE as LayoutModifier, Dimensions.dp(20.0f), 0.0f, 2)),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127,
                        ),
                        Shapes.rounded(Dimensions.dp(10.0f)) as CornerShape,
                    ),
                    ThemeColors.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS).surface(),
                ),
                Dimensions.dp(1.0f),
                BorderColors.outline(),
                Shapes.rounded(Dimensions.dp(10.0f)) as CornerShape,
            )
            val arrangement = Arrangements.DEFAULT.top()
            // Opens the outer column; its groups and node stay open until the last four end calls
            // of the body, after every row below has been emitted.
            composer1.startReplaceableGroup(-483455358)
            val policy = ColumnPolicies.columnPolicy(arrangement, Alignments.DEFAULT.start(), composer1, 6)
            composer1.startReplaceableGroup(-1323940314)
            // The key hash, local map and node factory are read before the node exists, because
            // the node is created or reused below and then receives them through the updater.
            val keyHash = CompositionKeys.currentKeyHash(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val factory = UiNode.FACTORY.nodeConstructor()
            val content = Materializers.materialize(layout)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            // On first composition a new node is built from the factory; on later runs the
            // existing node at this position is reused, so the calls in between must stay in the
            // same order on every run.
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val updater = NodeUpdates.of(composer1)
            NodeUpdates.set(updater, policy, UiNode.FACTORY.setPolicy())
            NodeUpdates.set(updater, localMap, UiNode.FACTORY.setLocalMap())
            val setKeyHash = UiNode.FACTORY.setKeyHash()
            // The key hash is pushed into the node only when inserting or when it differs from the
            // remembered one, which leaves the node untouched on ordinary recompositions.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // The materialized modifier content runs for the new node before any children are
            // emitted.
            content.invoke(SkippableNode.wrap(SkippableNode.of(composer1)), composer1, 0)
            // Children of the column start here; group key 2058660585 opens the children of every
            // container in this object and is the first of each container's four end calls.
            composer1.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.INSTANCE as ColumnContent
            // Header row: full width, children spread apart and centred vertically.
            val layout1 = PaddingModifiers.paddingXY(SizeModifiers.fillWidth(LayoutModifier.BASE as LayoutModifier), 0.0f, Dimensions.dp(20.0f), 1)
            val verticalAlignment = Alignments.DEFAULT.centerVertically()
            val arrangement1 = Arrangements.DEFAULT.spaceBetween()
            composer1.startReplaceableGroup(693286680)
            // The 54 passed to rowPolicy is 0x36, its first two slots marked static under the same
            // bit scheme used for dirty.
            val policy1 = RowPolicies.rowPolicy(arrangement1 as Arrangements.Horizontal, verticalAlignment, composer1, 54)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash1 = CompositionKeys.currentKeyHash(composer1)
            val localMap1 = composer1.currentCompositionLocalMap
            val factory1 = UiNode.FACTORY.nodeConstructor()
            val content1 = Materializers.materialize(layout1)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory1)
            } else {
                composer1.useNode()
            }
            val updater1 = NodeUpdates.of(composer1)
            NodeUpdates.set(updater1, policy1, UiNode.FACTORY.setPolicy())
            NodeUpdates.set(updater1, localMap1, UiNode.FACTORY.setLocalMap())
            val setKeyHash1 = UiNode.FACTORY.setKeyHash()
            if (updater1.inserting || updater1.rememberedValue() != keyHash1) {
                updater1.updateRememberedValue(keyHash1)
                updater1.apply(keyHash1, setKeyHash1)
            }
            content1.invoke(SkippableNode.wrap(SkippableNode.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val rowScope = RowScopeHolder.INSTANCE as RowContent
            // The amount is formatted without currency; the currency appears in the column to its
            // right.
            val formattedAmount = AmountFormatter.Companion.format(amount)
            val amountStyle = TextStyles.headline()
            Texts.text(
                formattedAmount, null, ThemeColors.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS).text(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composer1, 0, 0, 65530,
            )
            val layout2 = PaddingModifiers.paddingEdges(LayoutModifier.BASE as LayoutModifier, Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
            composer1.startReplaceableGroup(-483455358)
            val policy2 = ColumnPolicies.columnPolicy(Arrangements.DEFAULT.top(), Alignments.DEFAULT.start(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash2 = CompositionKeys.currentKeyHash(composer1)
            val localMap2 = composer1.currentCompositionLocalMap
            val factory2 = UiNode.FACTORY.nodeConstructor()
            val content2 = Materializers.materialize(layout2)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory2)
            } else {
                composer1.useNode()
            }
            val updater2 = NodeUpdates.of(composer1)
            NodeUpdates.set(updater2, policy2, UiNode.FACTORY.setPolicy())
            NodeUpdates.set(updater2, localMap2, UiNode.FACTORY.setLocalMap())
            val setKeyHash2 = UiNode.FACTORY.setKeyHash()
            if (updater2.inserting || updater2.rememberedValue() != keyHash2) {
                updater2.updateRememberedValue(keyHash2)
                updater2.apply(keyHash2, setKeyHash2)
            }
            content2.invoke(SkippableNode.wrap(SkippableNode.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val columnScope1 = ColumnScopeHolder.INSTANCE as ColumnContent
            // Currency line: the chosen currency followed by a suffix decoded from two bytes read
            // in reverse order; if currency is null and no default applied, StringBuilder.append
            // writes the text null.
            val builder = StringBuilder().append(currencyValue)
            val bs = byteArrayOf(-82, -99)
            val os = arrayOfNulls<Any>(1)
            decodeIndexed(null, null, 127, bs, os)
            val currencyLine = builder.append((os[0] as String).intern()).toString()
            val currencyStyle = TextStyles.body()
            Texts.text(
                currencyLine, null, ThemeColors.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS).text(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currencyStyle, composer1, 0, 0, 65530,
            )
            val cs = charArrayOf()
            val cs1 = charArrayOf()
            val cs2 = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            // Decodes the value installmentType is compared with: a match picks the monthly
            // installment label, and anything else, including other spelling or case, picks the
            // first installment label.
            decodeKeyed(cs, -555394231, cs1, '\ucdf3', cs2, os1)
            // Kotlin == compares string contents, so interning the decoded text does not affect
            // the match.
            val installmentLabel = if (installmentType == (os1[0] as String).intern())
                StringResources.get(ro.fenbeto.pay.R.string.loan_origination_options_monthly_installment)
            else
                StringResources.get(ro.fenbeto.pay.R.string.loan_origination_options_first_installment)
            val installmentStyle = TextStyles.body()
            Texts.text(
                installmentLabel, null, ThemeColors.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS).text(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, installmentStyle, composer1, 0, 0, 65530,
            )
            // Closes the inner column in reverse order of opening: children group, node, then its
            // two outer groups; the next four calls close the header row the same way.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            val layout3 = PaddingModifiers.paddingXY(LayoutModifier.BASE as LayoutModifier, Dimensions.dp(20.0f), 0.0f, 2)
            // Details title, drawn in the heading colour with its own padding modifier; the
            // changed value 48 marks that modifier slot as static.
            val detailsTitle = StringResources.get(ro.fenbeto.pay.R.string.loan_origination_options_details)
            val titleStyle = TextStyles.title()
            Texts.text(
                detailsTitle, layout3, ThemeColors.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS).heading(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer1, 48, 0, 65528,
            )
            val bs1 = byteArrayOf()
            val os2 = arrayOfNulls<Any>(1)
            decodeIndexed(null, null, 127, bs1, os2)
            // interestType is compared with a decoded value: equal selects the fixed interest
            // label, any other value the variable one.
            val interestLabel = if (interestType == (os2[0] as String).intern())
                StringResources.get(ro.fenbeto.pay.R.string.loan_origination_options_fixed_interest)
            else
                StringResources.get(ro.fenbeto.pay.R.string.loan_origination_options_variable_interest)
            // Interest rate and dae are shown as given, each followed by a suffix decoded with
            // identical arguments.
            val builder1 = StringBuilder().append(interestRate)
            val cs3 = charArrayOf()
            val cs4 = charArrayOf('\u47e3', '\u5a4c')
            val cs5 = charArrayOf()
            val os3 = arrayOfNulls<Any>(1)
            decodeKeyed(cs3, 0, cs4, '\u55d4', cs5, os3)
            // detailRow gets changed 0 and defaults 12, which leave styled and styledValue to
            // their defaults, so these rows show plain text.
            detailRow(interestLabel, builder1.append((os3[0] as String).intern()).toString(), false, null, composer1, 0, 12)
            val daeLabel = StringResources.get(ro.fenbeto.pay.R.string.loan_origination_options_dae)
            val builder2 = StringBuilder().append(dae)
            val cs6 = charArrayOf()
            val cs7 = charArrayOf('\u47e3', '\u5a4c')
            val cs8 = charArrayOf()
            val os4 = arrayOfNulls<Any>(1)
            decodeKeyed(cs6, 0, cs7, '\u55d4', cs8, os4)
            detailRow(daeLabel, builder2.append((os4[0] as String).intern()).toString(), false, null, composer1, 0, 12)
            val totalLabel = StringResources.get(ro.fenbeto.pay.R.string.loan_origination_options_total_value)
            val formattedTotal = AmountFormatter.Companion.format(totalValue)
            val builder3 = StringBuilder().append(formattedTotal)
            val cs9 = charArrayOf()
            val cs10 = charArrayOf('\u318b')
            val cs11 = charArrayOf()
            val os5 = arrayOfNulls<Any>(1)
            decodeKeyed(cs9, -1341421568, cs10, '\u84c6', cs11, os5)
            // Total value reads formatted amount, decoded suffix, then currency, so here the
            // currency follows the number while in the header line it comes first.
            detailRow(totalLabel, builder3.append((os5[0] as String).intern()).append(currencyValue).toString(), false, null, composer1, 0, 12)
            // The replaceable group around the insurance row keeps the slot positions of the nodes
            // after it the same whether or not that row is emitted.
            composer1.startReplaceableGroup(438895417)
            if (insured) {
                val insuredLabel = StringResources.get(ro.fenbeto.pay.R.string.loan_origination_options_insured_header)
                val styledBuilder = StyledText.Builder(0.toByte())
                styledBuilder.append(insuranceText)
                // Defaults 2 leaves value to its default while styled is passed true, so detailRow
                // shows the styled insurance text; changed 384 (0x180) marks styled as static.
                detailRow(insuredLabel, null, true, styledBuilder.build(), composer1, 384, 2)
            }
            composer1.endReplaceableGroup()
            val layout4 = SizeModifiers.fillWidth(LayoutModifier.BASE as LayoutModifier)
            composer1.startReplaceableGroup(438895862)
            // The stored click lambda is replaced only when onDocumentClick was reported changed
            // (4 in its slot); otherwise the lambda from an earlier composition is reused with the
            // onDocumentClick it captured.
            val invalid = (dirty1 and 0xe) == 4
            var remembered = composer1.rememberedValue()
            if (invalid || remembered == Composer.Empty) {
                val clickAction: () -> Unit = { onDocumentClick.invoke() }
                composer1.updateRememberedValue(clickAction)
                remembered = clickAction
            }
            val onClick = remembered as () -> Unit
            composer1.endReplaceableGroup()
            // The whole document row is made tappable by wrapping the full-width modifier with the
            // remembered lambda before the padding is added.
            val layout5 = PaddingModifiers.paddingXY(
                TapModifiers.tappable(layout4, 0L, 0L, onClick, composer1, 6, 3),
                0.0f, Dimensions.dp(20.0f), 1,
            )
            val verticalAlignment1 = Alignments.DEFAULT.centerVertically()
            val arrangement2 = Arrangements.DEFAULT.spaceBetween()
            composer1.startReplaceableGroup(693286680)
            val policy3 = RowPolicies.rowPolicy(arrangement2 as Arrangements.Horizontal, verticalAlignment1, composer1, 54)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash3 = CompositionKeys.currentKeyHash(composer1)
            val localMap3 = composer1.currentCompositionLocalMap
            val factory3 = UiNode.FACTORY.nodeConstructor()
            val content3 = Materializers.materialize(layout5)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory3)
            } else {
                composer1.useNode()
            }
            val updater3 = NodeUpdates.of(composer1)
            NodeUpdates.set(updater3, policy3, UiNode.FACTORY.setPolicy())
            NodeUpdates.set(updater3, localMap3, UiNode.FACTORY.setLocalMap())
            val setKeyHash3 = UiNode.FACTORY.setKeyHash()
            if (updater3.inserting || updater3.rememberedValue() != keyHash3) {
                updater3.updateRememberedValue(keyHash3)
                updater3.apply(keyHash3, setKeyHash3)
            }
            content3.invoke(SkippableNode.wrap(SkippableNode.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val rowScope1 = RowScopeHolder.INSTANCE as RowContent
            val layout6 = PaddingModifiers.paddingEdges(LayoutModifier.BASE as LayoutModifier, 0.0f, 0.0f, Dimensions.dp(10.0f), 0.0f, 11)
            ImageComposables.image(
                Painters.resource(ro.fenbeto.pay.R.drawable.ic_pdf_document, composer1, 0),
                null, layout6, null, null, 0.0f, null, composer1, 440, 120,
            )
            val documentStyle = TextStyles.title()
            // documentName occupies bits 22 to 24; shifting right by 21 and masking with 0xe moves
            // those bits into slot 0 of the text call, so the text inherits the parent's change
            // state without comparing again.
            Texts.text(
                documentName, null, ThemeColors.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS).link(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, documentStyle, composer1,
                dirty shr 21 and 0xe, 0, 65530,
            )
            // The first four calls close the document row; the last four close the outer column
            // opened at the top of the body.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing read inside could invalidate this group;
        // otherwise the scope is told how to rerun the composable.
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            val currencyArg = currencyValue
            // The rerun passes the current parameters again, sets bit 0 in changed before
            // ChangedFlags.update and passes defaults unchanged, so a defaulted currency is
            // decoded once more.
            restartScope.updateScope { composer6, _ ->
                loanOptionDetails(
                    amount, interestType, interestRate, installmentType, dae, totalValue, currencyArg,
                    documentName, insured, insuranceText, onDocumentClick, composer6,
                    ChangedFlags.update(changed or 1), ChangedFlags.update(changed1), defaults,
                )
            }
        }
    }

    /**
     * Draws one detail line: a full-width box holding a row with a small circle image and a column
     * of label and value, plus a 1dp divider aligned to the box's bottom. The value is a plain
     * String or, when styled is true, StyledText; defaults bits 2, 4 and 8 let callers omit value,
     * styled and styledValue.
     */
    @JvmStatic
    fun detailRow(
        label: String,
        value: String?,
        styled: Boolean,
        styledValue: StyledText?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composer1 = composer.startRestartGroup(-643514542)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(label)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Kept for the body, which substitutes defaults only on the compose path.
        val valueDefault = defaults and 2
        if (valueDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(value)) 32 else 16)
        }
        val styledDefault = defaults and 4
        if (styledDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = (if (composer1.changed(styled)) 256 else 128) or dirty
        }
        val styledValueDefault = defaults and 8
        if (styledValueDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = (if (composer1.changed(styledValue)) 2048 else 1024) or dirty
        }
        // These copies start as the passed values, are replaced by defaults below, and are what
        // the restart lambda captures.
        var valueArg = value
        var styledArg = styled
        var styledValueArg = styledValue
        // Four slots: 0x16db keeps bit 0 plus the low and high bit of slots 0 to 3, and 1170
        // (0x492) requires every slot to read unchanged or static, so a changed label (4) fails
        // the test.
        if ((dirty and 0x16db) == 1170 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // Defaults are applied only when the body runs; on the skip path the variables keep
            // the passed values, and the restart lambda captures those.
            if (valueDefault != 0) {
                valueArg = ""
            }
            if (styledDefault != 0) {
                styledArg = false
            }
            if (styledValueDefault != 0) {
                styledValueArg = StyledText("")
            }
            if (isTraceInProgress()) {
                val bs = byteArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeIndexed(null, null, 127, bs, os)
                traceEventStart(-643514542, dirty, -1, (os[0] as String).intern())
            }
            // The outer box fills the width; its scope is kept so the divider can be aligned to
            // the box's bottom centre after the row is closed.
            val layout = SizeModifiers.fillWidth(LayoutModifier.BASE as LayoutModifier)
            composer1.startReplaceableGroup(733328855)
            val policy = BoxPolicies.boxPolicy(Alignments.DEFAULT.topStart(), false, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = CompositionKeys.currentKeyHash(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val factory = UiNode.FACTORY.nodeConstructor()
            val content = Materializers.materialize(layout)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val updater = NodeUpdates.of(composer1)
            NodeUpdates.set(updater, policy, UiNode.FACTORY.setPolicy())
            NodeUpdates.set(updater, localMap, UiNode.FACTORY.setLocalMap())
            val setKeyHash = UiNode.FACTORY.setKeyHash()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            content.invoke(SkippableNode.wrap(SkippableNode.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val boxScope = BoxScopeHolder.INSTANCE as BoxContent
            val layout1 = SizeModifiers.fillWidth(LayoutModifier.BASE as LayoutModifier)
            composer1.startReplaceableGroup(693286680)
            // The row holds the bullet box and the text column side by side, aligned to the top.
            val policy1 = RowPolicies.rowPolicy(Arrangements.DEFAULT.start(), Alignments.DEFAULT.top(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash1 = CompositionKeys.currentKeyHash(composer1)
            val localMap1 = composer1.currentCompositionLocalMap
            val factory1 = UiNode.FACTORY.nodeConstructor()
            val content1 = Materializers.materialize(layout1)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory1)
            } else {
                composer1.useNode()
            }
            val updater1 = NodeUpdates.of(composer1)
            NodeUpdates.set(updater1, policy1, UiNode.FACTORY.setPolicy())
            NodeUpdates.set(updater1, localMap1, UiNode.FACTORY.setLocalMap())
            val setKeyHash1 = UiNode.FACTORY.setKeyHash()
            if (updater1.inserting || updater1.rememberedValue() != keyHash1) {
                updater1.updateRememberedValue(keyHash1)
                updater1.apply(keyHash1, setKeyHash1)
            }
            content1.invoke(SkippableNode.wrap(SkippableNode.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val rowScope = RowScopeHolder.INSTANCE as RowContent
            composer1.startReplaceableGroup(733328855)
            val layout2 = LayoutModifier.BASE as LayoutModifier
            val policy2 = BoxPolicies.boxPolicy(Alignments.DEFAULT.topStart(), false, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash2 = CompositionKeys.currentKeyHash(composer1)
            val localMap2 = composer1.currentCompositionLocalMap
            val factory2 = UiNode.FACTORY.nodeConstructor()
            val content2 = Materializers.materialize(layout2)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory2)
            } else {
                composer1.useNode()
            }
            val updater2 = NodeUpdates.of(composer1)
            NodeUpdates.set(updater2, policy2, UiNode.FACTORY.setPolicy())
            NodeUpdates.set(updater2, localMap2, UiNode.FACTORY.setLocalMap())
            val setKeyHash2 = UiNode.FACTORY.setKeyHash()
            if (updater2.inserting || updater2.rememberedValue() != keyHash2) {
                updater2.updateRememberedValue(keyHash2)
                updater2.apply(keyHash2, setKeyHash2)
            }
            content2.invoke(SkippableNode.wrap(SkippableNode.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val boxScope1 = BoxScopeHolder.INSTANCE as BoxContent
            val base = LayoutModifier.BASE
            val start = Dimensions.dp(20.0f)
            val end = Dimensions.dp(10.0f)
            val top = Dimensions.dp(25.0f)
            val bottom = Dimensions.dp(20.0f)
            // The bullet image is sized 12dp after exact padding built from the four values above
            // and is centred within its bounds.
            val layout3 = SizeModifiers.size(
                PaddingModifiers.paddingExact(base as LayoutModifier, start, top, end, bottom),
                Dimensions.dp(12.0f),
            )
            ImageComposables.image(
                Painters.resource(ro.fenbeto.pay.R.drawable.ic_baseline_circle_8, composer1, 0),
                null, layout3, Alignments.DEFAULT.center(), null, 0.0f, null, composer1, 3128, 112,
            )
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            val layout4 = PaddingModifiers.paddingXY(SizeModifiers.fillWidth(LayoutModifier.BASE as LayoutModifier), 0.0f, Dimensions.dp(10.0f), 1)
            // The text column spreads its children apart; the cast narrows the spaceBetween
            // arrangement to the vertical type columnPolicy takes.
            val arrangement = Arrangements.DEFAULT.spaceBetween() as Arrangements.Vertical
            composer1.startReplaceableGroup(-483455358)
            val policy3 = ColumnPolicies.columnPolicy(arrangement, Alignments.DEFAULT.start(), composer1, 6)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash3 = CompositionKeys.currentKeyHash(composer1)
            val localMap3 = composer1.currentCompositionLocalMap
            val factory3 = UiNode.FACTORY.nodeConstructor()
            val content3 = Materializers.materialize(layout4)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory3)
            } else {
                composer1.useNode()
            }
            val updater3 = NodeUpdates.of(composer1)
            NodeUpdates.set(updater3, policy3, UiNode.FACTORY.setPolicy())
            NodeUpdates.set(updater3, localMap3, UiNode.FACTORY.setLocalMap())
            val setKeyHash3 = UiNode.FACTORY.setKeyHash()
            if (updater3.inserting || updater3.rememberedValue() != keyHash3) {
                updater3.updateRememberedValue(keyHash3)
                updater3.apply(keyHash3, setKeyHash3)
            }
            content3.invoke(SkippableNode.wrap(SkippableNode.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.INSTANCE as ColumnContent
            val layout5 = SizeModifiers.fillWidth(LayoutModifier.BASE as LayoutModifier)
            val labelStyle = TextStyles.title()
            // Label change bits come straight from slot 0 of dirty, and or 0x30 marks the text
            // call's modifier slot as static.
            Texts.text(
                label, layout5, ThemeColors.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS).text(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer1,
                dirty and 0xe or 0x30, 0, 65528,
            )
            // The two branches use different group keys, so switching between plain and styled
            // text replaces the emitted nodes instead of reusing them across kinds.
            if (!styledArg) {
                composer1.startReplaceableGroup(1092586580)
                val layout6 = PaddingModifiers.paddingEdges(SizeModifiers.fillWidth(LayoutModifier.BASE as LayoutModifier), 0.0f, 0.0f, Dimensions.dp(20.0f), 0.0f, 11)
                val valueStyle = TextStyles.body()
                // value is slot 1 of dirty (bits 4 to 6); shr 3 moves its bits into slot 0 of the
                // text call.
                Texts.text(
                    valueArg, layout6, ThemeColors.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS).text(),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer1,
                    dirty shr 3 and 0xe or 0x30, 0, 65528,
                )
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(1092586201)
                val layout6 = PaddingModifiers.paddingEdges(SizeModifiers.fillWidth(LayoutModifier.BASE as LayoutModifier), 0.0f, 0.0f, Dimensions.dp(20.0f), 0.0f, 11)
                val valueStyle = TextStyles.body()
                // styledValue is slot 3 (bits 10 to 12), hence shr 9; styledText takes one more
                // argument than text and a wider trailing mask.
                Texts.styledText(
                    styledValueArg, layout6, ThemeColors.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS).text(),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, valueStyle, composer1,
                    dirty shr 9 and 0xe or 0x30, 0, 131064,
                )
                composer1.endReplaceableGroup()
            }
            // These eight end calls close the text column and then the row, leaving the outer box
            // open for the divider.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            // The divider is emitted inside the outer box after the row, aligned to bottom centre
            // with its own padding, and drawn 1dp thick in the theme divider colour.
            Dividers.divider(
                boxScope.align(
                    PaddingModifiers.paddingXY(SizeModifiers.fillWidth(LayoutModifier.BASE as LayoutModifier), Dimensions.dp(20.0f), 0.0f, 2),
                    Alignments.DEFAULT.bottomCenter(),
                ),
                ThemeColors.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS).divider(),
                Dimensions.dp(1.0f), 0.0f, composer1, 384, 8,
            )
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
            val valueCopy = valueArg
            val styledCopy = styledArg
            val styledValueCopy = styledValueArg
            // The rerun uses the possibly defaulted copies together with the original defaults
            // bits.
            restartScope.updateScope { composer6, _ ->
                detailRow(label, valueCopy, styledCopy, styledValueCopy, composer6, ChangedFlags.update(changed or 1), defaults)
            }
        }
    }

    /**
     * Draws the costs card: a title row with a rotating arrow that calls onToggle and, only when
     * expanded, rows for the analysis fee, the rnpm fee, the insurance premium when hasInsurance
     * is true, and a summary row. Its ten parameters fill dirty's slots, so no second mask is
     * needed; currency and expanded get substitutes in the body.
     */
    @JvmStatic
    fun costsCard(
        title: String,
        analysisFee: Double,
        rnpmFee: Double,
        insurancePremium: Double,
        currency: String?,
        summary: String,
        expanded: Boolean,
        onToggle: () -> Unit,
        hasInsurance: Boolean,
        arrowVisible: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composer1 = composer.startRestartGroup(910546284)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(analysisFee)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changed(rnpmFee)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer1.changed(insurancePremium)) 2048 else 1024)
        }
        val currencyDefault = defaults and 0x10
        if (currencyDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(currency)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(summary)) 131072 else 65536)
        }
        // expanded is replaced by false in the body, so a caller omitting it gets the collapsed
        // card.
        val expandedDefault = defaults and 0x40
        if (expandedDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(expanded)) 1048576 else 524288)
        }
        if ((defaults and 0x80) != 0) {
            dirty = dirty or 12582912
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onToggle)) 8388608 else 4194304)
        }
        if ((defaults and 0x100) != 0) {
            dirty = dirty or 100663296
        } else if ((0xe000000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(hasInsurance)) 67108864 else 33554432)
        }
        if ((defaults and 0x200) != 0) {
            dirty = 805306368 or dirty
        } else if ((0x70000000 and changed) == 0) {
            dirty = (if (composer1.changed(arrowVisible)) 536870912 else 268435456) or dirty
        }
        var currencyValue = currency
        var expandedValue = expanded
        // Same ten-slot skip test as in loanOptionDetails, with onToggle's bits held in dirty
        // itself.
        if ((0x5b6db6db and dirty) == 306783378 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (currencyDefault != 0) {
                val cs = charArrayOf()
                val cs1 = charArrayOf()
                val cs2 = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeKeyed(cs, 375589479, cs1, '\ufd23', cs2, os)
                currencyValue = (os[0] as String).intern()
            }
            if (expandedDefault != 0) {
                expandedValue = false
            }
            if (isTraceInProgress()) {
                val bs = byteArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeIndexed(null, null, 127, bs, os)
                traceEventStart(910546284, dirty, -1, (os[0] as String).intern())
            }
            // The arrow points down while expanded and right while collapsed.
            val rotation = if (expandedValue) 270.0f else 90.0f
            // This card uses the surfaceVariant colour and, unlike the details card, draws no
            // border.
            val layout = BackgroundModifiers.background(
                ClipModifiers.clip(
                    LayerModifiers.layer(
                        SizeModifiers.fillWidth(PaddingModifiers.paddingXY(LayoutModifier.BASE as LayoutModifier, Dimensions.dp(20.0f), 0.0f, 2)),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127,
                    ),
                    Shapes.rounded(Dimensions.dp(10.0f)) as CornerShape,
                ),
                ThemeColors.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS).surfaceVariant(),
            )
            val arrangement = Arrangements.DEFAULT.top()
            composer1.startReplaceableGroup(-483455358)
            val policy = ColumnPolicies.columnPolicy(arrangement, Alignments.DEFAULT.start(), composer1, 6)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = CompositionKeys.currentKeyHash(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val factory = UiNode.FACTORY.nodeConstructor()
            val content = Materializers.materialize(layout)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val updater = NodeUpdates.of(composer1)
            NodeUpdates.set(updater, policy, UiNode.FACTORY.setPolicy())
            NodeUpdates.set(updater, localMap, UiNode.FACTORY.setLocalMap())
            val setKeyHash = UiNode.FACTORY.setKeyHash()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            content.invoke(SkippableNode.wrap(SkippableNode.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.INSTANCE as ColumnContent
            // A gap is emitted before the title row, and a matching call follows the row.
            Gaps.gap(composer1, 0)
            val layout1 = SizeModifiers.fillWidth(LayoutModifier.BASE as LayoutModifier)
            composer1.startReplaceableGroup(693286680)
            val policy1 = RowPolicies.rowPolicy(Arrangements.DEFAULT.start(), Alignments.DEFAULT.top(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash1 = CompositionKeys.currentKeyHash(composer1)
            val localMap1 = composer1.currentCompositionLocalMap
            val factory1 = UiNode.FACTORY.nodeConstructor()
            val content1 = Materializers.materialize(layout1)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory1)
            } else {
                composer1.useNode()
            }
            val updater1 = NodeUpdates.of(composer1)
            NodeUpdates.set(updater1, policy1, UiNode.FACTORY.setPolicy())
            NodeUpdates.set(updater1, localMap1, UiNode.FACTORY.setLocalMap())
            val setKeyHash1 = UiNode.FACTORY.setKeyHash()
            if (updater1.inserting || updater1.rememberedValue() != keyHash1) {
                updater1.updateRememberedValue(keyHash1)
                updater1.apply(keyHash1, setKeyHash1)
            }
            content1.invoke(SkippableNode.wrap(SkippableNode.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // The title takes the row's remaining width through weight 1, which pushes the arrow
            // to the end of the row.
            val layout2 = PaddingModifiers.paddingXY(
                RowContent.weight(RowScopeHolder.INSTANCE as RowContent, LayoutModifier.BASE as LayoutModifier, 1.0f),
                Dimensions.dp(20.0f), 0.0f, 2,
            )
            val titleStyle = TextStyles.title()
            Texts.text(
                title, layout2, ThemeColors.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS).heading(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer1,
                dirty and 0xe, 0, 65528,
            )
            val layout3 = PaddingModifiers.paddingEdges(LayoutModifier.BASE as LayoutModifier, 0.0f, 0.0f, Dimensions.dp(20.0f), 0.0f, 11)
            composer1.startReplaceableGroup(-1333871741)
            // onToggle is slot 7 (bits 22 to 24); 8388608 is 2 shifted left by 22, the changed
            // state, and only that case replaces the remembered click lambda.
            val invalid = (0x1c00000 and dirty) == 8388608
            var remembered = composer1.rememberedValue()
            if (invalid || remembered == Composer.Empty) {
                remembered = { onToggle.invoke() }
                composer1.updateRememberedValue(remembered)
            }
            val onClick = remembered as () -> Unit
            composer1.endReplaceableGroup()
            val layout4 = RotateModifiers.rotate(ClickModifiers.clickable(layout3, false, onClick, 7), rotation)
            // A hidden arrow is still emitted, with alpha 0, rather than left out of the row.
            val alpha = if (arrowVisible) 1.0f else 0.0f
            val layout5 = AlphaModifiers.alpha(layout4, alpha)
            IconViews.icon(
                Painters.resource(ro.fenbeto.pay.R.drawable.ic_arrow_black_right, composer1, 0),
                null, layout5, 0L, composer1, 56, 8,
            )
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            Gaps.gap(composer1, 0)
            // The expandable section sits in its own group, so collapsing and expanding only add
            // or drop nodes inside it.
            composer1.startReplaceableGroup(1782931707)
            if (expandedValue) {
                val analysisLabel = StringResources.get(ro.fenbeto.pay.R.string.loan_origination_options_credit_file_analysis)
                val formattedAnalysis = AmountFormatter.Companion.format(analysisFee)
                val builder = StringBuilder().append(formattedAnalysis)
                val cs = charArrayOf()
                val cs1 = charArrayOf('\u318b')
                val cs2 = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeKeyed(cs, -1341421568, cs1, '\u84c6', cs2, os)
                // Each fee row reads formatted amount, decoded suffix, currency, the same order as
                // the total value row of the details card.
                detailRow(analysisLabel, builder.append((os[0] as String).intern()).append(currencyValue).toString(), false, null, composer1, 0, 12)
                val rnpmLabel = StringResources.get(ro.fenbeto.pay.R.string.loan_origination_options_rnpm_header)
                val formattedRnpm = AmountFormatter.Companion.format(rnpmFee)
                val builder1 = StringBuilder().append(formattedRnpm)
                val cs3 = charArrayOf()
                val cs4 = charArrayOf('\u318b')
                val cs5 = charArrayOf()
                val os1 = arrayOfNulls<Any>(1)
                decodeKeyed(cs3, -1341421568, cs4, '\u84c6', cs5, os1)
                detailRow(rnpmLabel, builder1.append((os1[0] as String).intern()).append(currencyValue).toString(), false, null, composer1, 0, 12)
                // Nested group for the premium row, which exists only when hasInsurance is true;
                // the summary row below appears in every expanded state.
                composer1.startReplaceableGroup(866125122)
                if (hasInsurance) {
                    val premiumLabel = StringResources.get(ro.fenbeto.pay.R.string.loan_origination_options_insurance_premium)
                    val formattedPremium = AmountFormatter.Companion.format(insurancePremium)
                    val builder2 = StringBuilder().append(formattedPremium)
                    val cs6 = charArrayOf()
                    val cs7 = charArrayOf('\u318b')
                    val cs8 = charArrayOf()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeKeyed(cs6, -1341421568, cs7, '\u84c6', cs8, os2)
                    detailRow(premiumLabel, builder2.append((os2[0] as String).intern()).append(currencyValue).toString(), false, null, composer1, 0, 12)
                }
                composer1.endReplaceableGroup()
                val layout6 = PaddingModifiers.paddingAll(SizeModifiers.fillWidth(LayoutModifier.BASE as LayoutModifier), Dimensions.dp(20.0f))
                val verticalAlignment = Alignments.DEFAULT.centerVertically()
                val arrangement1 = Arrangements.DEFAULT.start()
                composer1.startReplaceableGroup(693286680)
                val policy2 = RowPolicies.rowPolicy(arrangement1, verticalAlignment, composer1, 54)
                composer1.startReplaceableGroup(-1323940314)
                val keyHash2 = CompositionKeys.currentKeyHash(composer1)
                val localMap2 = composer1.currentCompositionLocalMap
                val factory2 = UiNode.FACTORY.nodeConstructor()
                val content2 = Materializers.materialize(layout6)
                if (composer1.applier !is Applier<*>) {
                    CompositionKeys.invalidApplier()
                }
                composer1.startReusableNode()
                if (composer1.inserting) {
                    composer1.createNode(factory2)
                } else {
                    composer1.useNode()
                }
                val updater2 = NodeUpdates.of(composer1)
                NodeUpdates.set(updater2, policy2, UiNode.FACTORY.setPolicy())
                NodeUpdates.set(updater2, localMap2, UiNode.FACTORY.setLocalMap())
                val setKeyHash2 = UiNode.FACTORY.setKeyHash()
                if (updater2.inserting || updater2.rememberedValue() != keyHash2) {
                    updater2.updateRememberedValue(keyHash2)
                    updater2.apply(keyHash2, setKeyHash2)
                }
                content2.invoke(SkippableNode.wrap(SkippableNode.of(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                val rowScope = RowScopeHolder.INSTANCE as RowContent
                val summaryStyle = TextStyles.body()
                // summary is slot 5 (bits 16 to 18); shr 15 moves its bits into slot 0 of the text
                // call.
                Texts.text(
                    summary, null, ThemeColors.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS).text(),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer1,
                    dirty shr 15 and 0xe, 0, 65530,
                )
                composer1.endReplaceableGroup()
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
            }
            // The first call closes the expandable group; the next four close the outer column.
            composer1.endReplaceableGroup()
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
            val currencyArg = currencyValue
            val expandedArg = expandedValue
            // expandedArg holds the value actually used, which is false whenever the expanded
            // default applied.
            restartScope.updateScope { composer5, _ ->
                costsCard(
                    title, analysisFee, rnpmFee, insurancePremium, currencyArg, summary, expandedArg, onToggle,
                    hasInsurance, arrowVisible, composer5, ChangedFlags.update(changed or 1), defaults,
                )
            }
        }
    }

    /**
     * Draws an info card: a title row, then a row with the image from iconRes and a column holding
     * the subtitle, shown only when non-empty, and the description. Without a defaults parameter,
     * every argument is compared unless the caller's changed bits already give its state.
     */
    @JvmStatic
    fun infoCard(title: String, iconRes: Int, subtitle: String, description: String, composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(-1610096764)
        var dirty: Int
        // Same per-slot rule written the other way round: bits the caller supplied for title are
        // kept, otherwise the composer compares.
        if ((changed and 0xe) != 0) {
            dirty = changed
        } else {
            dirty = (if (composer1.changed(title)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(iconRes)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changed(subtitle)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = (if (composer1.changed(description)) 2048 else 1024) or dirty
        }
        // Four slots, checked with the same mask and expected value as in detailRow.
        if ((dirty and 0x16db) == 1170 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val cs = charArrayOf()
                val cs1 = charArrayOf()
                val cs2 = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeKeyed(cs, -1017709860, cs1, '\u0000', cs2, os)
                traceEventStart(-1610096764, dirty, -1, (os[0] as String).intern())
            }
            // Unlike the other cards, a second paddingXY wraps the finished background modifier.
            val layout = PaddingModifiers.paddingXY(
                BackgroundModifiers.background(
                    ClipModifiers.clip(
                        LayerModifiers.layer(
                            SizeModifiers.fillWidth(PaddingModifiers.paddingXY(LayoutModifier.BASE as LayoutModifier, Dimensions.dp(20.0f), 0.0f, 2)),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127,
                        ),
                        Shapes.rounded(Dimensions.dp(10.0f)) as CornerShape,
                    ),
                    ThemeColors.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS).surface(),
                ),
                Dimensions.dp(20.0f), 0.0f, 2,
            )
            val arrangement = Arrangements.DEFAULT.top()
            composer1.startReplaceableGroup(-483455358)
            val policy = ColumnPolicies.columnPolicy(arrangement, Alignments.DEFAULT.start(), composer1, 6)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = CompositionKeys.currentKeyHash(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val factory = UiNode.FACTORY.nodeConstructor()
            val content = Materializers.materialize(layout)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val updater = NodeUpdates.of(composer1)
            NodeUpdates.set(updater, policy, UiNode.FACTORY.setPolicy())
            NodeUpdates.set(updater, localMap, UiNode.FACTORY.setLocalMap())
            val setKeyHash = UiNode.FACTORY.setKeyHash()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            content.invoke(SkippableNode.wrap(SkippableNode.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.INSTANCE as ColumnContent
            val layout1 = PaddingModifiers.paddingXY(SizeModifiers.fillWidth(LayoutModifier.BASE as LayoutModifier), 0.0f, Dimensions.dp(20.0f), 1)
            composer1.startReplaceableGroup(693286680)
            val policy1 = RowPolicies.rowPolicy(Arrangements.DEFAULT.start(), Alignments.DEFAULT.top(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash1 = CompositionKeys.currentKeyHash(composer1)
            val localMap1 = composer1.currentCompositionLocalMap
            val factory1 = UiNode.FACTORY.nodeConstructor()
            val content1 = Materializers.materialize(layout1)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory1)
            } else {
                composer1.useNode()
            }
            val updater1 = NodeUpdates.of(composer1)
            NodeUpdates.set(updater1, policy1, UiNode.FACTORY.setPolicy())
            NodeUpdates.set(updater1, localMap1, UiNode.FACTORY.setLocalMap())
            val setKeyHash1 = UiNode.FACTORY.setKeyHash()
            if (updater1.inserting || updater1.rememberedValue() != keyHash1) {
                updater1.updateRememberedValue(keyHash1)
                updater1.apply(keyHash1, setKeyHash1)
            }
            content1.invoke(SkippableNode.wrap(SkippableNode.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val rowScope = RowScopeHolder.INSTANCE as RowContent
            val layout2 = SizeModifiers.fillWidth(LayoutModifier.BASE as LayoutModifier)
            val titleStyle = TextStyles.title()
            Texts.text(
                title, layout2, ThemeColors.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS).heading(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer1,
                dirty and 0xe or 0x30, 0, 65528,
            )
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            val layout3 = SizeModifiers.fillWidth(LayoutModifier.BASE as LayoutModifier)
            composer1.startReplaceableGroup(693286680)
            val policy2 = RowPolicies.rowPolicy(Arrangements.DEFAULT.start(), Alignments.DEFAULT.top(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash2 = CompositionKeys.currentKeyHash(composer1)
            val localMap2 = composer1.currentCompositionLocalMap
            val factory2 = UiNode.FACTORY.nodeConstructor()
            val content2 = Materializers.materialize(layout3)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory2)
            } else {
                composer1.useNode()
            }
            val updater2 = NodeUpdates.of(composer1)
            NodeUpdates.set(updater2, policy2, UiNode.FACTORY.setPolicy())
            NodeUpdates.set(updater2, localMap2, UiNode.FACTORY.setLocalMap())
            val setKeyHash2 = UiNode.FACTORY.setKeyHash()
            if (updater2.inserting || updater2.rememberedValue() != keyHash2) {
                updater2.updateRememberedValue(keyHash2)
                updater2.apply(keyHash2, setKeyHash2)
            }
            content2.invoke(SkippableNode.wrap(SkippableNode.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val rowScope1 = RowScopeHolder.INSTANCE as RowContent
            val layout4 = PaddingModifiers.paddingEdges(LayoutModifier.BASE as LayoutModifier, 0.0f, 0.0f, Dimensions.dp(20.0f), 0.0f, 11)
            // iconRes is slot 1; shr 3 and 0xe hand its change bits to the painter lookup, which
            // receives the resource id.
            ImageComposables.image(
                Painters.resource(iconRes, composer1, dirty shr 3 and 0xe),
                null, layout4, Alignments.DEFAULT.topStart(), null, 0.0f, null, composer1, 3512, 112,
            )
            val layout5 = PaddingModifiers.paddingEdges(SizeModifiers.fillWidth(LayoutModifier.BASE as LayoutModifier), 0.0f, 0.0f, 0.0f, Dimensions.dp(40.0f), 7)
            composer1.startReplaceableGroup(-483455358)
            val policy3 = ColumnPolicies.columnPolicy(Arrangements.DEFAULT.top(), Alignments.DEFAULT.start(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash3 = CompositionKeys.currentKeyHash(composer1)
            val localMap3 = composer1.currentCompositionLocalMap
            val factory3 = UiNode.FACTORY.nodeConstructor()
            val content3 = Materializers.materialize(layout5)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory3)
            } else {
                composer1.useNode()
            }
            val updater3 = NodeUpdates.of(composer1)
            NodeUpdates.set(updater3, policy3, UiNode.FACTORY.setPolicy())
            NodeUpdates.set(updater3, localMap3, UiNode.FACTORY.setLocalMap())
            val setKeyHash3 = UiNode.FACTORY.setKeyHash()
            if (updater3.inserting || updater3.rememberedValue() != keyHash3) {
                updater3.updateRememberedValue(keyHash3)
                updater3.apply(keyHash3, setKeyHash3)
            }
            content3.invoke(SkippableNode.wrap(SkippableNode.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val columnScope1 = ColumnScopeHolder.INSTANCE as ColumnContent
            composer1.startReplaceableGroup(-356532604)
            // Only a non-empty subtitle is drawn; its group keeps the description's slot position
            // stable whether or not the subtitle is emitted.
            if (subtitle.length > 0) {
                val layout6 = PaddingModifiers.paddingEdges(LayoutModifier.BASE as LayoutModifier, 0.0f, 0.0f, 0.0f, Dimensions.dp(10.0f), 7)
                val subtitleStyle = TextStyles.title()
                Texts.text(
                    subtitle, layout6, ThemeColors.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS).text(),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer1,
                    dirty shr 6 and 0xe or 0x30, 0, 65528,
                )
            }
            composer1.endReplaceableGroup()
            val descriptionStyle = TextStyles.body()
            // description is slot 3, hence shr 9; this text gets no modifier and the 65530 mask.
            Texts.text(
                description, null, ThemeColors.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS).text(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer1,
                dirty shr 9 and 0xe, 0, 65530,
            )
            // These twelve end calls close the text column, the icon row and the outer column, in
            // that order.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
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
            // With no defaults, the rerun passes the original arguments again and changes only the
            // changed bits.
            restartScope.updateScope { composer6, _ ->
                infoCard(title, iconRes, subtitle, description, composer6, ChangedFlags.update(changed or 1))
            }
        }
    }
}
