/*
 * Renders card screens by calling the Compose runtime directly: a column of clickable card rows, a
 * centred card-details column, a set of action buttons built from sorted configurations, an
 * empty-expenses placeholder and an icon-and-message row. Each composable opens a restart group,
 * starts a trace section whose name is decoded at run time when tracing is on, creates or reuses
 * one layout node, and on exit registers a restart lambda that calls a public entry again. Action
 * types are matched first by hash code and then against a decoded string. The two private decoders
 * rebuild strings through methods found by reflection and cached in MethodCache, and
 * buildMethodName supplies some of those method names. Every function reads and writes the same
 * top-level counters and keys.
 */
@file:JvmName("CardExpensesComposables")

package o

import app.Padding
import core.CardItem
import support.TextLabel

import common.CardDetails

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.commons.model.CardExpensesModel
import ro.fenbeto.pay.R

/**
 * Read by buildMethodName, which starts at an index derived from its short argument. Its size is
 * also passed as an argument when decodeTable builds a method name.
 */
private val seedBytes: ByteArray = byteArrayOf()
private const val DECODE_SEED: Int = 113

// Step counters shared by the string decoders.
private var decodeStep = 0
/**
 * Each update adds a constant to one counter of the pair and stores the result modulo 128 in the
 * other, so both stay in 0..127.
 */
private var decodeState = 1

// Step counters shared by the composables.
private var renderStep = 0
/**
 * selectCard also updates this pair. Several composables branch on the parity of the sum taken
 * just before a store.
 */
private var renderState = 1

/**
 * decodeChars XORs this with a fixed 64-bit constant before calling KeyedCursor.prepare. It also
 * passes the raw value as the third argument of the per-character reflective call.
 */
private var charKey = 901722370515153571L
/**
 * decodeTable maps each char of this through a reflective method into a fresh table. When it is
 * null the table stays null, and any of the three read loops fails at its `!!` on the first
 * character of non-empty input.
 */
private var alphabet: CharArray? = charArrayOf()
/**
 * Turned into an int by a reflective Int-to-Int method. decodeTable subtracts that result from
 * every table char it emits.
 */
private var alphabetKey = -1975575543
/**
 * Used only when decodeByteInput is false: true makes decodeTable read its chars argument, and
 * false makes it read the ints argument.
 */
private var decodeCharInput = true
/**
 * Checked first by decodeTable. When true, only the bytes argument is read and the chars and ints
 * arguments are ignored.
 */
private var decodeByteInput = true

/**
 * Public entry for the empty-expenses placeholder. It passes the composer and flags unchanged to
 * EmptyExpensesContent, whose restart lambda calls back here, and it advances the render counters
 * around that call.
 */
fun EmptyExpenses(composer: Composer, changed: Int) {
    val first = renderStep + 49
    renderState = first % 128
    if (first % 2 == 0) {
        EmptyExpensesContent(composer, changed)
        throw NullPointerException()
    } else {
        EmptyExpensesContent(composer, changed)
    }
    val second = renderState + 45
    renderStep = second % 128
    if (second % 2 != 0) {
        throw NullPointerException()
    }
}

