/*
 * Renders a deposit account's detail content inside a composition, choosing one of three branches
 * from the model state. A call through invoke goes to content, which either skips when the
 * composer allows it, or asks StateHolder.dispatch whether to show an error. It then emits a
 * full-size error view, a column with header, section title and account summary, or an empty
 * group. The companion rebuilds the trace label and reflective method names from encoded tables,
 * and cachedMethod keeps each looked-up Method in ReflectionCache.methods for reuse. Group starts
 * and ends must stay balanced in every branch.
 */
package o

import app.SectionTitle
import shared.TransferDirection
import shared.UiText

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.businessmodel.savings.model.DepositAccountModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Holds the two state holders and the builder that the body reads on each composition; as a
 * function of three arguments it can stand in for composable content that takes an ErrorState.
 */
internal class ContentBuilderBody(
    private val modelState: StateHolder<ModelState>,
    private val accountState: StateHolder<DepositAccountModel>,
    private val contentBuilder: ContentBuilder
) : (ErrorState, Composer, Int) -> Unit {
    /**
     * Forwards the arguments unchanged, so content holds all the logic.
     */
    override fun invoke(p1: ErrorState, p2: Composer, p3: Int) {
        content(
            stateDepositAccount = p1,
            composer = p2,
            changed = p3
        )
    }

    fun content(
        stateDepositAccount: ErrorState,
        composer: Composer,
        changed: Int
    ) {
        // Skips the whole body when the composer reports skipping and the changed bits match the
        // tested pattern; otherwise one branch below runs, and a trace started here is closed at
        // the end.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The label is produced into a one-slot array and interned before the trace event
                // starts; this runs only while tracing is active, so normal composition never
                // decodes it.
                val traceInfo = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), traceInfo)
                traceEventStart(1282590402, changed, -1, (traceInfo[0] as String).intern())
            }
            // dispatch receives the model holder and its identity hash, and its Boolean result
            // selects the error branch; because this is tested before modelState.invoke(), the
            // error view takes precedence over both other branches.
            if (StateHolder.dispatch(
                    arrayOf<Any?>(modelState),
                    324526967,
                    -324526966,
                    System.identityHashCode(modelState)
                ) as Boolean
            ) {
                // Failed state: full-size error view on the theme background
                composer.startReplaceableGroup(-598837691)
                GenericErrorView.show(
                    BackgroundModifiers.withColor(
                        SizeModifiers.fill(UiModifier.BASE as UiModifier),
                        AppTheme.INSTANCE.colors(composer, AppTheme.STABILITY).background()
                    ),
                    UiText.fromResource(R.string.savings_generic_error_title),
                    UiText.fromResource(R.string.savings_generic_error_message),
                    0, composer, 0, 8
                )
                composer.endReplaceableGroup()
            } else if (!modelState.invoke()) {
                composer.startReplaceableGroup(-598837277)
                Spacing.standard(composer, 0)
                // Opens the column's own group; after endNode, three groups are closed in reverse
                // order of opening, and the outer group from the line above closes last.
                composer.startReplaceableGroup(-483455358)
                val modifier = UiModifier.BASE as UiModifier
                val layoutPolicy = ColumnLayout.measurePolicy(
                    Arrangements.INSTANCE.vertical(),
                    Alignments.INSTANCE.horizontal(),
                    composer,
                    0
                )
                composer.startReplaceableGroup(-1323940314)
                // Key hash, local map, node factory and materializer are gathered before the node
                // starts, so they can be applied right after it is created or reused.
                val keyHash = CompositionHelpers.keyHash(composer)
                val localMap = composer.currentCompositionLocalMap
                val factory = UiNode.COMPANION.factory()
                val materializer = NodeMaterializer.of(modifier)
                if (composer.applier !is Applier<*>) {
                    CompositionHelpers.invalidApplier()
                }
                // Emits the column node and applies its policy, locals and key hash
                composer.startReusableNode()
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused and only its properties are updated.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = NodeUpdater.of(composer)
                NodeUpdater.set(updater, layoutPolicy, UiNode.COMPANION.setLayoutPolicy())
                NodeUpdater.set(updater, localMap, UiNode.COMPANION.setLocalMap())
                val setKeyHash = UiNode.COMPANION.setKeyHash()
                // The key hash is written only on insertion or when it differs from the remembered
                // value, which avoids a redundant setter call on each recomposition.
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
                // Applies the modifier's materialization to the node before its children are
                // emitted.
                materializer.invoke(SkipUpdater.box(SkipUpdater.of(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The header receives the account mapped through fromAccount, the model's details
                // and a fixed SAVING_TO_ACCOUNT direction; the three empty lambdas make its
                // callbacks do nothing here.
                DepositHeader.show(
                    DepositHeader.fromAccount(accountState.data()),
                    modelState.data().details(),
                    TransferDirection.SAVING_TO_ACCOUNT,
                    false,
                    0,
                    {},
                    {},
                    {},
                    composer,
                    14352768,
                    24
                )
                Spacing.standard(composer, 0)
                SectionTitle.show(
                    Strings.resource(R.string.negotiated_deposit_details_summary_title, composer, 0),
                    Paddings.symmetric(UiModifier.BASE as UiModifier, Dimens.dp(20.0f), 0.0f, 2),
                    false,
                    composer,
                    48,
                    4
                )
                Spacing.extended(composer, 0)
                // The summary reads the account from accountState again rather than reusing the
                // value passed to the header.
                ContentBuilder.accountSummary(
                    contentBuilder,
                    accountState.data(),
                    composer,
                    DepositAccountModel.`$stable` or 0x40
                )
                Spacing.standard(composer, 0)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else {
                // This empty group keeps the no-content branch structured like the other two
                // branches.
                composer.startReplaceableGroup(-598836274)
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 23
        /**
         * When this is null, decodeString uses it as is; otherwise every entry is first mapped
         * through a reflective call into a new array.
         */
        private val charTable: CharArray? = charArrayOf()
        private val tableKey = -1975575396
        private val useCharIndices = true
        private val useByteIndices = true

        // Rebuilds an encoded string from the index arrays and the shifted character table
        private fun decodeString(
            indices: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            // Inputs are tried in order: bytes when useByteIndices is set, then chars, then
            // indices. Each path reads its input from the last element backwards, looks up the
            // table at the element plus or minus offset, and subtracts key. For example, bytes
            // [b0, b1] give result[0] = table[b1 + offset] - key and result[1] = table[b0 +
            // offset] - key.
            val cursor = DecodeCursor()
            val source = charTable
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (position in source.indices) {
                    val seed = NAME_BYTES.size.toByte()
                    // A failed reflective call is rethrown as its cause, so the underlying
                    // exception surfaces instead of the reflection wrapper.
                    table[position] = try {
                        cachedMethod(678113782, 456, 37, seed, (seed - 4).toByte(), Int::class.java)
                            .invoke(null, source[position].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                table = source
            }
            val key = try {
                val seed = (NAME_SEED and 0xb).toByte()
                cachedMethod(1899903855, 1410, 37, seed, (seed - 3).toByte(), Int::class.java)
                    .invoke(null, tableKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteIndices) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // Advancing goes through a reflective helper that receives the cursor as both
                    // arguments, unlike the indices path, which increments directly.
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            if (useCharIndices) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            cursor.length = indices!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![indices[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        private fun advance(cursor: DecodeCursor) {
            try {
                val seed: Byte = 0
                cachedMethod(-1584789702, 1597, 19, seed, seed, Any::class.java, Any::class.java)
                    .invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Looks up a reflective helper once and keeps it in the shared cache
        private fun cachedMethod(
            key: Int,
            classOffset: Int,
            classLength: Int,
            seed: Byte,
            shift: Byte,
            vararg parameterTypes: Class<*>
        ): Method {
            // The cache is keyed by the int key alone, so a later call with the same key but
            // different arguments gets the first cached Method.
            var method = ReflectionCache.methods[key]
            if (method == null) {
                // The owner class is loaded by offset and length, and the name is decoded from
                // seed and shift; getMethod then resolves only a public method with the given
                // parameter types.
                val owner = ReflectionCache.loadClass('\u0000', classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(seed, shift.toShort(), (shift - 1).toByte().toInt(), name)
                method = owner.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        private fun decodeName(seed: Byte, lengthKey: Short, offset: Int, out: Array<Any?>) {
            val source: ByteArray? = NAME_BYTES
            // Output length is lengthKey * 3 + 1; for example, lengthKey 2 gives 7 bytes. The
            // first byte is seed + 97, and each later byte adds the next source byte, read from
            // offset + 5 onward.
            val length = lengthKey * 3 + 1
            var value = seed + 97
            var position = offset + 4
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            // With no source, the start value becomes position + last.
            if (source == null) {
                value = position + last
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte is widened without sign, so bytes above 127 keep their unsigned
                    // code as chars.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![position]
                index++
                value += step.toInt()
            }
        }
    }
}
