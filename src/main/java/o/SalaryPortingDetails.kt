/*
 * Builds the Compose UI for a salary-porting card and an authorization info note, and builds
 * recurrence label text from string resources. SalaryPortingDayContent packs its arguments into an
 * array, which renderWithArguments passes to renderContent. That function then decides whether to
 * redraw and registers a restart lambda. Short text pieces come from decodeString, which reads the
 * top-level cipherChars table, writeIndex and the two decodeFrom flags. It resolves helper methods
 * by reflection, caches them in ReflectionCache.methods under fixed int keys, and builds their
 * names with decodeBytes over encodedBytes.
 */
package o

import app.PainterResources
import app.Padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Byte deltas that decodeBytes adds one after another to a running value, starting at the index it
 * works out from its seed.
 */
private val encodedBytes = byteArrayOf()
/**
 * Passed to a reflected method in decodeString. The Int it returns is the key subtracted from
 * every char that decodeString looks up.
 */
private var writeIndex = -1975575395
/**
 * Source table that decodeString maps entry by entry through a reflected method, before using the
 * mapped chars as a lookup table.
 */
private var cipherChars = charArrayOf()
/**
 * Together with decodeFromBytes, selects which input array decodeString reads. Bytes are checked
 * first, then chars, otherwise ints.
 */
private var decodeFromChars = true
private var decodeFromBytes = true

/**
 * Packs its arguments, the composer and the flags into an array in a fixed order. renderContent
 * reads them back by position 0 to 7, so the two must stay in step.
 */
fun SalaryPortingDayContent(
    description: String,
    sosStatusText: String,
    sosIconContentDescription: String,
    message: String,
    text: String,
    buttonText: String,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    renderWithArguments(
        arrayOf(
            description,
            sosStatusText,
            sosIconContentDescription,
            message,
            text,
            buttonText,
            composer,
            changed
        ),
        546290106,
        -546290106,
        changed
    )
}

/**
 * Delegates directly to buildRecurrenceText.
 */
fun formatRecurrence(
    activityId: Boolean,
    recurrence: String,
    datapath: String,
): String {
    return buildRecurrenceText(
        activityId,
        recurrence,
        datapath
    )
}

/**
 * Delegates directly to writeContent.
 */
fun SalaryPortingAuthorizationContent(
    modifier: UiModifier,
    composer: Composer,
    changed: Int,
) {
    writeContent(
        modifier,
        composer,
        changed
    )
}


/**
 * Passes only args to renderContent, and firstKey, secondKey and changed are not read. The result
 * is null because renderContent returns null.
 */
fun renderWithArguments(
    args: Array<Any?>,
    firstKey: Int,
    secondKey: Int,
    changed: Int,
): Any? {
    return renderContent(
        args
    )
}

/**
 * Writes the result to out[0]. It reads the selected input from the last element to the first,
 * moves each value by offset, looks up the mapped table char at that index and subtracts key. For
 * example, with offset 127 and byte -106, the bytes branch reads table index -106 + 127 = 21.
 */
private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
    val state = DecodeState()
    val source = cipherChars
    // every table entry is mapped through a method resolved by reflection
    val table = CharArray(source.size)
    for (index in source.indices) {
        table[index] = try {
            // On a cache miss, this loads the owner class, builds the method name with
            // decodeBytes, resolves the method and stores it. Later entries and later calls then
            // reuse the cached Method.
            var method = ReflectionCache.methods.get(678113782)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, encodedBytes.size.toByte().toShort(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(678113782, method)
            }
            (method as Method).invoke(null, source[index].code) as Char
        } catch (e: Throwable) {
            // Rethrows the cause when there is one, so the exception the target threw comes out
            // instead of the reflection wrapper.
            throw e.cause ?: e
        }
    }
    // The key is resolved and computed once per decode, then shared by every output char.
    val key = try {
        var method = ReflectionCache.methods.get(1899903855)
        if (method == null) {
            val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeBytes(0, 0, 3, name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1899903855, method)
        }
        (method as Method).invoke(null, writeIndex) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // This branch requires bytes to be non-null, because !! throws otherwise. The bytes branch
    // adds offset to each value, while the other two branches subtract it.
    if (decodeFromBytes) {
        state.length = bytes!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            // Reads from the end. For length 2, index 0 reads bytes[1] and index 1 reads bytes[0].
            result[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - key).toChar()
            // The position is moved by a reflected call, not by index++. This loop ends only if
            // that call advances state.index.
            advanceState(state)
        }
        out[0] = String(result)
        return
    }
    if (decodeFromChars) {
        state.length = chars!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            result[state.index] = (table[chars[state.length - 1 - state.index].code - offset].code - key).toChar()
            advanceState(state)
        }
        out[0] = String(result)
        return
    }
    // Fallback branch when neither flag is set. Here the loop increments the index itself.
    state.length = ints!!.size
    val result = CharArray(state.length)
    state.index = 0
    while (state.index < state.length) {
        result[state.index] = (table[ints[state.length - 1 - state.index] - offset].code - key).toChar()
        state.index++
    }
    out[0] = String(result)
}

