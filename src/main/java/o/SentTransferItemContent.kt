/*
 * Draws one fixed sent-transfer row inside a padded, clipped card that uses the surface colour.
 * invoke adapts the generic two-argument call into content. content either skips or builds the
 * card as an inline column, then shows a single TransferItemRow. The row's four texts and the
 * trace label come from decodeString, which derives characters from the companion's key tables
 * through methods found by reflection and cached in ReflectionCache. The companion's init runs
 * initTables before it creates INSTANCE, so the key state is set before content can decode any
 * text.
 */
package o

import ui.ShadowModifiers

import common.TransferStatus

import java.lang.reflect.Method
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Being both a Lambda of arity 2 and a Function2 lets INSTANCE be passed wherever a two-argument
 * composable function is expected; the instance itself holds no state.
 */
internal class SentTransferItemContent : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    companion object {
        /**
         * XOR key applied to tableOffset, keyBase and each table entry before use; narrowing to
         * Int, Byte or Short after the XOR keeps only the low bits.
         */
        private const val KEY = 0x264559edf55e2f5eL

        /**
         * Shared decoding state read by every decodeString call; initTables assigns all of it
         * except shortTable and nameBytes.
         */
        private var shortTable: ShortArray? = null
        private var tableOffset = 0
        private var decodeSeed = 0
        private var byteTable: ByteArray? = null
        private var keyBase = 0
        private val nameBytes = byteArrayOf()

        @JvmField
        val INSTANCE: SentTransferItemContent

        init {
            // Runs first so the offsets and seeds hold their values before INSTANCE exists and
            // before any decode can start.
            initTables()
            INSTANCE = SentTransferItemContent()
        }

        @JvmStatic
        internal fun initTables() {
            tableOffset = -838664232
            keyBase = -178376852
            decodeSeed = -1501134387
            byteTable = byteArrayOf()
        }

