/*
 * Draws one currency row with Compose: a horizontal layout holding a 40dp icon and the currency
 * name, where a disabled row gets 0.4 alpha on the icon and runs its text colour through an extra
 * 0.4f step. FxCurrencyRow follows the Compose runtime protocol. It folds parameter changes into a
 * dirty bit set, skips its body when the tracked inputs are unchanged, opens and closes nested
 * groups in strict order, and registers itself for restart. While tracing is active, decode builds
 * the trace label from the object's encoded fields through helpers found by reflection. Their
 * names come from methodName, and the resolved Method objects are cached in ReflectionCache under
 * fixed integer keys and reused on later calls.
 */
package ui

import app.TextOverflows
import o.Texts
import app.Updaters
import o.RowLayouts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.fx.model.FxCurrencyModel

object FxCurrencyComponents {

    /**
     * Mask XORed with indexKey, lengthKey and every encoded element before use; a value is stored
     * XORed and this undoes it.
     */
    private const val XOR_KEY = 0x264559edf55e2f5eL

    /**
     * Character source for decode, read only when encodedBytes is null; the `!!` reads mean it
     * must be set whenever that path runs.
     */
    private var encodedChars: ShortArray? = null
    private val nameTable: ByteArray = byteArrayOf()
    private val nameSeed: Int = 196
    /**
     * The three keys below are kept XORed with XOR_KEY; decode unmasks each one at the point of
     * use.
     */
    private var indexKey: Int = -487339624
    private var lengthKey: Int = -178376933
    private var charKey: Int = 962672007
    /**
     * Byte source for decode; whether it is null selects the byte path or the char path.
     */
    private var encodedBytes: ByteArray? = byteArrayOf()

