/*
 * Renders a Jetpack Compose summary card for closing a savings account. The card is a padded,
 * rounded, themed column with a transfer-details row, an amount row that joins the formatted
 * amount with the currency, and an optional fee row. Row labels come from string resources. Short
 * literal text (the trace name, the amount separator and the fee reference value) is built at
 * runtime by private decoders, each of which writes its result into a one-element output array.
 * The decoders call helper methods found by reflection and cache them in
 * ReflectionCache.methodCache under fixed integer keys, so later calls reuse the Method. The
 * counter fields are shared mutable state that every call changes, with no synchronization.
 */
package common

import o.LayerModifiers
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.CredentialProviderCreatePasswordController
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import ro.fenbeto.pay.R
import o.alt1.DecodeState
import app.DetailRows
import o.AppTheme
import o.BackendDocumentValidationsManager
import o.BackgroundModifiers
import o.ChangedFlags
import o.ClipModifiers
import o.ColumnScopes
import o.ComposeNodes
import o.CornerShapes
import o.DpValues

object SavingsCloseAccountDetails {

    /**
     * Source bytes for decodeBytes. Starting from its second output byte, each byte comes from the
     * running value minus the next entry of this array.
     */
    @JvmField
    private val keyBytes: ByteArray = byteArrayOf()

    @JvmField
    private val xorKey: Int = 0x55

    /**
     * Step counter for the decoders. Each update sets counterB to counterA plus a constant, modulo
     * 128, so counterB stays in 0..127.
     */
    @JvmField
    private var counterA: Int = 0

    @JvmField
    private var counterB: Int = 1

    /**
     * AccountSummary updates lazyIndex and writeIndex modulo 128 at many points. In several places
     * the parity of the new step decides which branch runs.
     */
    @JvmField
    private var lazyIndex: Int = 0

    @JvmField
    private var writeIndex: Int = 1

    /**
     * Seed for decodeString. It is XORed with a constant before it goes to MRTDData.prepare, and
     * it is passed unchanged as the third argument of each per-character decode call.
     */
    @JvmField
    private var readValue: Long = 5798744191541165069L

    /**
     * Encoded lookup grid for decodeChars. Each entry is passed through decodeSingle before any
     * pair is looked up, so the raw table is never indexed directly.
     */
    @JvmField
    private var charTable: CharArray? = charArrayOf()

    /**
     * Decoded through decodeSingle to give the grid width used by decodeChars for every row and
     * column calculation.
     */
    @JvmField
    private var singleChar: Char = '\u54b2'