        // Decodes an obfuscated string from the key tables and stores it in out[0].
        private fun decodeString(seed: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            // The state object carries index, current, previous and position between the
            // reflective first-character call and the loop that follows it.
            val state = DecodeState()
            val builder = StringBuilder()
            val base = keyBase
            var length: Int
            try {
                // Lookup-or-resolve pattern used throughout. On a cache miss it loads the class,
                // builds the method name with decodeName, resolves the method by its parameter
                // types and caches it, so later calls skip the reflective lookup.
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, nameBytes.size.toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                // The two-int static method turns lengthKey and keyBase into the string length; a
                // result of -1 sends the code to read the length from the tables instead.
                length = (method as Method).invoke(null, lengthKey, base) as Int
            } catch (e: Throwable) {
                // Unwraps the exception raised inside the invoked method so the caller sees that
                // cause; a throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    val copy = ByteArray(table.size)
                    // Each byte goes through a one-argument reflective method and lands in a fresh
                    // copy, so byteTable itself is left unchanged.
                    for (index in table.indices) {
                        val value: Byte
                        try {
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            value = (method as Method).invoke(null, table[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = value
                    }
                    table = copy
                }
                if (table != null) {
                    val source = byteTable
                    val position: Int
                    try {
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, nameBytes.size.toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        // The table position comes from the same two-int method used for the
                        // length, this time fed offset and tableOffset.
                        position = (method as Method).invoke(null, offset, tableOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the stored byte XOR KEY plus keyBase XOR KEY, each narrowed to
                    // a byte, so it wraps into -128..127; a result of zero or less skips decoding
                    // and yields an empty string.
                    length = ((source!![position].toLong() xor KEY).toInt().toByte() + (keyBase.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(tableOffset.toLong() xor KEY).toInt() + offset].toLong() xor KEY).toInt().toShort() + (keyBase.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts at the last entry of the run and moves downward. The start is
                // (tableOffset xor KEY) + offset + length - 2, plus one when the length was itself
                // read from the table.
                val start = (tableOffset.toLong() xor KEY).toInt() + (offset + length - 2)
                state.index = (if (fromTable) 1 else 0) + start
                val target: Any?
                try {
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    // Produces the first character: the call receives state, seed, decodeSeed and
                    // builder, sets state.current and returns the builder that the character is
                    // appended to.
                    target = (method as Method).invoke(null, state, seed, decodeSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (index in table.indices) {
                        copy[index] = (table[index].toLong() xor KEY).toInt().toByte()
                    }
                    table = copy
                }
                // useBytes only records whether byteTable is non-null; the loop below still reads
                // byteTable directly and applies the KEY XOR itself.
                val useBytes = table != null
                state.position = 1
                // Each later character is ((entry XOR KEY) + shift) XOR mask plus the previous
                // character's code, so the output is a running sum. With length 3 the loop runs
                // for positions 1 and 2, reading index and then index - 1.
                while (state.position < length) {
                    if (useBytes) {
                        state.current = ((((byteTable!![state.index--].toLong() xor KEY).toInt().toByte() + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor KEY).toInt().toShort() + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The result is returned through the out slot, and callers cast out[0] to String.
            out[0] = builder.toString()
        }

        // Builds a reflective method name from nameBytes and stores it in out[0].
        private fun decodeName(start: Int, count: Short, seed: Int, out: Array<Any?>) {
            val size = 1 - count * 3
            var sourceIndex = 3 - start * 4
            val source = nameBytes
            // The first byte is 110 - 2 * seed truncated to a byte; each later byte adds the next
            // nameBytes entry to the running value.
            var value = 110 - seed * 2
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                sourceIndex++
                result[index] = value.toByte()
                // With count 0, size is 1 and last is 0, so the loop stores one byte and returns
                // before it reads any step.
                if (index == last) {
                    // The hibyte constructor builds each char from one byte with a zero high byte,
                    // giving one char per byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source[sourceIndex]
                index++
                value += step
            }
        }
    }

    override fun invoke(firstArgument: Any?, secondArgument: Any?): Any? {
        // The Composer comes first and the changed bitmask second; the Number cast accepts any
        // boxed numeric type.
        val composer = firstArgument as Composer
        content(composer, (secondArgument as Number).toInt())
        return Unit
    }

    fun content(composer: Composer, changed: Int) {
        // Skips only when nothing changed. For example, changed 2 gives 2 and 0xb = 2, so a
        // skipping composer jumps to the group end; changed 3 gives 3 and recomposes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // The trace label is decoded only while tracing is active, so untraced
                // compositions pay no decoding cost.
                decodeString(-1406709281, 72, -995938438, 0, 59, traceName)
                traceEventStart(981711453, changed, -1, (traceName[0] as String).intern())
            }
            // Modifiers apply from inner to outer: full width, shadow, 20dp symmetric padding,
            // card-shape clip, surface background, then 10dp padding. The background therefore
            // fills the clipped shape, and the last padding insets the content inside it.
            val modifier = PaddingModifiers.padding(
                BackgroundModifiers.background(
                    ClipModifiers.clip(
                        PaddingModifiers.paddingSymmetric(
                            ShadowModifiers.shadow(SizeModifiers.fillWidth(UiModifier.EMPTY), 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                            Dimens.dp(20.0f), 0.0f, 2
                        ),
                        AppTheme.INSTANCE.shapes(composer, AppTheme.DEFAULT_CHANGED).cardShape()
                    ),
                    ThemeColors.colors(AppTheme.INSTANCE, composer, AppTheme.DEFAULT_CHANGED).surface()
                ),
                Dimens.dp(10.0f)
            )
            // Inline column expansion. The groups opened here, the node and group 2058660585 close
            // in reverse order at the end, and a mismatch would corrupt the slot table.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayout.measurePolicy(VerticalArrangements.INSTANCE.top(), HorizontalAlignments.INSTANCE.start(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = ComposeNodes.compositeKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = UiNode.OPERATIONS.factory()
            val materialized = ModifierMaterializer.materialize(modifier)
            if (composer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer.startReusableNode()
            // A node is created through the factory on first insertion; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.of(composer)
            NodeUpdater.set(updater, measurePolicy, UiNode.OPERATIONS.setMeasurePolicy())
            NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.OPERATIONS.setLocalMap())
            val function2 = UiNode.OPERATIONS.setCompositeKeyHash()
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so unchanged recompositions skip the update.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, function2)
            }
            materialized.invoke(SkipUpdater.box(SkipUpdater.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Each text is decoded on every composition and then interned, so equal strings share
            // one instance.
            val firstOut = arrayOfNulls<Any>(1)
            decodeString(-1406709311, -116, -995938193, 0, -11, firstOut)
            val firstText = (firstOut[0] as String).intern()
            val secondOut = arrayOfNulls<Any>(1)
            decodeString(-1406709315, -67, -995938155, 0, -43, secondOut)
            val secondText = (secondOut[0] as String).intern()
            val thirdOut = arrayOfNulls<Any>(1)
            decodeString(-1406709350, -115, -995938149, 0, -29, thirdOut)
            val thirdText = (thirdOut[0] as String).intern()
            val fourthOut = arrayOfNulls<Any>(1)
            decodeString(-1406709345, -2, -995938129, 0, -39, fourthOut)
            val fourthText = (fourthOut[0] as String).intern()
            // The item is fixed: IBAN kind, completed outgoing-transfer icon, SENT status and
            // SEND_MONEY operation, with the row clipped to 10dp rounded corners.
            TransferItemRow.show(
                TransferItem(AccountKind.IBAN, R.drawable.ic_general_money_transfer_out_completed, firstText, secondText, thirdText, fourthText, null, 0L, null, "", TransferStatus.SENT, TransferOperation.SEND_MONEY, null, null, null, null, null, 127424),
                ClipModifiers.clip(UiModifier.EMPTY, RoundedShapes.rounded(Dimens.dp(10.0f))),
                composer, 8, 0
            )
            // Closes group 2058660585, then the node, then groups -1323940314 and -483455358, the
            // reverse of the order they were opened.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Tracing is checked again here rather than remembered, so the end event matches the
            // start only if the tracing state has not changed in between.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