    // Row with the currency icon and its name; a disabled row is drawn with 0.4 alpha.
    @JvmStatic
    fun FxCurrencyRow(
        currency: FxCurrencyModel,
        modifier: UiModifier,
        position: Int,
        isDisabled: Boolean,
        onClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Kept mutable because a default flag may replace the caller's callback with an empty
        // lambda before it is captured for restart.
        var onClickAction = onClick
        // The fixed key identifies this call site's restart group; the same key is passed to
        // traceEventStart so trace events match the group.
        val restartComposer = composer.startRestartGroup(-1606826715)
        // Slot bits 0xe describe currency: 6 (static) when defaults bit 0 is set, otherwise the
        // caller's bits if already known, else 4 for changed or 2 for same as decided by the
        // composer; e.g. changed=0 and an equal currency gives dirty=2.
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(currency)) 4 else 2) or changed
        } else {
            changed
        }
        // Modifier uses slot 0x70 in the same way (0x30 static, 32 changed, 16 same). Slot 0x1c00
        // below covers isDisabled. The position slot (0x380) is never set or tested.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.changed(modifier)) 32 else 16
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = (if (restartComposer.changed(isDisabled)) 2048 else 1024) or dirty
        }
        val currentOnClick: (() -> Unit)?
        if ((dirty and 0x145b) == 1042 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
            currentOnClick = onClickAction
        } else {
            // Default bit 0x10 stands for onClick; the replacement is what the restart lambda
            // captures later.
            if ((defaults and 0x10) != 0) {
                onClickAction = {}
            }
            // The label string is built only while a trace is recording, so the reflective decode
            // costs nothing otherwise.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decode(868279705, 72.toByte(), -397272774, (-19).toShort(), -70, traceName)
                traceEventStart(-1606826715, dirty, -1, (traceName[0] as String).intern())
            }
            // The row fills the width, with 10dp start padding and 12dp vertical padding passed as
            // the symmetric value.
            val rowModifier = Paddings.paddingSymmetric(
                Paddings.padding(
                    Sizing.fillWidth(modifier),
                    Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14
                ),
                0.0f,
                Dimensions.dp(12.0f),
                1
            )
            val verticalAlignment: Aligner.Vertical = Aligner.DEFAULTS.centerVertically()
            restartComposer.startReplaceableGroup(693286680)
            val layoutPolicy: LayoutPolicy = RowLayouts.measurePolicy(
                Arrangements.DEFAULTS.start(),
                verticalAlignment,
                restartComposer,
                48
            )
            restartComposer.startReplaceableGroup(-1323940314)
            // This hash is written to the node only on insert or when it differs from the
            // remembered one, so an unchanged row does no setter work.
            val keyHash = ComposeNodes.currentKeyHash(restartComposer)
            val localValues: LocalValues = restartComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.SETTERS.factory()
            val materialized = Materializers.materialize(rowModifier)
            if (restartComposer.applier !is androidx.compose.runtime.Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            // On first composition the node is created from the factory; on recomposition the
            // existing node is reused and only its setters are applied.
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            val updater = Updaters.of(restartComposer)
            Updaters.set(updater, layoutPolicy, UiNode.SETTERS.setLayoutPolicy())
            Updaters.set(updater, localValues, UiNode.SETTERS.setLocalValues())
            val setKeyHash = UiNode.SETTERS.setKeyHash()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            materialized.invoke(
                NodeUpdater.box(NodeUpdater.create(restartComposer)),
                restartComposer,
                0
            )
            restartComposer.startReplaceableGroup(2058660585)
            val rowScope = RowItemScopes.INSTANCE as RowItemScope
            restartComposer.startReplaceableGroup(-286710936)
            // True only when the currency slot is 4 (changed). The remembered icon lambda is then
            // rebuilt around the new currency; slots 2 or 6 reuse the stored lambda unless nothing
            // is stored yet.
            val invalid = (dirty and 0xe) == 4
            var iconModel = restartComposer.rememberedValue()
            if (invalid || iconModel === Composer.Empty) {
                iconModel = { currency.iconResId }
                restartComposer.updateRememberedValue(iconModel)
            }
            // The icon is passed as a lambda that reads iconResId each time it runs, not as the
            // value itself.
            val iconSource = iconModel as Function0<*>
            restartComposer.endReplaceableGroup()
            val imageModifier = Sizing.size(
                UiModifier.NONE,
                Dimensions.dp(40.0f),
                Dimensions.dp(40.0f)
            )
            val scale = ImageScale.DEFAULTS.fit()
            val alpha = if (isDisabled) 0.4f else 1.0f
            Images.image(
                iconSource,
                imageModifier,
                null,
                null,
                null,
                null,
                null,
                ImageOptions(null, null, scale, null, alpha, 0L, null, 107),
                false,
                null,
                0,
                null,
                null,
                null,
                restartComposer,
                48,
                0,
                16252
            )
            val textModifier = Sizing.wrapContent(
                Paddings.padding(UiModifier.NONE, Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14),
                null as Aligner.Horizontal?,
                3
            )
            val name = currency.name
            val textStyle: TextStyleSpec = TextStyles.body()
            val textColor: Long
            // Each branch gets its own group key so the slots they write stay apart when
            // isDisabled flips between compositions.
            if (isDisabled) {
                // Disabled path: the same TEXT theme colour is turned into a Long and then handed
                // with 0.4f to ColorAlpha.dispatch, mirroring the icon's reduced alpha.
                restartComposer.startReplaceableGroup(-286710356)
                val themeColor: ThemeColor = ThemeColorResolver.resolve(
                    ColorKeys.TEXT,
                    restartComposer,
                    ColorKeys.TEXT_FLAGS
                )
                textColor = ColorAlpha.dispatch(
                    arrayOf<Any?>(
                        ThemeColor.dispatch(
                            arrayOf<Any?>(themeColor),
                            -262854451,
                            262854453,
                            System.identityHashCode(themeColor)
                        ) as Long,
                        0.4f
                    ),
                    -2048651590,
                    2048651592,
                    System.currentTimeMillis().toInt()
                ) as Long
                restartComposer.endReplaceableGroup()
            } else {
                restartComposer.startReplaceableGroup(-286710293)
                val themeColor: ThemeColor = ThemeColorResolver.resolve(
                    ColorKeys.TEXT,
                    restartComposer,
                    ColorKeys.TEXT_FLAGS
                )
                textColor = ThemeColor.dispatch(
                    arrayOf<Any?>(themeColor),
                    -262854451,
                    262854453,
                    System.identityHashCode(themeColor)
                ) as Long
                restartComposer.endReplaceableGroup()
            }
            // The name is passed with the ellipsis overflow, so a long name is cut to fit instead
            // of pushing the row wider.
            Texts.text(
                name,
                textModifier,
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                TextOverflows.defaults.ellipsis(),
                false,
                1,
                0,
                null,
                textStyle,
                restartComposer,
                48,
                3120,
                55288
            )
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            currentOnClick = onClickAction
        }
        // A null scope means the composer has nothing to restart here, so no lambda is registered.
        val scope: RestartScope? = restartComposer.endRestartGroup()
        if (scope != null) {
            val restartOnClick = currentOnClick
            // The restart runs the same arguments again with the resolved onClick and the original
            // defaults. It sets bit 0 before ChangedFlags.update; bit 0 is in the skip mask, so
            // while it survives the restarted call runs its body.
            scope.updateScope { nextComposer: Composer, _: Int ->
                FxCurrencyRow(
                    currency,
                    modifier,
                    position,
                    isDisabled,
                    restartOnClick,
                    nextComposer,
                    ChangedFlags.update(changed or 1),
                    defaults
                )
            }
        }
    }

    // Decodes an encoded string from the tables above; the helper methods are looked up by reflection.
    private fun decode(seed: Int, xorByte: Byte, offset: Int, shift: Short, lengthSeed: Int, result: Array<Any?>) {
        // DecodeState carries the read index, the position, and the current and previous
        // characters between the reflective helper and the loop below.
        val state = DecodeState()
        val builder = StringBuilder()
        // The length comes from a two-int helper given (lengthSeed, lengthKey); a result of -1
        // selects the alternate length lookup below.
        val lengthKeyValue = lengthKey
        var length: Int
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = lengthKeyValue
            args[0] = lengthSeed
            // The Method is looked up once per cache key; later calls skip loadClass and
            // methodName entirely.
            var method = ReflectionCache.cache.get(-2013912985)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val first = (nameTable[3] - 1).toByte()
                val last = (-nameTable[3]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                // The first byte serves both as methodName's base and as its half length, so the
                // name is 2·first+1 characters long.
                methodName(first, first.toShort(), last, methodName)
                method = type.getMethod(
                    methodName[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.cache.put(-2013912985, method)
            }
            length = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Reflective calls wrap helper exceptions, so the cause is rethrown to surface the
            // helper's own error; a throwable without a cause is rethrown as is.
            throw e.cause ?: e
        }
        val useBytes = if (length == -1) 1 else 0
        if (useBytes != 0) {
            // Each byte of encodedBytes passes through a one-int helper into a fresh array; that
            // array only decides, by being non-null, which branch computes the length.
            var bytes = encodedBytes
            if (bytes != null) {
                val copy = ByteArray(bytes.size)
                for (k in 0 until bytes.size) {
                    val value: Byte
                    try {
                        val args = arrayOf<Any?>(bytes[k].toInt())
                        var method = ReflectionCache.cache.get(26780931)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val first = nameTable[3]
                            val last = (-nameTable[3]).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            methodName(first, (first - 1).toByte().toShort(), last, methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(26780931, method)
                        }
                        value = (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[k] = value
                }
                bytes = copy
            }
            // Char path: the element at the unmasked indexKey plus offset is unmasked, shifted by
            // the unmasked lengthKey and cut to a short, so the sum wraps within -32768..32767.
            if (bytes == null) {
                length = ((encodedChars!![(indexKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                    .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            } else {
                // Byte path: the index comes from the same two-int helper given (offset,
                // indexKey).
                val source = encodedBytes
                val indexKeyValue = indexKey
                val index: Int
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = indexKeyValue
                    args[0] = offset
                    var method = ReflectionCache.cache.get(-2013912985)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val first = (nameTable[3] - 1).toByte()
                        val last = (-nameTable[3]).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        methodName(first, first.toShort(), last, methodName)
                        method = type.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-2013912985, method)
                    }
                    index = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The sum is cut to a byte, so values above 127 wrap negative; e.g. 200 becomes
                // -56 and the length > 0 check below then yields an empty string.
                length = ((source!![index].toLong() xor XOR_KEY).toInt().toByte() +
                    (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            }
        }
        // With length zero or less no characters are read, and result gets whatever builder holds.
        if (length > 0) {
            // Reading runs downward from the last element of this string, e.g. unmasked index 0,
            // offset 10, length 5 gives start 13, or 14 on the byte path.
            val start = (indexKey.toLong() xor XOR_KEY).toInt() + (offset + length - 2)
            val extra = if (useBytes != 0) 1 else 0
            state.index = extra + start
            val output: StringBuilder
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = charKey
                args[1] = seed
                args[0] = state
                var method = ReflectionCache.cache.get(-225920088)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val first = nameTable.size.toByte()
                    val last = (-nameTable[3]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    methodName(first, (first - 4).toByte().toShort(), last, methodName)
                    method = type.getMethod(
                        methodName[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.cache.put(-225920088, method)
                }
                // The four-arg helper receives the state and keys; the character it leaves in
                // state.current opens the output and seeds the running chain.
                output = (method as Method).invoke(null, *args) as StringBuilder
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            output.append(state.current)
            state.previous = state.current
            // Only the null check on this XORed copy matters; the loop reads from encodedBytes or
            // encodedChars directly.
            var bytes = encodedBytes
            if (bytes != null) {
                val copy = ByteArray(bytes.size)
                for (k in 0 until bytes.size) {
                    copy[k] = (bytes[k].toLong() xor XOR_KEY).toInt().toByte()
                }
                bytes = copy
            }
            val fromBytes = if (bytes != null) 1 else 0
            state.position = 1
            // Position 0 was filled by the helper, so the loop adds the remaining length - 1
            // characters.
            while (state.position < length) {
                if (fromBytes == 0) {
                    // Each element is unmasked, shifted, cut to the source's width, XORed with
                    // xorByte and added to the previous char code, so every character depends on
                    // the one before. For example, a step of 3 with xorByte 1 gives 2, so after
                    // 'A' comes 'C'.
                    state.current = ((((encodedChars!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                        .toShort().toInt() xor xorByte.toInt()) + state.previous.code).toChar()
                } else {
                    state.current = ((((encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                        .toByte().toInt() xor xorByte.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
        }
        // The decoded text goes back through the one-element array, which stands in for a return
        // value.
        result[0] = builder.toString()
    }

    // Builds a reflective method name from the running sums of the name table.
    private fun methodName(base: Byte, halfLength: Short, start: Byte, result: Array<Any?>) {
        // Builds a name where each character is the previous one plus the next table entry.
        val table: ByteArray? = nameTable
        // The first character code is 2·base+102, e.g. base 1 gives 104; the length is
        // 2·halfLength+1, e.g. halfLength 2 gives 5 characters.
        var value = base * 2 + 102
        val size = halfLength * 2 + 1
        // Position is advanced before each read, so the first table entry used is start+5.
        var position = start + 4
        val bytes = ByteArray(size)
        val last = size - 1
        var k = 0
        if (table == null) {
            value = last + position
        }
        // The entries at start+5 through start+4+last are read in order; the loop ends at the last
        // character without reading a further entry.
        while (true) {
            position++
            bytes[k] = value.toByte()
            val next = k + 1
            if (k == last) {
                // Each byte is masked to 0..255 and used directly as a char code, so sums wrap
                // modulo 256.
                result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            // An index past the table's end throws, so the start and length must fit within
            // nameTable.
            val step = table!![position]
            k = next
            value += step
        }
    }
}