    /**
     * Parameter change state is packed three bits per parameter in $changed and dirty: 0xe covers
     * transferDetails, 0x70 amount, 0x380 currency, 0x1c00 fee and 0xe000 feeValue. When a slot is
     * 0 (unknown), the composer is asked, and the slot gets 4 if the value changed or 2 if it
     * stayed the same. For example, a changed amount contributes 4 shl 3 = 32 and an unchanged one
     * contributes 16.
     */
    @JvmStatic
    fun AccountSummary(
        transferDetails: String,
        amount: String,
        currency: String,
        fee: String,
        feeValue: String,
        composer: Composer?,
        `$changed`: Int,
    ) {
        val entryStep = writeIndex + 25
        lazyIndex = entryStep % 128
        val restartComposer = composer!!.startRestartGroup(-43670733)
        var dirty: Int
        if ((`$changed` and 0xe) == 0) {
            val step = writeIndex + 105
            lazyIndex = step % 128
            val flag: Int
            if (step % 2 != 0) {
                val changed = restartComposer.changed(transferDetails)
                // always throws a NullPointerException
                (null as Array<Any>?)!!.size
                flag = if (changed) 4 else 2
            } else {
                flag = if (restartComposer.changed(transferDetails)) 4 else 2
            }
            dirty = flag or `$changed`
        } else {
            dirty = `$changed`
        }
        // The same check for amount, in the second slot: 32 means changed, 16 means same.
        if ((`$changed` and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changed(amount)) 32 else 16)
        }
        if ((`$changed` and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.changed(currency)) 256 else 128)
        }
        // The fee check also moves writeIndex. This is one of the places where the counters change
        // whether or not anything is drawn.
        if ((`$changed` and 0x1c00) == 0) {
            val flag: Int
            if (restartComposer.changed(fee)) {
                val step = lazyIndex + 97
                writeIndex = step % 128
                flag = 2048
            } else {
                flag = 1024
            }
            dirty = dirty or flag
        }
        if ((0xe000 and `$changed`) == 0) {
            val flag: Int
            if (restartComposer.changed(feeValue)) {
                val step = writeIndex + 71
                lazyIndex = step % 128
                flag = if (step % 2 != 0) 7961 else 16384
            } else {
                flag = 8192
            }
            dirty = flag or dirty
        }
        run content@{
            // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning every parameter is reported as
            // unchanged. Only then may the body be skipped, and only if the composer is currently
            // skipping.
            if ((0xb6db and dirty) == 9362) {
                val step = lazyIndex + 105
                writeIndex = step % 128
                if (step % 2 == 0) {
                    val skipping = restartComposer.skipping
                    // always throws a NullPointerException
                    (null as Array<Any>?)!!.size
                    if (skipping) {
                        restartComposer.skipToGroupEnd()
                        return@content
                    }
                } else if (restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                    return@content
                }
            }
            // The trace section name is decoded only while tracing is active, so an ordinary
            // composition never calls decodeString here.
            if (isTraceInProgress()) {
                val step = lazyIndex + 107
                writeIndex = step % 128
                val traceName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 1, traceName)
                traceEventStart(-43670733, dirty, -1, (traceName[0] as String).intern())
            }
            // Modifiers apply from the outside in. The 20 dp outer padding comes before the clip
            // and background, so the rounded surface sits inside that margin, and the final 10 dp
            // padding spaces the rows from the surface edge.
            val modifier = PaddingModifiers.padding(
                BackgroundModifiers.background(
                    ClipModifiers.clip(
                        LayerModifiers.layer(
                            PaddingModifiers.padding(
                                SizeModifiers.fillMaxWidth(UiModifier.EMPTY as UiModifier),
                                DpValues.dp(20.0f)
                            ),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        CornerShapes.roundedCorners(DpValues.dp(10.0f)) as ClipShape
                    ),
                    ThemeLocals.palette(AppTheme.theme, restartComposer, AppTheme.themeFlags).surfaceColor()
                ),
                DpValues.dp(10.0f)
            )
            // Opens the first of five nested groups. They are closed by the five end calls after
            // the fee row in exact reverse order, and any change to this sequence must keep the
            // calls paired.
            restartComposer.startReplaceableGroup(-483455358)
            // The layout policy is built from the values returned by top() and start(). It is
            // later stored on the node through setLayoutPolicy.
            val layoutPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.top(),
                CredentialProviderCreatePasswordController.read.start(),
                restartComposer,
                0
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.currentKeyHash(restartComposer)
            val localValues = restartComposer.currentCompositionLocalMap
            val nodeFactory = LayoutNodes.Operations.nodeFactory()
            val materializer = LayoutMaterializers.materializerOf(modifier)
            // Calls invalidApplier when the composer's applier is not an Applier. The node is
            // created or reused regardless.
            if (restartComposer.applier !is Applier<*>) {
                val step = writeIndex + 7
                lazyIndex = step % 128
                ComposeNodes.invalidApplier()
                if (step % 2 != 0) {
                    // always throws a NullPointerException
                    (null as Array<Any>?)!!.size
                }
            }
            restartComposer.startReusableNode()
            // On first composition a new layout node is made from nodeFactory. On recomposition
            // the existing node is reused with useNode.
            if (restartComposer.inserting) {
                val step = writeIndex + 21
                lazyIndex = step % 128
                restartComposer.createNode(nodeFactory)
                if (step % 2 != 0) {
                    // always throws a NullPointerException
                    (null as Any?)!!.hashCode()
                }
            } else {
                restartComposer.useNode()
            }
            val nodeComposer = NodeSetters.of(restartComposer)
            NodeSetters.set(nodeComposer, layoutPolicy, LayoutNodes.Operations.setLayoutPolicy())
            NodeSetters.set(nodeComposer, localValues, LayoutNodes.Operations.setLocalValues())
            val setKeyHash = LayoutNodes.Operations.setKeyHash()
            // The key hash is written and applied only when inserting or when it differs from the
            // remembered value, which avoids repeating the setter on every recomposition.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, setKeyHash)
            }
            // Applies the modifier chain built above to the node just created or reused, before
            // any child rows are composed.
            materializer.invoke(NodeUpdater.wrap(NodeUpdater.create(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            // scope of the column content, not used further
            val columnScope = ColumnScopes.INSTANCE as SnapshotContextElementKt
            val transferDetailsLabel = StringLookup.text(R.string.savings_confirm_close_account_transfer_details)
            val detailsLabelStyle = TextStyles.label()
            val detailsValueStyle = TextStyles.value()
            val detailsPalette = ThemeLocals.palette(AppTheme.theme, restartComposer, AppTheme.themeFlags)
            // (dirty shl 3) and 0x70 moves the transferDetails bits from the first slot into the
            // second slot, because transferDetails is the second argument of detailRow. For
            // example, 4 (changed) becomes 32.
            DetailRows.detailRow(
                transferDetailsLabel, transferDetails, detailsLabelStyle, detailsValueStyle, 0L,
                (ThemePalette.resolve(
                    arrayOf<Any?>(detailsPalette), -262854451, 262854453,
                    System.identityHashCode(detailsPalette)
                ) as Long),
                null, null, false, restartComposer, (dirty shl 3) and 0x70, 464
            )
            val transferAmountLabel = StringLookup.text(R.string.savings_confirm_close_account_transfer_amount)
            val formattedAmount = BackendDocumentValidationsManager.Companion.formatAmount(amount.toDouble())
            val separator = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1, separator)
            val amountWithCurrency = StringBuilder().append(formattedAmount)
                .append((separator[0] as String).intern()).append(currency).toString()
            val amountLabelStyle = TextStyles.label()
            val amountValueStyle = TextStyles.value()
            val amountPalette = ThemeLocals.palette(AppTheme.theme, restartComposer, AppTheme.themeFlags)
            // The changed flags are 0 because the value is a newly built string, so detailRow
            // checks it itself.
            DetailRows.detailRow(
                transferAmountLabel, amountWithCurrency, amountLabelStyle, amountValueStyle, 0L,
                (ThemePalette.resolve(
                    arrayOf<Any?>(amountPalette), -262854451, 262854453,
                    System.identityHashCode(amountPalette)
                ) as Long),
                null, null, false, restartComposer, 0, 464
            )
            // Wraps the optional fee row in its own group so the slot layout stays the same
            // whether the row is emitted or not.
            restartComposer.startReplaceableGroup(1177272190)
            val feeReference = arrayOfNulls<Any>(1)
            // The decoded reference value is compared with feeValue. Only a feeValue that differs
            // from it shows the fee row.
            decodeChars(6, charArrayOf(), 70, feeReference)
            if (feeValue != (feeReference[0] as String).intern()) {
                val feeLabel = StringLookup.text(R.string.savings_confirm_withdraw_money_fee)
                val feeLabelStyle = TextStyles.label()
                val feeValueStyle = TextStyles.value()
                val feePalette = ThemeLocals.palette(AppTheme.theme, restartComposer, AppTheme.themeFlags)
                // The row displays fee, while feeValue only decides visibility. (dirty shr 6) and
                // 0x70 moves fee's slot (0x1c00) into detailRow's second-argument slot.
                DetailRows.detailRow(
                    feeLabel, fee, feeLabelStyle, feeValueStyle, 0L,
                    (ThemePalette.resolve(
                        arrayOf<Any?>(feePalette), -262854451, 262854453,
                        System.identityHashCode(feePalette)
                    ) as Long),
                    null, null, false, restartComposer, (dirty shr 6) and 0x70, 464
                )
            }
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns a scope when this composition can be restarted. The lambda
        // re-invokes AccountSummary with the same arguments and $changed with its lowest bit set,
        // passed through ChangedFlags.update.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                AccountSummary(
                    transferDetails, amount, currency, fee, feeValue, nextComposer,
                    ChangedFlags.update(`$changed` or 1)
                )
            }
            val step = writeIndex + 95
            lazyIndex = step % 128
        }
    }

    /**
     * prepare returns a char array whose first four chars act as a rolling key. From index 4 on,
     * each char is XORed with key char index % 4 and then passed, with its offset and readValue,
     * to a reflective decode method. The output skips the four key chars, so a prepared array of 9
     * chars gives a 5-char string.
     */
    private fun decodeString(chars: CharArray, length: Int, out: Array<Any?>) {
        val tempData = MRTDData()
        val decodedChars = MRTDData.prepare(readValue xor 0xc2633718d77256e4uL.toLong(), chars, length)
        tempData.index = 4
        val step = counterA + 105
        counterB = step % 128
        // Nothing else in this loop changes tempData.index, so the loop ends only through the
        // reflective advance call made at the end of each pass.
        while (tempData.index < decodedChars.size) {
            val loopStep = counterA + 87
            counterB = loopStep % 128
            tempData.keyIndex = tempData.index - 4
            val target = tempData.index
            val mixed = (decodedChars[tempData.index].code xor decodedChars[tempData.index % 4].code).toLong()
            val offset = tempData.keyIndex.toLong()
            val seed = readValue
            val decodedChar = try {
                // The Method is looked up once, cached under its key, and reused on later calls.
                var decodeMethod = ReflectionCache.methodCache.get(-1783642377)
                if (decodeMethod == null) {
                    decodeMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-1783642377, decodeMethod)
                }
                (decodeMethod as Method).invoke(null, mixed, offset, seed) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException. Rethrowing the cause
                // lets callers see the helper's own exception.
                throw e.cause ?: e
            }
            // Decoded chars are written back into the same array. This happens before the advance
            // call, which receives tempData.
            decodedChars[target] = decodedChar
            try {
                var advanceMethod = ReflectionCache.methodCache.get(-551961777)
                if (advanceMethod == null) {
                    advanceMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methodCache.put(-551961777, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, tempData, tempData)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val endStep = counterA + 97
            counterB = endStep % 128
        }
        // Builds the result from index 4 to the end, so the key prefix never appears in the
        // output.
        out[0] = String(decodedChars, 4, decodedChars.size - 4)
    }

    /**
     * Decodes chars two at a time through a grid that has width columns and uses row * width +
     * column indexing into the decoded table. The position, row and column of each pair are held
     * in the DecodeState.
     */
    private fun decodeChars(
        length: Int,
        chars: CharArray,
        shift: Byte,
        out: Array<Any?>
    ) {
        val tempData = DecodeState()
        val table = charTable
        val decodedTable: CharArray?
        if (table != null) {
            val step = counterB + 37
            counterA = step % 128
            val tableSize = table.size
            val decoded = CharArray(tableSize)
            // an odd step leaves the first entry undecoded
            var tableIndex = if (step % 2 != 0) 1 else 0
            while (tableIndex < tableSize) {
                decoded[tableIndex] = decodeSingle(table[tableIndex])
                tableIndex++
            }
            decodedTable = decoded
        } else {
            decodedTable = table
        }
        // width comes from decoding singleChar. It sets both the grid width and the modulus for
        // column wraparound.
        val width = decodeSingle(singleChar).code
        val buf = CharArray(length)
        var max = length
        // With an odd length, the last char is not paired and only has shift subtracted. For
        // length 7, max becomes 6, chars 0..5 are decoded in pairs and buf[6] = chars[6] - shift.
        if (max % 2 != 0) {
            max--
            buf[max] = (chars[max].code - shift).toChar()
        }
        if (max > 1) {
            tempData.position = 0
            while (tempData.position < max) {
                tempData.first = chars[tempData.position].code
                tempData.second = chars[tempData.position + 1].code
                // A pair of two equal chars bypasses the grid, and the step parity decides how
                // shift is applied to them. Unequal chars go through the reflective column lookup.
                if (tempData.first != tempData.second) {
                    val column = try {
                        var columnMethod = ReflectionCache.methodCache.get(-40273166)
                        if (columnMethod == null) {
                            val decoderClass = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b1.toShort(), b2, b2.toShort(), name)
                            columnMethod = decoderClass.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-40273166, columnMethod)
                        }
                        (columnMethod as Method).invoke(
                            null,
                            tempData, tempData, width,
                            tempData, tempData, width,
                            tempData, tempData, width,
                            tempData, tempData, width,
                            tempData
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // When the reflective result matches secondColumn, the first index comes from
                    // a second reflective call and the second index is computed directly from
                    // secondRow and secondColumn.
                    if (column == tempData.secondColumn) {
                        val step = counterA + 93
                        counterB = step % 128
                        val firstIndex = try {
                            var indexMethod = ReflectionCache.methodCache.get(2034981593)
                            if (indexMethod == null) {
                                val decoderClass = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(b1.toShort(), b2, (b2 + 2).toByte().toShort(), name)
                                indexMethod = decoderClass.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(2034981593, indexMethod)
                            }
                            (indexMethod as Method).invoke(
                                null,
                                tempData, tempData, width, width,
                                tempData, tempData, width, width,
                                tempData, width, tempData
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = tempData.secondRow * width + tempData.secondColumn
                        buf[tempData.position] = decodedTable!![firstIndex]
                        buf[tempData.position + 1] = decodedTable[secondIndex]
                    } else if (tempData.firstRow == tempData.secondRow) {
                        tempData.firstColumn = (tempData.firstColumn + width - 1) % width
                        tempData.secondColumn = (tempData.secondColumn + width - 1) % width
                        val firstIndex = tempData.firstRow * width + tempData.firstColumn
                        val secondIndex = tempData.secondRow * width + tempData.secondColumn
                        buf[tempData.position] = decodedTable!![firstIndex]
                        buf[tempData.position + 1] = decodedTable[secondIndex]
                    } else {
                        val firstIndex = tempData.firstRow * width + tempData.secondColumn
                        val secondIndex = tempData.secondRow * width + tempData.firstColumn
                        buf[tempData.position] = decodedTable!![firstIndex]
                        buf[tempData.position + 1] = decodedTable[secondIndex]
                    }
                } else {
                    val step = counterA + 65
                    counterB = step % 128
                    if (step % 2 == 0) {
                        buf[tempData.position] = (tempData.first shr shift.toInt()).toChar()
                        buf[tempData.position * 1] = (tempData.second / shift).toChar()
                    } else {
                        buf[tempData.position] = (tempData.first - shift).toChar()
                        buf[tempData.position + 1] = (tempData.second - shift).toChar()
                    }
                }
                tempData.position += 2
            }
        }
        // Every output char, including an odd trailing one, is XORed with 0x359a as the last step.
        for (j in buf.indices) {
            buf[j] = (buf[j].code xor 0x359a).toChar()
        }
        out[0] = String(buf)
    }

    /**
     * Maps one encoded char through a reflectively found static method that takes an Int. The
     * method's name is built by decodeBytes, and the Method is cached under its key after the
     * first lookup.
     */
    private fun decodeSingle(keyChar: Char): Char {
        return try {
            var decodeMethod = ReflectionCache.methodCache.get(592732776)
            if (decodeMethod == null) {
                val decoderClass = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val b1: Byte = 0
                val b2: Byte = b1
                val name = arrayOfNulls<Any>(1)
                decodeBytes(b1.toShort(), b2, (b2.toInt() or 0x35).toByte().toShort(), name)
                decodeMethod = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(592732776, decodeMethod)
            }
            (decodeMethod as Method).invoke(null, keyChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Output length is 1 - 3 * lengthSeed, and reading from keyBytes starts at index 4 - 3 *
     * indexSeed. The first byte is valueSeed + 65, and each later byte subtracts the next source
     * byte from the running value, which is truncated to a byte on each write.
     */
    private fun decodeBytes(indexSeed: Short, lengthSeed: Byte, valueSeed: Short, out: Array<Any?>) {
        val source = keyBytes
        var value = valueSeed + 65
        var sourceIndex = 4 - indexSeed * 3
        val size = 1 - lengthSeed * 3
        val bytes = ByteArray(size)
        val last = size - 1
        var index = 0
        if (source == null) {
            value = last + -value
            sourceIndex++
        }
        while (true) {
            bytes[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                // each byte becomes one character with a zero high byte
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // The subtraction happens only after the length check, so a one-byte result never
            // reads from the source array.
            value += -source[sourceIndex]
            sourceIndex++
            index = next
        }
    }
}
