/*
 * Renders two Compose screens for a travel insurance payment flow: a column offering to add a card
 * when none is available, and an alert dialog for a failed transaction. Each public entry point
 * opens its own restart group and registers an updateScope lambda that calls the entry point
 * again, so recomposition re-enters through the same code. Trace labels come from decodeString,
 * which runs only while a trace is active. decodeString calls helper methods found by reflection,
 * builds some of their names with decodeLookupName, and stores each method in
 * ReflectionCache.methods so later calls skip the lookup.
 */
package o

import shared.LoopCounter

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import ro.fenbeto.pay.R

object StreamCipher {

    private val EMPTY_BYTES = byteArrayOf()
    /**
     * Source table that decodeString indexes at counter.index + enc.
     */
    private val ENCODED_CHARS = charArrayOf()
    /**
     * Fixed key passed to the second helper for every character that decodeString processes.
     */
    private const val DECODE_KEY = -8752061460357455919L

    /**
     * Public entry point that forwards unchanged to TransactionFailedDialogContent, whose restart
     * scope calls back into this method.
     */
    @JvmStatic
    fun TransactionFailedDialog(
        error: ErrorException?,
        onDismiss: () -> Unit,
        onResult: (TravelInsuranceAction.Payment.Result) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        TransactionFailedDialogContent(error, onDismiss, onResult, composer, changed)
    }

    // Decodes an obfuscated string through helper methods resolved by reflection and cached by key.
    private fun decodeString(
        count: Int,
        offset: Char,
        enc: Int,
        out: Array<Any?>
    ) {
        // counter is shared with the third helper, which receives it twice per pass; both while
        // loops end only if that helper moves counter.index, since nothing else here changes it.
        val counter = LoopCounter()
        val values = LongArray(count)
        counter.index = 0

        while (counter.index < count) {
            val index = counter.index
            // The enc offset lets different callers read different windows of the same source
            // table.
            val encoded = ENCODED_CHARS[counter.index + enc]

            val widened: Long
            try {
                val args = arrayOf<Any?>(encoded.code)
                // Each helper is cached under a fixed key, so the class load, name rebuild and
                // getMethod run only when the cache has no entry.
                var method: Any? = ReflectionCache.methods.get(-1906896943)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    // The name is rebuilt with delta 0; the advancing helper below uses delta 1,
                    // which raises decodeLookupName's starting key by 4.
                    decodeLookupName(zero.toInt(), zero.toShort(), zero, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1906896943, method)
                }
                widened = (method as Method).invoke(null, *args) as Long
            } catch (t: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception, or the wrapper when it
                // has no cause.
                throw t.cause ?: t
            }

            val position = counter.index.toLong()
            val key = DECODE_KEY
            val decoded: Long
            try {
                // Argument order matches the four-parameter signature resolved below: widened
                // value, position, DECODE_KEY, then offset's char code.
                val args = arrayOf<Any?>(widened, position, key, offset.code)
                var method: Any? = ReflectionCache.methods.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1618389283, method)
                }
                decoded = (method as Method).invoke(null, *args) as Long
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            values[index] = decoded