// Body of CardList; the arguments come packed as list, action callback, composer and changed flags.
@Suppress("UNCHECKED_CAST")
fun cardListDispatch(args: Array<Any?>, routeKey: Int, routeMask: Int, routeSeed: Int): Any? {
    // The unpacking order must match the arrayOf in CardList. A wrong element type fails here with
    // ClassCastException before any group is opened.
    val list = args[0] as List<CardItem>
    val onAction = args[1] as (CardEvents.Cards.Action) -> Unit
    val composer = args[2] as Composer
    val changed = (args[3] as Number).toInt()
    val step = renderStep + 77
    renderState = step % 128
    // Its key is reused as the trace key. This group stays open until endRestartGroup at the end,
    // and every group opened in between must be closed before that call.
    val c1 = composer.startRestartGroup(650422695)
    if (isTraceInProgress()) {
        val traceStep = renderStep + 3
        renderState = traceStep % 128
        val traceName = arrayOfNulls<Any>(1)
        // The section name is decoded and interned only while tracing is active. traceEventEnd is
        // called only if tracing is still active when the body finishes.
        decodeChars(charArrayOf(), 1, traceName)
        traceEventStart(650422695, changed, -1, (traceName[0] as String).intern())
    }
    // The chain is built from the inside out: fill the width, add a layer with the given
    // arguments, apply 20 dp symmetric padding on one axis, clip to the theme's card shape, paint
    // the theme surface colour, then inset by 10 dp. The outer padding lies outside the painted
    // card, and the 10 dp lies inside it.
    val modifier = Padding.all(
        Background.withColor(
            Clip.toShape(
                Padding.symmetric(
                    LayerEffects.withLayer(
                        Sizing.fillWidth(ModifierChain.EMPTY as ModifierChain),
                        0L, 0f, 0f, 0f, 0f, 0f, 0f, 127,
                    ),
                    Dimens.dp(20f), 0f, 2,
                ),
                AppTheme.current.shapes(c1, AppTheme.stability).card() as ShapeSpec,
            ),
            ThemeColors.of(AppTheme.current, c1, AppTheme.stability).surface(),
        ),
        Dimens.dp(10f),
    )
    // These keyed groups and the node form a stack. They close in reverse order at the end of the
    // function, and a missing or reordered end would break the slot table for later
    // recompositions.
    c1.startReplaceableGroup(-483455358)
    val policy = ColumnPolicy.create(Arrangements.Presets.top(), Alignments.Horizontal.start(), c1, 0)
    c1.startReplaceableGroup(-1323940314)
    val keyHash = ComposeNodes.keyHash(c1)
    val locals = c1.currentCompositionLocalMap
    val factory = UiNode.FACTORY.creator()
    val content = Materializer.of(modifier)
    // invalidApplier is reached only when the composer's applier is not an Applier.
    if (c1.applier !is Applier<*>) {
        ComposeNodes.invalidApplier()
    }
    c1.startReusableNode()
    // On first composition a new node is created from the factory. On recomposition the existing
    // node at this slot is reused.
    if (c1.inserting) {
        c1.createNode(factory)
    } else {
        c1.useNode()
    }
    val updater = NodeUpdater.of(c1)
    NodeUpdater.set(updater, policy, UiNode.FACTORY.measurePolicySetter())
    NodeUpdater.set(updater, locals, UiNode.FACTORY.localsSetter())
    val keySetter = UiNode.FACTORY.keyHashSetter()
    // The key hash is written and its setter applied only on insertion or when the remembered hash
    // differs. A recomposition with an equal hash leaves the node alone.
    if (!updater.inserting) {
        if (updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, keySetter)
        }
    } else {
        updater.updateRememberedValue(keyHash)
        updater.apply(keyHash, keySetter)
    }
    // The materialized modifier content is applied to the node before any children are emitted
    // into it.
    content.invoke(SkippableUpdate.box(SkippableUpdate.create(c1)), c1, 0)
    c1.startReplaceableGroup(2058660585)
    c1.startReplaceableGroup(-1034488879)
    // Each item becomes one row, in list order, and an empty list gives a card with no rows. Every
    // click lambda captures its own item, so a tap opens the row that was tapped.
    for (item in list) {
        val itemModifier = ClickEffects.clickable(
            Clip.toShape(
                ModifierChain.EMPTY as ModifierChain,
                RoundedShapes.corner(Dimens.dp(10f)) as ShapeSpec,
            ),
            0L, 0L,
            { selectCard(onAction, item) },
            c1, 0, 3,
        )
        CardItemRow.render(item, itemModifier, c1, 0, 0)
    }
    c1.endReplaceableGroup()
    c1.endReplaceableGroup()
    c1.endNode()
    c1.endReplaceableGroup()
    c1.endReplaceableGroup()
    if (isTraceInProgress()) {
        val endStep = renderStep + 3
        renderState = endStep % 128
        traceEventEnd()
    }
    // Recomposition re-enters through CardList with bit 0 of the flags set before
    // ChangedFlags.update. The dispatcher's return value is always null.
    c1.endRestartGroup()?.updateScope { c, _ ->
        CardList(list, onAction, c as Composer, ChangedFlags.update(changed or 1))
    }
    return null
}