// moves the decode position on through a method resolved by reflection
private fun advanceState(state: DecodeState) {
    // Uses the same cache-then-resolve pattern as decodeString. This method takes two Object
    // parameters and gets the same state object for both.
    try {
        var method = ReflectionCache.methods.get(-1584789702)
        if (method == null) {
            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeBytes(0, 0, 0, name)
            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1584789702, method)
        }
        (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Produces length * 2 + 1 chars. The first is start + 97, and each later value adds the next
 * encodedBytes entry, starting at index 4 - 2 * seed. With length 0 and start 0, the result holds
 * only the value 97 and encodedBytes is never read.
 */
private fun decodeBytes(seed: Byte, length: Short, start: Short, out: Array<Any?>) {
    var position = 3 - seed * 2
    var value = start + 97
    val encoded = encodedBytes
    val result = ByteArray(length * 2 + 1)
    val lastIndex = result.lastIndex
    var index = 0

    while (true) {
        // toByte keeps only the low 8 bits of the running sum, so it wraps past 127.
        result[index] = value.toByte()
        if (index == lastIndex) break
        position++
        value += encoded[position]
        index += 1
    }

    // each byte becomes one char with a zero high byte
    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
}


/**
 * Cases are checked in a fixed order: a non-empty recurrence wins, then a non-empty datapath, then
 * the activityId flag, else the one-time text. When both strings are set, datapath is not shown.
 */
private fun buildRecurrenceText(
    activityId: Boolean,
    recurrence: String,
    datapath: String,
): String {
    return when {
        recurrence != "" -> {
            StringResources.getString(R.string.salary_porting_day_text) +
                    run {
                        val decoded = arrayOfNulls<Any>(1)
                        // A separator decoded from two bytes is placed between the resource label
                        // and the value. It is decoded again and interned on every call.
                        decodeString(null, 127, null, byteArrayOf(-106, -94), decoded)
                        (decoded[0] as String).intern()
                    } + recurrence
        }
        datapath != "" -> {
            StringResources.getString(R.string.salary_porting_month_recurrence) +
                    run {
                        val decoded = arrayOfNulls<Any>(1)
                        // In the datapath case the text is the month label, the two-byte
                        // separator, the in-text resource, a one-byte separator and then datapath.
                        decodeString(null, 127, null, byteArrayOf(-106, -94), decoded)
                        (decoded[0] as String).intern()
                    } +
                    StringResources.getString(R.string.salary_porting_in_text) +
                    run {
                        val decoded = arrayOfNulls<Any>(1)
                        // One input byte gives a one-char piece placed right before datapath.
                        decodeString(null, 127, null, byteArrayOf(-106), decoded)
                        (decoded[0] as String).intern()
                    } + datapath
        }
        activityId -> {
            // This branch appends the bimonthly value resource instead of any caller string.
            StringResources.getString(R.string.salary_porting_bimonthly_recurrence) +
                    run {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(null, 127, null, byteArrayOf(-106, -94), decoded)
                        (decoded[0] as String).intern()
                    } +
                    StringResources.getString(R.string.accounts_bimonthly_recurrence_value)
        }
        else -> {
            StringResources.getString(R.string.salary_porting_one_time_recurrence_text)
        }
    }
}

/**
 * Unpacks the array from SalaryPortingDayContent by position and runs a Compose restart group. It
 * works out which parameters changed, draws the card unless it may skip, and then registers a
 * restart lambda.
 */
private fun renderContent(args: Array<Any?>): Any? {
    val description = args[0] as String
    val sosStatusText = args[1] as String
    val sosIconContentDescription = args[2] as String
    val message = args[3] as String
    val text = args[4] as String
    val buttonText = args[5] as String
    val composer = args[6] as androidx.compose.runtime.Composer
    val changed = (args[7] as Number).toInt()
    val restartComposer = composer.startRestartGroup(-815056866)

    // Each parameter owns a 3-bit slot with masks 14, 112, 896 and so on. If the caller left a
    // slot at 0, the composer is asked, and the slot gets 4 shl 3n when changed or 2 shl 3n when
    // the same.
    var dirty = changed
    if ((changed and 14) == 0) {
        dirty = (if (restartComposer.changed(description)) 4 else 2) or changed
    }
    if ((changed and 112) == 0) {
        dirty = dirty or if (restartComposer.changed(sosStatusText)) 32 else 16
    }
    if ((changed and 896) == 0) {
        dirty = dirty or if (restartComposer.changed(sosIconContentDescription)) 256 else 128
    }
    if ((changed and 7168) == 0) {
        dirty = dirty or if (restartComposer.changed(message)) 2048 else 1024
    }
    if ((changed and 57344) == 0) {
        dirty = dirty or if (restartComposer.changed(text)) 16384 else 8192
    }
    if ((changed and 458752) == 0) {
        dirty = (if (restartComposer.changed(buttonText)) 131072 else 65536) or dirty
    }
    // 374491 keeps the same-bit and two other bits of every slot. The body is skipped only when
    // the masked flags equal 74898 (2+16+128+1024+8192+65536), meaning every slot reads same and
    // no other kept bit is set, and the composer is skipping.
    if ((374491 and dirty) != 74898 || !restartComposer.skipping) {
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // The trace label is decoded only while a trace is running, so frames without a trace
            // do no decoding.
            decodeString(null, 127, null, byteArrayOf(), traceName)
            traceEventStart(
                -815056866,
                dirty,
                -1,
                (traceName[0] as String).intern()
            )
        }
        // The card is a surface over a full-width modifier with 20dp symmetric padding, a graphics
        // layer, a 10dp rounded clip and a themed background. Its content passes the texts to
        // SalaryPortingCardContent in a different order from the one this function received.
        Surfaces.surface(
            BackgroundModifiers.background(
                ShapeModifiers.clip(
                    GraphicsModifiers.layer(
                        Padding.symmetric(
                            SizeModifiers.fillWidth(UiModifier.DEFAULT),
                            Dimensions.dp(20.0f),
                            0.0f,
                            2
                        ),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    RoundedShapes.of(Dimensions.dp(10.0f))
                ),
                ThemeColors.resolve(ColorTokens.cardKey, restartComposer, ColorTokens.cardMode).packedValue()
            ),
            null, 0L, 0L, null, 0.0f,
            ComposableLambdas.create(
                restartComposer,
                423428955,
                SalaryPortingCardContent(sosStatusText, sosIconContentDescription, message, description, text, buttonText)
            ),
            restartComposer, 1572864, 62
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        // When skipping, the content emitted last time stays as it is.
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    // The restart lambda captures the original changed value, not dirty, so a restart works its
    // change flags out again.
    scope?.updateScope(
        SalaryPortingDayLambda(
            description,
            sosStatusText,
            sosIconContentDescription,
            message,
            text,
            buttonText,
            changed
        )
    )
    return null
}

/**
 * Emits a box that applies modifier and holds a row with an info icon and a note text. Groups and
 * nodes are opened in nesting order and closed in reverse by the run of end calls below.
 */
private fun writeContent(
    modifier: UiModifier,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(873615533)
    var dirty = changed
    if ((changed and 14) == 0) {
        dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
    }
    // There is only one slot. 11 keeps bits 0, 1 and 3, and the result equals 2 only when modifier
    // reads same with the other two bits clear.
    if ((dirty and 11) != 2 || !restartComposer.skipping) {
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), traceName)
            traceEventStart(
                873615533,
                dirty,
                -1,
                (traceName[0] as String).intern()
            )
        }
        val boxChanged = dirty and 14
        restartComposer.startReplaceableGroup(733328855)
        val boxAlignment = Alignments.defaults.boxAlignment()
        // boxChanged is at most 14, so after shr 3 it is 0 or 1, and both masks then give the
        // flags 0.
        val boxPolicyChanged = boxChanged shr 3
        val boxPolicy = BoxLayout.measurePolicy(
            boxAlignment,
            false,
            restartComposer,
            (boxPolicyChanged and 14) or (boxPolicyChanged and 112)
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val boxKeyHash = ComposeInternals.compositeKeyHash(restartComposer)
        val boxLocals = restartComposer.currentCompositionLocalMap
        val boxFactory = UiNode.companion.factory()
        val boxContent = LayoutMaterializer.of(modifier)
        // The applier is checked before any node is created or reused.
        if (restartComposer.applier !is Applier<*>) {
            ComposeInternals.invalidApplier()
        }
        restartComposer.startReusableNode()
        // On first insertion a new node is created from the factory. Otherwise the node already at
        // this position is reused.
        if (restartComposer.inserting) {
            restartComposer.createNode(boxFactory)
        } else {
            restartComposer.useNode()
        }
        val boxUpdater = NodeUpdater.wrap(restartComposer)
        NodeUpdater.set(boxUpdater, boxPolicy, UiNode.companion.measurePolicySetter())
        NodeUpdater.set(boxUpdater, boxLocals, UiNode.companion.localsSetter())
        val boxKeyHashSetter = UiNode.companion.keyHashSetter()
        // The key hash is written only on insertion or when it differs from the remembered value,
        // which avoids calling the setter again with the same hash.
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
            boxUpdater.updateRememberedValue(boxKeyHash)
            boxUpdater.apply(boxKeyHash, boxKeyHashSetter)
        }
        boxContent.invoke(
            SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(restartComposer)),
            restartComposer,
            ((((((boxChanged shl 3) and 112) shl 9) and 7168) or 6) shr 3) and 112
        )
        restartComposer.startReplaceableGroup(2058660585)
        val filledModifier = SizeModifiers.fillWidth(UiModifier.DEFAULT)
        val verticalPadding = Dimensions.dp(20.0f)
        // The row gets 20dp padding for both amounts on top of full width.
        val rowModifier = Padding.padding(filledModifier, Dimensions.dp(20.0f), verticalPadding)
        val rowAlignment = Alignments.defaults.rowAlignment()
        val rowArrangement = Arrangements.defaults.rowArrangement()
        restartComposer.startReplaceableGroup(693286680)
        val rowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, restartComposer, 54)
        restartComposer.startReplaceableGroup(-1323940314)
        val rowKeyHash = ComposeInternals.compositeKeyHash(restartComposer)
        val rowLocals = restartComposer.currentCompositionLocalMap
        val rowFactory = UiNode.companion.factory()
        val rowContent = LayoutMaterializer.of(rowModifier)
        if (restartComposer.applier !is Applier<*>) {
            ComposeInternals.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(rowFactory)
        } else {
            restartComposer.useNode()
        }
        val rowUpdater = NodeUpdater.wrap(restartComposer)
        NodeUpdater.set(rowUpdater, rowPolicy, UiNode.companion.measurePolicySetter())
        NodeUpdater.set(rowUpdater, rowLocals, UiNode.companion.localsSetter())
        val rowKeyHashSetter = UiNode.companion.keyHashSetter()
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
        }
        rowContent.invoke(
            SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(restartComposer)),
            restartComposer,
            0
        )
        restartComposer.startReplaceableGroup(2058660585)
        // An accent-tinted info icon, with its content description taken from a string resource.
        IconViews.icon(
            PainterResources.load(R.drawable.ic_info, restartComposer, 0),
            StringResources.getString(R.string.onboarding_delivery_address_info),
            null,
            AppColors.accent(),
            restartComposer,
            8,
            4
        )
        // Only the first side gets 10dp, which separates the note from the icon.
        val textModifier = Padding.sides(UiModifier.DEFAULT, Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
        val textStyle = AppTypography.noteStyle()
        Texts.text(
            StringResources.getString(R.string.salary_porting_detail_info_note),
            textModifier, AppColors.accent(), 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 48, 0, 65528
        )
        // Closes the row content group, the row node, the row layout and row groups, then the box
        // content, the box node and the two box groups, in reverse of the order they were opened.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    // On restart this calls the public wrapper again with the stored modifier and changed.
    scope?.updateScope { nextComposer, _ ->
        SalaryPortingAuthorizationContent(modifier, nextComposer, RecomposeFlags.update(changed or 1))
    }
}
