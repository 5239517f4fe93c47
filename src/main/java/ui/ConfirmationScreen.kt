/*
 * Shows a confirmation modal sheet whose visibility follows the view model's visible state and
 * whose only control is a confirm button that calls the view model's onConfirm. Content reads the
 * host activity, lets back presses finish it, and hands the current visible and available values
 * to Body, which lays out the sheet and its padded column. onShow and onHide dispatch the app
 * instance with true and false through CommonApp.dispatch, and onEvent turns a Completed event
 * into Success or Failure navigation. Trace labels are rebuilt at runtime by decode routines whose
 * helpers are found reflectively through invokeCached, which caches each Method by an integer id.
 */
package ui

import o.Buttons
import o.HorizontalAlignments
import android.app.Activity
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R
import app.BaseComposeScreen as BaseScreen

/**
 * All four type parameters are Any?, so every view model access below casts viewModel() to
 * ConfirmationViewModel.
 */
class ConfirmationScreen : BaseScreen<Any?, Any?, Any?, Any?>() {

    override suspend fun onEvent(event: ScreenEvent) {
        // This call resolves to the more specific suspend overload below; an event that is not a
        // ConfirmationContract.Event throws ClassCastException here.
        onEvent(event as ConfirmationContract.Event)
    }

    @OptIn(InternalComposeApi::class)
    override fun Content(composer: Composer?, changed: Int) {
        // The group key identifies this composable's restart scope; every path must reach
        // endRestartGroup further down so the group stays balanced.
        val composer1 = composer!!.startRestartGroup(-1126682217)
        // Bits 1-3 of changed describe `this`; when they are zero the composer is asked directly,
        // recording 4 for changed or 2 for unchanged. For example, changed = 0 with an unchanged
        // screen gives dirty = 2.
        val dirty = if ((changed and 0xe) == 0) {
            (if (composer1.changed(this)) 4 else 2) or changed
        } else {
            changed
        }
        // Skips only when the parameter is known unchanged and the force bit 0 is clear: dirty 2
        // gives 2 and may skip, while dirty 3 gives 3 and recomposes.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1126682217,
                    dirty,
                    -1,
                    decode(32087585, 11, 1960717330, 0, -84),
                )
            }
            // The safe cast yields null when the context is not an Activity, and the back handler
            // then does nothing.
            val activity = composer1.consume(AndroidLocals.context()) as? Activity
            // This read only feeds the log line below; Body reads the state again separately.
            val available = (viewModel() as ConfirmationViewModel).availableState()
            println(decode(32087571, 3, 1960717443, 0, -84) + available)
            BackHandlers.handle(false, {
                activity?.finish()
            }, composer1, 0, 1)
            // Shifting by 6 and masking with 0x380 moves the `this` bits into Body's third slot,
            // bits 7-9. For example, dirty 4 becomes 256, which Body treats as "screen changed".
            Body(
                (viewModel() as ConfirmationViewModel).visibleState().value(),
                (viewModel() as ConfirmationViewModel).availableState().value(),
                composer1,
                dirty shl 6 and 0x380
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A non-null scope means state was read; the lambda recomposes Content with bit 0 set so
        // the next pass cannot skip.
        composer1.endRestartGroup()?.updateScope { c, _ ->
            Content(c, ChangedFlags.update(changed or 1))
        }
    }


    override fun onShow() {
        super.onShow()
        val app = CommonApp.Companion.getInstance()
        // onHide sends the same call with false, so the two calls are meant to stay paired around
        // visibility.
        CommonApp.dispatch(
            arrayOf<Any?>(
                app,
                true
            ), 1635766335, -1635766333, System.identityHashCode(app)
        )
    }


    override fun onHide() {
        super.onHide()
        val app = CommonApp.Companion.getInstance()
        CommonApp.dispatch(
            arrayOf<Any?>(
                app,
                false
            ), 1635766335, -1635766333, System.identityHashCode(app)
        )
    }

    /**
     * The base handler runs first for every event; only Completed events also trigger navigation,
     * with isSuccess choosing Success or Failure.
     */
    suspend fun onEvent(event: ConfirmationContract.Event) {
        super.onEvent(event)
        if (event is ConfirmationContract.Event.Completed) {
            if (event.isSuccess())
                actionHandler().invoke(ConfirmationContract.Event.Navigation.Success.instance)
            else
                actionHandler().invoke(ConfirmationContract.Event.Navigation.Failure.instance)
        }
    }

    /**
     * Each parameter owns a three-bit slot in changed: visible uses 0xe (4 changed, 2 same),
     * available uses 0x70 (32 or 16) and the screen uses 0x380 (256 or 128).
     */
    private fun Body(
        visible: Boolean,
        available: Boolean,
        composer: Composer?,
        changed: Int
    ) {
        val composer1 = composer!!.startRestartGroup(-1713362197)
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(visible)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(available)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = (if (composer1.changed(this)) 256 else 128) or dirty
        }
        // The mask 0x2db keeps bit 0 and the "same" bit of each slot; 146 equals 2 + 16 + 128, so
        // skipping happens only when all three inputs are unchanged and nothing forces a
        // recomposition.
        if ((dirty and 0x2db) == 146 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1713362197,
                    dirty,
                    -1,
                    decode(32087585, 28, 1960717237, 0, -84),
                )
            }
            // Sheet body: a padded column holding the confirm button.
            val sheetContent = object : Lambda<Unit>(4), ContentLambda {
                // This adapts the four-argument lambda form: p1 is the content scope, p3 the
                // composer and p4 the changed flags, while p2 is ignored.
                override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
                    render(p1 as ContentScope, p3 as Composer, (p4 as Number).toInt())
                    return Unit
                }

                fun render(scope: ContentScope, composer: Composer, changed: Int) {
                    // The body is skipped only when bit 7 is set, bits 0 and 9 are clear and the
                    // composer allows skipping; which bits are set depends on what the sheet
                    // passes in p4.
                    if ((changed and 0x281) == 128 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                1708414522,
                                changed,
                                -1,
                                ContentStrings.decode(null, 127, null, byteArrayOf())
                            )
                        }
                        // The modifier adds 20 dp of padding on every side of the column.
                        val modifier = Paddings.all(UiModifier.DEFAULT, Dimensions.dp(20.0f))
                        val screen = this@ConfirmationScreen
                        // Groups are opened here and at the next three start calls, and they are
                        // closed in reverse order at the end, with endNode closing the node
                        // started below; changing this order unbalances the slot table.
                        composer.startReplaceableGroup(-483455358)
                        // The measure policy stacks children from the top and aligns them to the
                        // start edge.
                        val measurePolicy = ColumnLayouts.measurePolicy(
                            VerticalArrangements.instance.top(),
                            HorizontalAlignments.instance.start(),
                            composer,
                            0
                        )
                        composer.startReplaceableGroup(-1323940314)
                        val keyHash = ComposeNodes.currentKeyHash(composer)
                        val localMap = composer.currentCompositionLocalMap
                        val nodeFactory = UiNode.operations.nodeFactory()
                        val materializer = Materializers.materializerOf(modifier)
                        // Node creation requires an Applier; any other applier type is routed to
                        // invalidApplier before a node is touched.
                        if (composer.applier !is Applier<*>) {
                            ComposeNodes.invalidApplier()
                        }
                        composer.startReusableNode()
                        // On the first composition a new layout node is created from the factory,
                        // and later passes reuse the node already in the slot table.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val updater = NodeUpdater.of(composer)
                        // The measure policy and composition locals are pushed to the node on
                        // every pass through these setters.
                        NodeUpdater.set(updater, measurePolicy, UiNode.operations.setMeasurePolicy())
                        NodeUpdater.set(updater, localMap, UiNode.operations.setLocalMap())
                        val setKeyHash = UiNode.operations.setKeyHash()
                        // The key hash is written only when the node is being inserted or when the
                        // remembered hash differs, which avoids repeated writes on ordinary
                        // recompositions.
                        if (updater.inserting || updater.rememberedValue() != keyHash) {
                            updater.updateRememberedValue(keyHash)
                            updater.apply(keyHash, setKeyHash)
                        }
                        // The materializer applies the padding modifier to the node that was just
                        // created or reused.
                        materializer.invoke(
                            SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(composer)),
                            composer,
                            0
                        )
                        composer.startReplaceableGroup(2058660585)
                        val label = StringResources.get(R.string.confirm, composer, 0)
                        composer.startReplaceableGroup(-609881952)
                        // The click lambda is rebuilt only when the screen instance changes or
                        // nothing has been remembered yet; otherwise the same lambda instance is
                        // reused, so the button receives a stable onClick.
                        val screenChanged = composer.changed(screen)
                        var remembered = composer.rememberedValue()
                        if (screenChanged || remembered == Composer.Empty) {
                            val onConfirm: () -> Unit = {
                                (screen.viewModel() as ConfirmationViewModel).onConfirm()
                            }
                            composer.updateRememberedValue(onConfirm)
                            remembered = onConfirm
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = remembered as () -> Unit
                        composer.endReplaceableGroup()
                        Buttons.read(label, null, null, onClick, composer, 0, 6)
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            }
            // The first lambda is an empty composable, and the second wraps sheetContent under the
            // key that its trace event also uses. The flags move visible's bits 1-3 up by 18 into
            // 0x380000, so dirty 4 becomes 0x100000, and 0x6c00 is ORed in as fixed bits.
            @Suppress("UNCHECKED_CAST")
            Sheets.modal(
                null,
                null,
                null,
                ComposableLambdas.create(
                    composer1,
                    -1596804702,
                    { _: Any?, _: Composer, _: Int -> }
                ) as Function3<Any?, Composer, Int, Unit>,
                ComposableLambdas.create(composer1, 1708414522, sheetContent) as ContentLambda,
                null,
                visible,
                false,
                null,
                null,
                0L,
                null,
                null,
                composer1,
                dirty shl 18 and 0x380000 or 0x6c00,
                0,
                8103
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The scope recomposes Body with the values captured in this pass and the force bit set.
        composer1.endRestartGroup()?.updateScope { c, _ ->
            Body(
                visible,
                available,
                c,
                ChangedFlags.update(changed or 1)
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Keys and table entries are XORed with this constant before they are used as numbers.
         */
        private const val MASK = 0x264559edf55e2f5eL
        /**
         * The short table is consulted only when byteTable is null; it starts out null.
         */
        private var shortTable: ShortArray? = null
        private val nameBytes: ByteArray? = byteArrayOf()
        private var tableOffset = 2122316565
        private var lengthKey = -178376947
        private var cipherKey = 189287695
        private var byteTable: ByteArray? = byteArrayOf()

        // Rebuilds an encoded string from the lookup tables.
        private fun decode(start: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int): String {
            val buffer = DecodeBuffer()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length comes from the reflective helper cached under this id, called with
            // lengthSeed and the current lengthKey.
            var length = invokeCached(
                -2013912985, '\u3a43', 1518, 41,
                { decodeName(0, 0, nameBytes!!.size.toByte()) },
                arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                lengthSeed, lengthKeyValue
            ) as Int
            // A result of -1 means the length must be read from a table; fromTable then also moves
            // the starting read position up by one.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var bytes = byteTable
                if (bytes != null) {
                    // Each byte is passed through a second reflective helper; the mapped copy
                    // decides only that a byte table exists, while the length read below indexes
                    // the original byteTable.
                    val mapped = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        mapped[index] = invokeCached(
                            26780931, '\u0000', 2057, 20,
                            { decodeName(0, 0, 3) },
                            arrayOf(Int::class.javaPrimitiveType!!),
                            bytes[index].toInt()
                        ) as Byte
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val table = byteTable
                    val index = invokeCached(
                        -2013912985, '\u3a43', 1518, 41,
                        { decodeName(0, 0, nameBytes!!.size.toByte()) },
                        arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                        offset, tableOffset
                    ) as Int
                    // The length is the XORed table entry plus the XORed lengthKey, truncated to a
                    // byte here and to a short in the other branch.
                    length = ((table!![index].toLong() xor MASK).toInt().toByte() +
                            (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(tableOffset.toLong() xor MASK).toInt() + offset].toLong() xor MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding entirely and returns whatever the builder
            // holds.
            if (length > 0) {
                val position = offset + length - 2
                // Characters are read backwards from offset + length - 2, shifted by the XORed
                // tableOffset and by fromTable.
                buffer.position = fromTable + ((tableOffset.toLong() xor MASK).toInt() + position)
                // The first character comes from the reflective helper, which is given the buffer,
                // start, cipherKey and builder; the builder it returns gets buffer.current
                // appended.
                val started = invokeCached(
                    -225920088, '\u0000', 2057, 20,
                    { decodeName(0, 0, 0) },
                    arrayOf(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java),
                    buffer, start, cipherKey, builder
                ) as StringBuilder
                started.append(buffer.current)
                buffer.previous = buffer.current
                val source = byteTable
                // Only whether this copy exists matters: it selects the byte table over the short
                // table inside the loop.
                val decoded: ByteArray? = if (source != null) {
                    ByteArray(source.size) { index -> (source[index].toLong() xor MASK).toInt().toByte() }
                } else {
                    source
                }
                val useBytes = decoded != null
                buffer.count = 1
                // Because count starts at 1, the loop runs length - 1 times, so length 3 gives the
                // first character plus two more. Each character is (entry XOR MASK, plus shift,
                // truncated, then XOR mask) plus the previous character's code, so the characters
                // must be produced in order.
                while (buffer.count < length) {
                    if (!useBytes) {
                        buffer.current = (((((shortTable!![buffer.position--].toLong() xor MASK).toInt().toShort() +
                                shift).toShort().toInt()) xor mask.toInt()) + buffer.previous.code).toChar()
                    } else {
                        buffer.current = (((((byteTable!![buffer.position--].toLong() xor MASK).toInt().toByte() +
                                shift).toByte().toInt()) xor mask.toInt()) + buffer.previous.code).toChar()
                    }
                    builder.append(buffer.current)
                    buffer.previous = buffer.current
                    buffer.count++
                }
            }
            return builder.toString()
        }

        // Builds a reflective method name from the name bytes.
        private fun decodeName(seed: Short, count: Short, base: Byte): String {
            // Each output byte is a running sum that starts at 110 - 2 * base and adds one delta
            // from nameBytes per step, so the first byte is written before any delta is read.
            var value = 110 - base * 2
            var position = 3 - seed * 3
            // With count 0 the size is 1, and the loop returns after writing the starting value
            // without reading nameBytes.
            val size = count * 4 + 1
            val source = nameBytes
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            // A null nameBytes can only finish when the size is 1, because any further step
            // dereferences it.
            if (source == null) {
                value += position
            }
            while (true) {
                // The position advances before each read, so the first delta comes from index 4 -
                // 3 * seed.
                position++
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = source!![position]
                index = next
                value += delta
            }
        }
    }
}

// String decoding tables used by the sheet content.
private object ContentStrings {
    private val nameBytes: ByteArray? = byteArrayOf()
    private const val NAME_SEED = 251
    private var chars: CharArray? = charArrayOf()
    private var key = -1975575466
    private var useCharSource = true
    private var useByteSource = true

    /**
     * Exactly one source is decoded: the byte array when useByteSource is set, otherwise the char
     * array when useCharSource is set, otherwise the int array. Every branch reads its input back
     * to front, so out[0] comes from the last element.
     */
    fun decode(ints: IntArray?, start: Int, source: CharArray?, bytes: ByteArray?): String {
        val cursor = DecodeCursor()
        val table = chars
        // Each table character is remapped through a reflective helper before it is used as a
        // lookup table.
        val mapped: CharArray? = if (table != null) {
            CharArray(table.size) { index ->
                invokeCached(
                    678113782, '\u0000', 456, 37,
                    {
                        // The helper's name is built from the length of nameBytes, with both the
                        // offset and the length argument set to that length minus 4.
                        val length = nameBytes!!.size.toByte()
                        val shift = (length - 4).toByte()
                        decodeName(length.toShort(), shift.toInt(), shift)
                    },
                    arrayOf(Int::class.javaPrimitiveType!!),
                    table[index].code
                ) as Char
            }
        } else {
            table
        }
        // The offset subtracted from every output character comes from another reflective helper
        // applied to key.
        val offset = invokeCached(
            1899903855, '\u0000', 1410, 37,
            {
                // 251 and 7 is 3 and the second value is 0, so the name has size 1 and reads no
                // bytes.
                val first = (NAME_SEED and 7).toByte()
                val second = (first - 3).toByte()
                decodeName(first.toShort(), second.toInt(), second)
            },
            arrayOf(Int::class.javaPrimitiveType!!),
            key
        ) as Int
        if (useByteSource) {
            cursor.length = bytes!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // The byte branch adds start to each input value before the lookup, while the char
                // and int branches subtract it.
                out[cursor.index] = (mapped!![bytes[cursor.length - 1 - cursor.index] + start].code - offset).toChar()
                // The byte and char branches advance the cursor through a reflective helper, while
                // the int branch increments the index directly.
                advance(cursor)
            }
            return String(out)
        }
        if (useCharSource) {
            cursor.length = source!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                out[cursor.index] = (mapped!![source[cursor.length - 1 - cursor.index].code - start].code - offset).toChar()
                advance(cursor)
            }
            return String(out)
        }
        cursor.length = ints!!.size
        val out = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            out[cursor.index] = (mapped!![ints[cursor.length - 1 - cursor.index] - start].code - offset).toChar()
            cursor.index++
        }
        return String(out)
    }

    private fun advance(cursor: DecodeCursor) {
        invokeCached(
            -1584789702, '\u0000', 1597, 19,
            { decodeName(0, 0, 0) },
            arrayOf(Any::class.java, Any::class.java),
            cursor, cursor
        )
    }

    // Builds a reflective method name from the name bytes.
    private fun decodeName(seed: Short, offset: Int, length: Byte): String {
        val source = nameBytes
        // The output holds 3 * length + 1 bytes and starts from seed + 97, with each later byte
        // adding the next delta from nameBytes.
        val size = length * 3 + 1
        var value = seed + 97
        var position = 4 - offset * 3
        val out = ByteArray(size)
        val last = size - 1
        // When nameBytes is null, the starting value is raised by the last index, and only a
        // length of 0 returns without dereferencing it.
        if (source == null) {
            position++
            value += last
        }
        var index = 0
        while (true) {
            out[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            val delta = source!![position]
            position++
            value += delta
            index = next
        }
    }
}

// Looks up a static method of a runtime-loaded class once, caches it and calls it;
// reflection failures surface their cause.
private fun invokeCached(
    id: Int,
    classTag: Char,
    classStart: Int,
    classLength: Int,
    name: () -> String,
    parameterTypes: Array<Class<*>>,
    vararg args: Any?
): Any? {
    try {
        // Methods are cached by id alone, so an id must always pair with the same class, name and
        // parameter types; the two calls sharing -2013912985 do match.
        var method = ReflectionRegistry.methods.get(id)
        if (method == null) {
            // The class lookup and the name lambda run only on a cache miss, so both are evaluated
            // once per id.
            val owner = ReflectionRegistry.loadClass(classTag, classStart, classLength) as Class<*>
            method = owner.getMethod(name(), *parameterTypes)
            ReflectionRegistry.methods.put(id, method)
        }
        // The null receiver means every cached method must be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Rethrowing the cause unwraps reflective wrappers such as InvocationTargetException; a
        // throwable without a cause is rethrown as it is.
        throw e.cause ?: e
    }
}