// Decodes a string from the given chars with the char key, using reflectively loaded helpers.
private fun decodeChars(chars: CharArray, mode: Int, out: Array<Any?>) {
    // The output is built inside the prepared array. Its first four slots act as a repeating key,
    // and the returned string leaves them out.
    val cursor = KeyedCursor()
    val decoded = KeyedCursor.prepare(charKey xor 0xc2633718d77256e4uL.toLong(), chars, mode)
    cursor.position = 4
    // The loop has no increment of its own, so it ends only when the second reflective call moves
    // cursor.position forward. For example, a prepared array of size 7 yields a string of 3 chars
    // from slots 4 to 6, and slot 5 is XORed with slot 1.
    while (cursor.position < decoded.size) {
        val step = decodeStep + 95
        decodeState = step % 128
        cursor.offset = cursor.position - 4
        val target = cursor.position
        val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
        val offset = cursor.offset.toLong()
        val key = charKey
        try {
            // Each reflective method is looked up once and then kept in MethodCache under a fixed
            // int key. Later characters reuse the cached Method.
            var method = MethodCache.methods.get(-1783642377)
            if (method == null) {
                method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                MethodCache.methods.put(-1783642377, method)
            }
            decoded[target] = (method as Method).invoke(null, mixed, offset, key) as Char
        } catch (e: Throwable) {
            // Method.invoke wraps errors in InvocationTargetException. Rethrowing the cause
            // surfaces the target's own exception, and the wrapper itself is rethrown only when
            // there is no cause.
            throw e.cause ?: e
        }
        try {
            var method = MethodCache.methods.get(-551961777)
            if (method == null) {
                method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                MethodCache.methods.put(-551961777, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val next = decodeStep + 67
        decodeState = next % 128
    }
    // The string covers only the chars after the four key slots. If the prepared array has fewer
    // than four slots, the String constructor throws.
    out[0] = String(decoded, 4, decoded.size - 4)
}

// Decodes a string by reading the ints, chars or bytes backwards through the alphabet table.
private fun decodeTable(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray?, out: Array<Any?>) {
    // The result is written to out[0] in the same way as decodeChars. Callers pass a one-element
    // array and read slot 0 afterwards.
    val cursor = TableCursor()
    val source = alphabet
    val table: CharArray?
    if (source != null) {
        val length = source.size
        val mapped = CharArray(length)
        var index = 0
        // Every alphabet char is mapped by the same cached Int-to-Char method, so the lookup table
        // is rebuilt on each call.
        while (index < length) {
            try {
                var method = MethodCache.methods.get(678113782)
                if (method == null) {
                    val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    // The name of the mapping method is built with all-zero arguments. With a
                    // first argument of 0, buildMethodName yields a one-char name and reads no
                    // seed bytes.
                    buildMethodName(b, b1, b1.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(678113782, method)
                }
                mapped[index] = (method as Method).invoke(null, source[index].code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            index++
        }
        table = mapped
    } else {
        table = source
    }
    val key = alphabetKey
    val offset: Int
    try {
        var method = MethodCache.methods.get(1899903855)
        if (method == null) {
            val type = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
            val b: Byte = 0
            val b1 = (b + 1).toByte()
            val name = arrayOfNulls<Any>(1)
            buildMethodName(b, b1, (b1 - 1).toByte().toShort(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            MethodCache.methods.put(1899903855, method)
        }
        // The resulting offset is subtracted from every char the read loops produce below.
        offset = (method as Method).invoke(null, key) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    if (decodeByteInput) {
        val start = decodeState + 63
        decodeStep = start % 128
        cursor.length = bytes!!.size
        val result = CharArray(cursor.length)
        cursor.position = 0
        while (cursor.position < cursor.length) {
            val step = decodeState + 115
            decodeStep = step % 128
            // Input is read from its last element backwards, and shift is added to each byte to
            // form the table index. For example, bytes [2, 5] with shift 1 give result[0] from
            // table[6] and result[1] from table[3], each minus offset. An index outside the table
            // throws ArrayIndexOutOfBoundsException.
            result[cursor.position] = (table!![bytes[cursor.length - 1 - cursor.position] + shift].code - offset).toChar()
            try {
                var method = MethodCache.methods.get(-1584789702)
                if (method == null) {
                    val type = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val size = seedBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildMethodName(0, size, (size - 4).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val next = decodeStep + 121
            decodeState = next % 128
        }
        val text = String(result)
        val tail = decodeState + 25
        decodeStep = tail % 128
        if (tail % 2 != 0) {
            throw ArithmeticException("/ by zero")
        } else {
            out[0] = text
        }
    } else if (decodeCharInput) {
        val start = decodeStep + 49
        decodeState = start % 128
        cursor.length = chars!!.size
        val result = CharArray(cursor.length)
        cursor.position = 0
        while (cursor.position < cursor.length) {
            // In the char branch shift is subtracted from the char code rather than added to it,
            // and input is still read in reverse.
            result[cursor.position] = (table!![chars[cursor.length - 1 - cursor.position].code - shift].code - offset).toChar()
            try {
                var method = MethodCache.methods.get(-1584789702)
                if (method == null) {
                    val type = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val size = seedBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildMethodName(0, size, (size - 4).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(result)
    } else {
        cursor.length = ints!!.size
        val result = CharArray(cursor.length)
        cursor.position = 0
        while (cursor.position < cursor.length) {
            // The int branch advances the cursor itself and makes no reflective call per element.
            result[cursor.position] = (table!![ints[cursor.length - 1 - cursor.position] - shift].code - offset).toChar()
            cursor.position++
        }
        out[0] = String(result)
    }
}

/**
 * The action callback runs before the counters are updated, so an exception thrown by the callback
 * leaves them unchanged. The item passed is the one captured by the clicked row.
 */
fun selectCard(onAction: (CardEvents.Cards.Action) -> Unit, item: CardItem) {
    onAction(CardEvents.Cards.Action.Open(item))
    val step = renderState + 105
    renderStep = step % 128
}

fun CardDetailsSection(details: CardDetails, composer: Composer, changed: Int) {
    val c1 = composer.startRestartGroup(-188358333)
    val dirty: Int
    // Bits 1 to 3 (0xe) of changed describe details. When they are all zero, the composer is asked
    // whether details differs from the last composition.
    if ((changed and 0xe) == 0) {
        val flag: Int
        if (c1.changed(details)) {
            val step = renderState + 111
            renderStep = step % 128
            flag = if (step % 2 != 0) 2 else 4
        } else {
            flag = 2
        }
        dirty = flag or changed
    } else {
        dirty = changed
    }
    var skipped = false
    // The body is skipped only when details is known to be unchanged and no force bit is set. For
    // example, changed 0 with equal details gives dirty 2, and 2 & 0xb equals 2, so the body can
    // skip. A restart passes bit 0, which makes the result 3 and prevents skipping.
    if ((dirty and 0xb) == 2 && c1.skipping) {
        val step = renderStep + 41
        renderState = step % 128
        c1.skipToGroupEnd()
        skipped = true
    }
    if (!skipped) {
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 1, traceName)
            traceEventStart(-188358333, dirty, -1, (traceName[0] as String).intern())
        }
        // The modifier fills the width and applies 20 dp padding on the two sides selected by mask
        // 5. Children of the column are centred horizontally.
        val modifier = Padding.sides(
            Sizing.fillWidth(ModifierChain.EMPTY as ModifierChain),
            0f, Dimens.dp(20f), 0f, Dimens.dp(20f), 5,
        )
        val alignment = Alignments.Horizontal.centered()
        c1.startReplaceableGroup(-483455358)
        val policy = ColumnPolicy.create(Arrangements.Presets.top(), alignment, c1, 48)
        c1.startReplaceableGroup(-1323940314)
        val keyHash = ComposeNodes.keyHash(c1)
        val locals = c1.currentCompositionLocalMap
        val factory = UiNode.FACTORY.creator()
        val content = Materializer.of(modifier)
        if (c1.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        c1.startReusableNode()
        if (c1.inserting) {
            val step = renderState + 41
            renderStep = step % 128
            c1.createNode(factory)
            val next = renderState + 105
            renderStep = next % 128
        } else {
            c1.useNode()
        }
        val updater = NodeUpdater.of(c1)
        NodeUpdater.set(updater, policy, UiNode.FACTORY.measurePolicySetter())
        NodeUpdater.set(updater, locals, UiNode.FACTORY.localsSetter())
        val keySetter = UiNode.FACTORY.keyHashSetter()
        if (updater.inserting) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, keySetter)
        } else if (updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, keySetter)
        }
        content.invoke(SkippableUpdate.box(SkippableUpdate.create(c1)), c1, 0)
        c1.startReplaceableGroup(2058660585)
        // The flags combine CardDetails.stability with the detail bits of dirty, so the child can
        // skip on its own when details is unchanged.
        CardDetailsView.render(
            details, false, false, false, null, c1,
            CardDetails.stability or (dirty and 0xe), 30,
        )
        c1.endReplaceableGroup()
        c1.endNode()
        c1.endReplaceableGroup()
        c1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    c1.endRestartGroup()?.updateScope { c, _ ->
        CardDetailsSection(details, c as Composer, ChangedFlags.update(changed or 1))
    }
}

/**
 * Builds one button per recognised action configuration, ordered by order(), and renders them
 * together as a single view with a three-button circle layout.
 */
@Suppress("UNCHECKED_CAST")
fun CardActions(
    onCardAction: (CardEvents.Cards.Action) -> Unit,
    onNavigate: (CardEvents.Navigation) -> Unit,
    actions: List<ActionConfig>,
    cardInfo: CardInfo,
    composer: Composer,
    changed: Int,
) {
    val c1 = composer.startRestartGroup(1047005958)
    if (isTraceInProgress()) {
        val traceName = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 1, traceName)
        traceEventStart(1047005958, changed, -1, (traceName[0] as String).intern())
    }
    c1.startReplaceableGroup(842051580)
    val buttons: MutableList<ActionButton> = ArrayList()
    c1.startReplaceableGroup(842051630)
    // compareValues puts null orders first. sortedWith is stable, so configurations with equal
    // order keep their input order.
    val sorted = actions.sortedWith(Comparator { first, second -> compareValues(first.order(), second.order()) })
    for (config in sorted) {
        c1.startReplaceableGroup(842051662)
        val type = config.type()
        var handled = false
        if (type != null) {
            // The hash code is only a quick filter. The type must still equal the decoded string
            // before a button is added, so a hash collision adds nothing.
            val hashCode = type.hashCode()
            if (hashCode == -1152765157) {
                val expected = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 1, expected)
                if (type == (expected[0] as String).intern()) {
                    val step = renderState + 75
                    renderStep = step % 128
                    c1.startReplaceableGroup(193419395)
                    c1.endReplaceableGroup()
                    var label = config.label()
                    // A missing label becomes an empty string rather than dropping the button.
                    if (label == null) {
                        val fallback = renderStep + 123
                        renderState = fallback % 128
                        if (fallback % 2 == 0) {
                            throw NullPointerException()
                        }
                        label = ""
                    }
                    // This lambda reads cardInfo only when clicked and does nothing if
                    // identifier() is null at that moment. It is not remembered, so a new instance
                    // is created on every composition.
                    val openExpenses: () -> Unit = {
                        if (cardInfo.identifier() != null) {
                            val identifier = cardInfo.identifier()!!
                            val reference = cardInfo.reference()
                            val primary = CardInfo.dispatch(
                                arrayOf<Any?>(cardInfo), 5842978, -5842975, System.identityHashCode(cardInfo),
                            ) as String?
                            val primaryText = primary ?: ""
                            // The secondary text may stay null when passed to the model. The
                            // primary text falls back to an empty string.
                            val secondaryText = CardInfo.dispatch(
                                arrayOf<Any?>(cardInfo), -218112395, 218112395, System.identityHashCode(cardInfo),
                            ) as String?
                            val model = CardExpensesModel(identifier, reference, primaryText, secondaryText)
                            onNavigate(CardEvents.Navigation.ExpensesTarget(model))
                        }
                    }
                    buttons.add(ActionButton.Expenses(label, openExpenses))
                    handled = true
                }
            } else if (hashCode == 1392156232) {
                val expected = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 1, expected)
                if (type == (expected[0] as String).intern()) {
                    val step = renderStep + 53
                    renderState = step % 128
                    c1.startReplaceableGroup(193420090)
                    val label = config.label() ?: ""
                    c1.startReplaceableGroup(193420142)
                    // Bits 4 to 6 (0x70) describe onNavigate. For example, 0 gives 0 xor 0x30 =
                    // 48, which is above 32, so the instance is compared. 0x20 fails that test,
                    // but its 0x30 bits equal 32, so the value counts as changed. 0x10 counts as
                    // unchanged, and the remembered lambda is reused.
                    val invalid = (((changed and 0x70) xor 0x30) > 32 && c1.changedInstance(onNavigate)) ||
                        (changed and 0x30) == 32
                    // The lambda is stored in the slot table, so recompositions reuse it unless
                    // onNavigate changed or the slot is still empty.
                    var remembered = c1.rememberedValue()
                    val stale: Boolean
                    if (invalid) {
                        stale = true
                    } else {
                        val check = renderStep + 19
                        renderState = check % 128
                        stale = remembered === Composer.Empty
                    }
                    if (stale) {
                        remembered = { onNavigate(CardEvents.Navigation.PrimaryTarget.INSTANCE) }
                        c1.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    c1.endReplaceableGroup()
                    buttons.add(ActionButton.Primary(label, onClick))
                    c1.endReplaceableGroup()
                    handled = true
                }
            } else {
                val step = renderState + 59
                renderStep = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                // This branch mirrors the primary one. The remembered lambda sends SecondaryTarget
                // instead.
                if (hashCode == 1800674210) {
                    val expected = arrayOfNulls<Any>(1)
                    decodeTable(null, null, 127, byteArrayOf(), expected)
                    if (type == (expected[0] as String).intern()) {
                        c1.startReplaceableGroup(193420274)
                        val label = config.label() ?: ""
                        c1.startReplaceableGroup(193420325)
                        var invalid = false
                        if (((changed and 0x70) xor 0x30) > 32) {
                            val check = renderStep + 29
                            renderState = check % 128
                            if (c1.changedInstance(onNavigate)) {
                                invalid = true
                            }
                        }
                        if (!invalid) {
                            invalid = (changed and 0x30) == 32
                        }
                        var remembered = c1.rememberedValue()
                        if (invalid || remembered === Composer.Empty) {
                            remembered = { onNavigate(CardEvents.Navigation.SecondaryTarget.INSTANCE) }
                            c1.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        c1.endReplaceableGroup()
                        buttons.add(ActionButton.Secondary(label, onClick))
                        c1.endReplaceableGroup()
                        handled = true
                    }
                }
            }
        }
        // Unmatched or null types still open and close an empty keyed group, so each configuration
        // uses the same number of groups whatever its type.
        if (!handled) {
            c1.startReplaceableGroup(193420440)
            c1.endReplaceableGroup()
        }
        c1.endReplaceableGroup()
    }
    c1.endReplaceableGroup()
    c1.endReplaceableGroup()
    // Buttons appear in sorted order. An empty actions list passes an empty list here.
    ActionButtonsView.render(buttons, ButtonLayout.CIRCLE_WITH_3_BUTTONS, false, null, false, c1, 56, 28)
    if (isTraceInProgress()) {
        val step = renderState + 19
        renderStep = step % 128
        traceEventEnd()
    }
    c1.endRestartGroup()?.updateScope { c, _ ->
        CardActions(onCardAction, onNavigate, actions, cardInfo, c as Composer, ChangedFlags.update(changed or 1))
    }
}

private fun EmptyExpensesContent(composer: Composer, changed: Int) {
    val c1 = composer.startRestartGroup(-2031111587)
    var skipped = false
    // Skipping is possible only when the caller passes no flags at all and the composer reports
    // that it can skip.
    if (changed == 0) {
        val step = renderStep + 57
        renderState = step % 128
        if (c1.skipping) {
            c1.skipToGroupEnd()
            val next = renderState + 115
            renderStep = next % 128
            skipped = true
        }
    }
    if (!skipped) {
        if (isTraceInProgress()) {
            val step = renderState + 1
            renderStep = step % 128
            val traceName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 1, traceName)
            traceEventStart(-2031111587, changed, -1, (traceName[0] as String).intern())
        }
        // The decoration runs inside this restart group, before the column node is created.
        EmptyStateDecoration.dispatch(arrayOf<Any?>(c1, 0), 15689620, -15689620, 0)
        // The column fills all available space and centres its children on both axes.
        val modifier = Sizing.fillAll(ModifierChain.EMPTY as ModifierChain)
        val alignment = Alignments.Horizontal.centered()
        val arrangement = Arrangements.Presets.center()
        c1.startReplaceableGroup(-483455358)
        val policy = ColumnPolicy.create(arrangement as Arrangements.VerticalAxis, alignment, c1, 54)
        c1.startReplaceableGroup(-1323940314)
        val keyHash = ComposeNodes.keyHash(c1)
        val locals = c1.currentCompositionLocalMap
        val factory = UiNode.FACTORY.creator()
        val content = Materializer.of(modifier)
        if (c1.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        c1.startReusableNode()
        if (c1.inserting) {
            val step = renderStep + 95
            renderState = step % 128
            if (step % 2 == 0) {
                c1.createNode(factory)
                throw NullPointerException()
            } else {
                c1.createNode(factory)
            }
        } else {
            c1.useNode()
        }
        val updater = NodeUpdater.of(c1)
        NodeUpdater.set(updater, policy, UiNode.FACTORY.measurePolicySetter())
        NodeUpdater.set(updater, locals, UiNode.FACTORY.localsSetter())
        val keySetter = UiNode.FACTORY.keyHashSetter()
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, keySetter)
        }
        content.invoke(SkippableUpdate.box(SkippableUpdate.create(c1)), c1, 0)
        c1.startReplaceableGroup(2058660585)
        val column = ColumnReceiver.instance as ColumnScopeContract
        // The image is centred in the column and gets 10 dp padding on one side, selected by mask
        // 7. The text below it gets 30 dp on the same side.
        val imageModifier = Padding.sides(
            column.align(ModifierChain.EMPTY as ModifierChain, Alignments.Horizontal.centered()),
            0f, 0f, 0f, Dimens.dp(10f), 7,
        )
        PainterImage.render(
            Painters.fromResource(R.drawable.ic_try_instant_transfer, c1, 0),
            null, imageModifier, null, null, 0f, null, c1, 56, 120,
        )
        val textModifier = Padding.sides(
            column.align(ModifierChain.EMPTY as ModifierChain, Alignments.Horizontal.centered()),
            0f, 0f, 0f, Dimens.dp(30f), 7,
        )
        val message = Strings.get(R.string.expenses_no_expenses_message)
        val style = TextStyles.emptyMessage()
        val palette = ThemeColors.of(AppTheme.current, c1, AppTheme.stability)
        // The text colour is resolved from the theme palette through a dispatch call, and the text
        // uses the emptyMessage style.
        TextLabel.render(
            message, textModifier,
            ColorPalette.dispatch(arrayOf<Any?>(palette), 333131969, -333131966, System.identityHashCode(palette)) as Long,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c1, 0, 0, 65528,
        )
        c1.endReplaceableGroup()
        c1.endNode()
        c1.endReplaceableGroup()
        c1.endReplaceableGroup()
        if (isTraceInProgress()) {
            val step = renderStep + 103
            renderState = step % 128
            traceEventEnd()
        }
    }
    val scope = c1.endRestartGroup()
    if (scope != null) {
        // The restart lambda re-enters through EmptyExpenses rather than through this function, so
        // the wrapper's counter updates run on every restart.
        scope.updateScope { c, _ ->
            EmptyExpenses(c as Composer, ChangedFlags.update(changed or 1))
        }
        val step = renderState + 39
        renderStep = step % 128
    }
}

/**
 * Shows an icon next to a string resource in a centred row. Bit 1 of defaults replaces the icon
 * with ic_error, and bit 2 sets emphasis to true.
 */
fun IconMessage(
    messageRes: Int,
    iconRes: Int,
    highlighted: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val start = renderStep + 3
    renderState = start % 128
    var icon = iconRes
    var emphasis = highlighted
    val c1 = composer.startRestartGroup(935582063)
    var dirty: Int
    // dirty packs three bits per parameter: bits 1 to 3 for messageRes, 4 to 6 for icon and 7 to 9
    // for emphasis. A defaulted parameter is given a fixed value instead of being compared.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        val step = renderState + 75
        renderStep = step % 128
        dirty = (if (c1.changed(messageRes)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        // An icon that takes its default value is always marked as unchanged (16) and is never
        // compared.
        dirty = dirty or (if ((defaults and 2) == 0 && c1.changed(icon)) 32 else 16)
    }
    val defaultEmphasis = defaults and 4
    if (defaultEmphasis != 0) {
        val step = renderStep + 41
        renderState = step % 128
        dirty = dirty or (if (step % 2 != 0) 0x180 else 0x1f91)
    } else if ((changed and 0x380) == 0) {
        dirty = (if (c1.changed(emphasis)) 256 else 128) or dirty
    }
    var skipped = false
    // 146 is 2 + 16 + 128, which means all three parameters are unchanged and no force bit is set.
    // Only then can the body be skipped.
    if ((dirty and 0x2db) == 146) {
        val step = renderState + 7
        renderStep = step % 128
        if (c1.skipping) {
            c1.skipToGroupEnd()
            skipped = true
        }
    }
    if (!skipped) {
        c1.startDefaults()
        // On a forced restart with valid defaults, the previous default values are kept by
        // skipping the defaults group. Otherwise the defaults are applied again.
        if ((changed and 1) != 0 && !c1.defaultsInvalid) {
            val step = renderState + 5
            renderStep = step % 128
            c1.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                // The icon bits are cleared because a defaulted icon no longer comes from the
                // caller.
                dirty = dirty and 0x70.inv()
            }
        } else {
            if ((defaults and 2) != 0) {
                icon = R.drawable.ic_error
                dirty = dirty and 0x70.inv()
            }
            if (defaultEmphasis != 0) {
                emphasis = true
            }
        }
        c1.endDefaults()
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 1, traceName)
            traceEventStart(935582063, dirty, -1, (traceName[0] as String).intern())
        }
        val modifier = Padding.symmetric(
            Sizing.fillWidth(ModifierChain.EMPTY as ModifierChain),
            Dimens.dp(20f), 0f, 2,
        )
        val arrangement = Arrangements.Presets.center() as Arrangements.Presets
        val alignment = Alignments.Horizontal.centerVertically()
        c1.startReplaceableGroup(693286680)
        val policy = RowPolicy.create(arrangement, alignment, c1, 54)
        c1.startReplaceableGroup(-1323940314)
        val keyHash = ComposeNodes.keyHash(c1)
        val locals = c1.currentCompositionLocalMap
        val factory = UiNode.FACTORY.creator()
        val content = Materializer.of(modifier)
        if (c1.applier !is Applier<*>) {
            val step = renderStep + 57
            renderState = step % 128
            ComposeNodes.invalidApplier()
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
        c1.startReusableNode()
        if (c1.inserting) {
            c1.createNode(factory)
        } else {
            c1.useNode()
        }
        val updater = NodeUpdater.of(c1)
        NodeUpdater.set(updater, policy, UiNode.FACTORY.measurePolicySetter())
        NodeUpdater.set(updater, locals, UiNode.FACTORY.localsSetter())
        val keySetter = UiNode.FACTORY.keyHashSetter()
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, keySetter)
        }
        content.invoke(SkippableUpdate.box(SkippableUpdate.create(c1)), c1, 0)
        c1.startReplaceableGroup(2058660585)
        val iconModifier = Sizing.sized(ModifierChain.EMPTY as ModifierChain, Dimens.dp(18f))
        PainterImage.render(
            Painters.fromResource(icon, c1, (dirty shr 3) and 0xe),
            null, iconModifier, null, ImageScaling.PRESETS.fit(), 0f, null, c1, 25016, 104,
        )
        val textModifier = Padding.sides(ModifierChain.EMPTY as ModifierChain, Dimens.dp(5f), 0f, 0f, 0f, 14)
        val message = Strings.get(messageRes)
        val style = TextStyles.rowMessage()
        TextLabel.render(
            message, textModifier,
            if (emphasis) MessageColors.highlighted() else MessageColors.regular(),
            0L, null, null, null, 0L, null,
            TextAlignment.box(TextAlignment.Companion.start()),
            0L, 0, false, 2, 0, null, style, c1, 48, 3072, 56824,
        )
        c1.endReplaceableGroup()
        c1.endNode()
        c1.endReplaceableGroup()
        c1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // The restart lambda passes the resolved icon and emphasis together with the original defaults
    // mask. On re-entry the defaults block can therefore replace them again unless it is skipped.
    val finalIcon = icon
    val finalEmphasis = emphasis
    c1.endRestartGroup()?.updateScope { c, _ ->
        IconMessage(messageRes, finalIcon, finalEmphasis, c as Composer, ChangedFlags.update(changed or 1), defaults)
    }
}

fun CardList(
    list: List<CardItem>,
    onAction: (CardEvents.Cards.Action) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // CardList is the public entry, and its restart lambda also leads back here. The order of the
    // array elements is what cardListDispatch relies on.
    cardListDispatch(arrayOf<Any?>(list, onAction, composer, changed), 71901521, -71901521, changed)
}

// Builds a method name from the seed bytes.
private fun buildMethodName(b: Byte, b1: Byte, s: Short, out: Array<Any?>) {
    // The name has b * 4 + 1 characters. The first character comes from 101 - b1, and each later
    // one subtracts the next seed byte, reading from index 4 - 3 * s onwards.
    var i = 4 - s * 3
    val bs = seedBytes
    val size = b * 4 + 1
    var value = 101 - b1
    val result = ByteArray(size)
    val last = size - 1
    var index: Int
    if (bs == null) {
        index = 0
        value += -i
        i++
    } else {
        index = 0
    }
    while (true) {
        result[index] = value.toByte()
        if (index == last) {
            // Each byte is widened without sign before becoming a char, so values above 127 map to
            // chars 128 to 255 rather than negative codes.
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            return
        }
        val next = bs[i]
        index++
        value += -next
        i++
    }
}