            try {
                // Passing counter as both arguments lets the helper update the shared index; this
                // is the same cached method the second loop uses.
                val args = arrayOf<Any?>(counter, counter)
                var method: Any? = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeLookupName(zero.toInt(), zero.toShort(), (zero + 1).toByte(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        // Second pass narrows each Long to Int and then Char, keeping the low 16 bits, e.g.
        // 0x10041 becomes 0x0041.
        val result = CharArray(values.size)
        // Reset is required because the first loop leaves counter.index at or beyond count.
        counter.index = 0

        while (counter.index < count) {
            result[counter.index] = values[counter.index].toInt().toChar()

            try {
                val args = arrayOf<Any?>(counter, counter)
                var method: Any? = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeLookupName(zero.toInt(), zero.toShort(), (zero + 1).toByte(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        // The caller reads the decoded text from out[0]; nothing is returned.
        out[0] = String(result)
    }

    /**
     * Draws a column holding a leading spacer, the no-card image, an add-card button and an info
     * note saying the wallet has no cards. There is no changed-flag check, so every recomposition
     * runs the whole body.
     */
    @JvmStatic
    fun Content(
        state_size: AddCardMode,
        state_onSizeSelected: (TravelInsuranceAction.Cards) -> Unit,
        state_onBackClick: (NavigationEvents.Route) -> Unit,
        value: ClickHandler,
        composer: Composer,
        composer_param_1: Int
    ) {
        val composer1 = composer.startRestartGroup(1623796391)
        if (isTraceInProgress()) {
            // The label is decoded only while tracing, so normal composition skips the reflective
            // work.
            val out = arrayOfNulls<Any>(1)
            decodeString(101, '\u84ef', 0, out)
            traceEventStart(1623796391, composer_param_1, -1, (out[0] as String).intern())
        }

        val modifier = UiModifier.DEFAULT as UiModifier
        val alignment = UiAlignment.Defaults.horizontal()
        // Opens the groups that endNode and the three endReplaceableGroup calls at the bottom
        // close in reverse order; adding a start without its matching end leaves the composition
        // unbalanced.
        composer1.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.measurePolicy(UiArrangement.Defaults.vertical(), alignment, composer1, 48)
        composer1.startReplaceableGroup(-1323940314)
        val compositeKeyHash = ComposeNodes.compositeKeyHash(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val factory = UiNode.Companion.nodeFactory()
        val materializer = LayoutMaterializer.materialize(modifier)
        if (composer1.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer1.startReusableNode()
        // A node is created only on first insertion; later recompositions reuse the existing node.
        if (composer1.inserting) {
            composer1.createNode(factory)
        } else {
            composer1.useNode()
        }
        val updater = NodeUpdater.of(composer1)
        NodeUpdater.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(updater, localMap, UiNode.Companion.setLocalMap())
        val setHash = UiNode.Companion.setCompositeKeyHash()
        // The key hash is pushed to the node on insertion or when it differs from the remembered
        // value, so unchanged recompositions skip the setter.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setHash)
        }
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)

        // The column scope lets the image be aligned horizontally inside the column.
        val scope = ColumnScopes.instance as ColumnContent
        Spacers.leading(composer1, 0)
        val imageModifier = scope.align(UiModifier.DEFAULT as UiModifier, UiAlignment.Defaults.horizontal())
        ImageComponent.image(
            PainterLoader.load(R.drawable.ic_no_payment_card_available, composer1, 0),
            null,
            imageModifier,
            null,
            null,
            0.0f,
            null,
            composer1,
            56,
            120
        )
        Spacers.regular(composer1, 0)

        ActionButtons.primary(
            StringLoader.load(R.string.travel_insurance_add_card_button, composer1, 0),
            false,
            {
                // The click passes a block to value.handle; inside it, state_size picks the
                // target: AddCardMode.Navigation sends a route through state_onBackClick, and any
                // other mode sends Cards.AddCard through state_onSizeSelected.
                value.handle {
                    if (state_size == AddCardMode.Navigation) {
                        state_onBackClick(NavigationEvents.Route.OpenFlow((null as AppFlow.Holder?)!!.addCard as AppFlow))
                    } else {
                        state_onSizeSelected(TravelInsuranceAction.Cards.AddCard)
                    }
                }
            },
            composer1,
            0,
            2
        )
        Spacers.regular(composer1, 0)

        InfoNotes.note(
            null,
            R.drawable.ic_error,
            StringLoader.load(R.string.travel_insurance_no_bt_cards_in_wallet, composer1, 0),
            composer1,
            0,
            1
        )

        // Closes, in order, the content group, the node, and the two outer groups opened above.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }

        // When a restart scope is returned, it re-runs Content with bit 0 of the changed flags
        // set.
        composer1.endRestartGroup()?.updateScope { composer3: Composer, _: Int ->
            Content(
                state_size,
                state_onSizeSelected,
                state_onBackClick,
                value,
                composer3,
                ChangedFlags.update(composer_param_1 or 1)
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun TransactionFailedDialogContent(
        error: ErrorException?,
        onDismiss: () -> Unit,
        onResult: (TravelInsuranceAction.Payment.Result) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(-1381499716)
        var dirty = changed
        // Each parameter owns three bits of changed: 0xe for error, 0x70 for onDismiss and 0x380
        // for onResult. A slot the caller left at 0 is filled by asking the composer: 4, 32 or 256
        // means changed, and 2, 16 or 128 means same.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(error)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onDismiss)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = (if (composer1.changedInstance(onResult)) 256 else 128) or dirty
        }

        // The body is skipped only when all three slots read same and bit 0 is clear, since 2 + 16
        // + 128 = 146. A call from the restart scope sets bit 0, so it never skips.
        if ((dirty and 0x2db) == 146 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(98, '\ub781', 241, out)
                traceEventStart(-1381499716, dirty, -1, (out[0] as String).intern())
            }

            composer1.startReplaceableGroup(1530127207)
            val dismissChanged = (dirty and 0x70) == 32
            val resultChanged = (dirty and 0x380) == 256
            var remembered = composer1.rememberedValue()
            // The combined callback is rebuilt only when onDismiss or onResult changed or nothing
            // is remembered yet, so the dialog otherwise keeps the same lambda. onDismiss runs
            // before onResult receives FailureAcknowledged.
            if (dismissChanged || resultChanged || remembered == Composer.Empty) {
                val callback: () -> Unit = {
                    onDismiss()
                    onResult(TravelInsuranceAction.Payment.Result.FailureAcknowledged)
                }
                composer1.updateRememberedValue(callback)
                remembered = callback
            }
            val onDialogDismiss = remembered as () -> Unit
            composer1.endReplaceableGroup()

            val title = StringLoader.load(R.string.pay_with_bt_pay_transaction_failed_title, composer1, 0)
            // A non-null error message replaces the default resource text; the replaceable group
            // around the conditional load keeps slot use the same whether or not the load runs.
            val message = error?.message
            composer1.startReplaceableGroup(1530127428)
            val text = message ?: StringLoader.load(R.string.travel_insurance_transaction_failed_message, composer1, 0)
            composer1.endReplaceableGroup()

            AlertDialogs.show(
                true,
                onDialogDismiss,
                title,
                text,
                StringLoader.load(R.string.travel_insurance_understand_button, composer1, 0),
                null,
                0L,
                null,
                null,
                composer1,
                6,
                480
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // The restart scope calls the public wrapper with bit 0 set, which forces the body to run
        // instead of skipping.
        composer1.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            TransactionFailedDialog(error, onDismiss, onResult, composer2, ChangedFlags.update(changed or 1))
        }
    }

    // Rebuilds a reflected method name from the lookup byte table.
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION", "SENSELESS_COMPARISON")
    private fun decodeLookupName(
        count: Int,
        seed: Short,
        delta: Byte,
        out: Array<Any?>
    ) {
        // key starts at delta * 4 + 112; each later byte is the previous one minus data[pos], with
        // pos starting at seed * 4 + 4.
        var key = delta * 4 + 112
        val data = EMPTY_BYTES
        // Output length is 1 - count * 2; with count 0, which both callers pass, one byte is
        // written and the method returns before reading data.
        val n = 1 - count * 2
        var pos = seed * 4 + 4

        val result = ByteArray(n)
        var i = 0
        if (data == null) {
            key = pos + -key
            pos++
        }

        while (true) {
            val next = i + 1
            result[i] = key.toByte()
            if (next == n) {
                // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char in
                // the range 0 to 255.
                out[0] = java.lang.String(result, 0) as String
                return
            }
            val step = data[pos]
            i = next
            key += -step
            pos++
        }
    }
}
