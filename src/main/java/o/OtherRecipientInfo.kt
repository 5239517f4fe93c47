/*
 * Renders parts of a fund operation confirmation screen in Compose: a card of label and value rows
 * (fund, operation type, sum, fee), two check-box rows whose consent text holds clickable document
 * or target-market spans, and an error alert. Several public entry points lead into dispatch,
 * which reduces its three Int keys to code + mask and picks a rendering body from that number.
 * Trace names and one-character separators come from decodeString, which rebuilds text from
 * encodedChars through static methods found by reflection and cached. Every function that opens a
 * restart group closes it with endRestartGroup and registers a lambda that calls its public entry
 * again with bit 0 of the changed flags set. Modulo-128 counters are shared across all members and
 * are advanced on almost every call.
 */
package o

import domain.DocumentType

import shared.IndexHolder

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import ro.fenbeto.feature_assetmanagement.model.FundOperationCarrierModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.nio.ByteBuffer

/**
 * All members are static on one object, so each call, from any composition, reads and writes the
 * same counters and decode state.
 */
object OtherRecipientInfo {

    private var scratchLong: Long = 0L

    private var scratchChars: CharArray? = null

    /**
     * Byte table read by the byte-keyed decodeString overload. That overload reads entries only
     * when the requested output is longer than one byte.
     */
    private val encodedBytes = byteArrayOf()

    private val keyMask = 253

    private var flagIndexA = 0
    private var flagIndexB = 1

    // Counters shared by the parity guards of every member.
    private var stateIndex = 0
    private var stateCounter = 1

    init {
        write()
        // Runs once, on first access to the object and before any entry point. It sets stateIndex
        // from whatever stateCounter holds after write(); with stateCounter still 1 this gives (1
        // + 7) % 128 = 8.
        val next = stateCounter + 7
        stateIndex = next % 128
    }

    /**
     * Unpacks model, composer and changed flags from indexes 0, 1 and 2 and forwards them to
     * invoke. The casts throw ClassCastException if the array was built in another order. dispatch
     * reaches this member when code + mask is 2, as read(model, composer, changed) arranges.
     */
    private fun renderBody(args: Array<Any?>): Any? {
        val model = args[0] as FundOperationCarrierModel
        val composer = args[1] as Composer
        val changed = (args[2] as Number).toInt()
        val next = stateCounter + 23
        stateIndex = next % 128
        if (next % 2 != 0) {
            invoke(model, composer, changed)
            throw ArithmeticException("/ by zero")
        } else {
            invoke(model, composer, changed)
        }
        val after = stateIndex + 15
        stateCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return null
    }

    // Picks the member to run from the value the three keys reduce to.
    @JvmStatic
    fun dispatch(args: Array<Any?>, code: Int, mask: Int, seed: Int): Any? {
        // The bitwise terms cancel, so the selector always equals code + mask and seed has no
        // effect. The second term is c and s and not m, or m and s and not c. The third is the
        // bitwise majority of c, m and s. Their difference is exactly c and m, so the sum is
        // 184((c or m) + (c and m)) - 183(c + m) = c + m. For example -484238346 + 484238347 = 1
        // selects read, -1733306807 + 1733306809 = 2 selects renderBody, and 1181455871 -
        // 1181455871 = 0 falls through to the detail card.
        return when (code * -183 + mask * -183
                + ((code.inv() or seed.inv() or mask).inv() or (mask.inv() or seed.inv() or code).inv()) * -184
                + ((code.inv() or mask.inv()).inv() or (code.inv() or seed.inv()).inv() or (mask.inv() or seed.inv()).inv()) * 184
                + (code or mask) * 184) {
            1 -> read(args)
            2 -> renderBody(args)
            else -> {
                // Default branch: draws the card of four detail rows. args must hold model,
                // composer and changed at indexes 0 to 2.
                val model = args[0] as FundOperationCarrierModel
                val composer = args[1] as Composer
                val changed = (args[2] as Number).toInt()
                val next = stateCounter + 37
                stateIndex = next % 128
                // Restart group -1210408220 uses the same key as the traceEventStart below. It is
                // closed by endRestartGroup at the end of this branch, after every group opened in
                // between has been closed.
                val groupComposer = composer.startRestartGroup(-1210408220)
                if (isTraceInProgress()) {
                    // The trace section name is decoded only while a trace is recording: 106
                    // characters from offset 1018 of encodedChars. Ordinary compositions therefore
                    // skip the reflective decode. intern() returns the canonical instance for
                    // equal text.
                    val traceName = arrayOfNulls<Any?>(1)
                    decodeString(106, '\uacd9', 1018, traceName)
                    traceEventStart(-1210408220, changed, -1, (traceName[0] as String).intern())
                }
                // Composed ahead of the column node that opens below, and outside it.
                LeadingSection.content(groupComposer, 0)
                // Modifier calls apply from the innermost outward. The order is: full width,
                // LayerModifiers.read with its default arguments, 20 dp symmetric padding, a 10 dp
                // rounded clip, the theme background, then 10 dp padding inside. This matches the
                // chain in ConfirmBuyFundContent. Because the 20 dp padding comes before the clip,
                // that margin stays outside the rounded background.
                val modifier: UiModifier = PaddingModifiers.all(
                    BackgroundModifiers.read(
                        ClipModifiers.clip(
                            PaddingModifiers.symmetric(
                                LayerModifiers.read(WidthModifiers.write(UiModifier.EMPTY as UiModifier),
                                    0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                                Dimensions.of(20.0f), 0.0f, 2),
                            RoundedShapes.write(Dimensions.of(10.0f)) as ShapeSpec),
                        ThemeColors.current(AppTheme.instance, groupComposer, AppTheme.changed)
                            .addOnPictureInPictureModeChangedListener()),
                    Dimensions.of(10.0f))
                // Groups -483455358, -1323940314 and 2058660585 open the column's layout, node and
                // content scopes in that order. They close in reverse at the end of the branch so
                // that the slot table stays balanced.
                groupComposer.startReplaceableGroup(-483455358)
                // Column measure policy built from the top arrangement and the start alignment. It
                // is written into the node through the updater below.
                val policy: LayoutPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.top(),
                    CredentialProviderCreatePasswordController.read.start(), groupComposer, 0)
                groupComposer.startReplaceableGroup(-1323940314)
                // Composite key hash of the current composition position. It is stored on the node
                // only on insertion or when it differs from the remembered value, so unchanged
                // recompositions skip the setter.
                val compositeKey = CompositeKeys.currentHash(groupComposer)
                val localMap: LocalsMap = groupComposer.currentCompositionLocalMap
                val nodeFactory: () -> UiNode = UiNode.factory.creator()
                val content: (NodeUpdater<UiNode>, Composer, Int) -> Unit = Materializers.of(modifier)
                // Node emission needs an Applier; if there is none, CompositeKeys.invalidApplier
                // is called before any node is created or reused.
                if (groupComposer.applier !is Applier<*>) {
                    CompositeKeys.invalidApplier()
                }
                groupComposer.startReusableNode()
                // A first composition creates the node from nodeFactory, and a recomposition
                // reuses the existing node. The setters below run in both cases, so the policy and
                // locals always reflect this pass.
                if (groupComposer.inserting) {
                    groupComposer.createNode(nodeFactory)
                } else {
                    groupComposer.useNode()
                }
                val updater = NodeSetters.write(groupComposer)
                NodeSetters.set(updater, policy, UiNode.factory.read())
                NodeSetters.set(updater, localMap, UiNode.factory.setLocals())
                val hashSetter = UiNode.factory.setHash()
                // When the node is reused, the hash is written only if the remembered one differs.
                // The else branch writes it unconditionally for a newly inserted node.
                if (!updater.inserting) {
                    val check = stateIndex + 25
                    stateCounter = check % 128
                    if (updater.rememberedValue() != compositeKey) {
                        updater.updateRememberedValue(compositeKey)
                        updater.apply(compositeKey, hashSetter)
                    }
                } else {
                    updater.updateRememberedValue(compositeKey)
                    updater.apply(compositeKey, hashSetter)
                }
                // Materialises the card modifier onto the node before the rows are emitted as its
                // children.
                content(NodeUpdater.read(NodeUpdater.write(groupComposer)), groupComposer, 0)
                groupComposer.startReplaceableGroup(2058660585)
                // Each row follows one pattern: a label resource, a value, a label style, a value
                // style, and a colour Long derived from a fresh read of the theme palette passed
                // to ColorPalette.write.
                val fundLabel = Strings.resource(R.string.assetmanagement_buy_confirm_fund, groupComposer, 0)
                val fundName = model.fundName
                val fundLabelStyle: ViewModelProviderNewInstanceFactoryCompanion = TextStyles.label()
                val fundValueStyle: ViewModelProviderNewInstanceFactoryCompanion = TextStyles.primaryValue()
                val fundPalette: AppColors = ThemeColors.current(AppTheme.instance, groupComposer, AppTheme.changed)
                DetailRow.read(fundLabel, fundName, fundLabelStyle, fundValueStyle, 0L,
                    (ColorPalette.write(arrayOf<Any?>(fundPalette), -262854451, 262854453,
                        System.identityHashCode(fundPalette)) as Long), null, null, false, groupComposer, 0, 464)
                val operationLabel = Strings.resource(R.string.assetmanagement_buy_confirm_operation_type, groupComposer, 0)
                val operationType = model.operationType
                val operationLabelStyle: ViewModelProviderNewInstanceFactoryCompanion = TextStyles.label()
                val operationValueStyle: ViewModelProviderNewInstanceFactoryCompanion = TextStyles.secondaryValue()
                val operationPalette: AppColors = ThemeColors.current(AppTheme.instance, groupComposer, AppTheme.changed)
                DetailRow.read(operationLabel, operationType, operationLabelStyle, operationValueStyle, 0L,
                    (ColorPalette.write(arrayOf<Any?>(operationPalette), -262854451, 262854453,
                        System.identityHashCode(operationPalette)) as Long), null, null, false, groupComposer, 0, 464)
                val sumLabel = Strings.resource(R.string.assetmanagement_buy_confirm_sum, groupComposer, 0)
                // The sum row's value is the assetmanagement_integral_title resource, not a figure
                // taken from the model.
                val sumValue = Strings.resource(R.string.assetmanagement_integral_title, groupComposer, 0)
                val sumLabelStyle: ViewModelProviderNewInstanceFactoryCompanion = TextStyles.label()
                val sumValueStyle: ViewModelProviderNewInstanceFactoryCompanion = TextStyles.primaryValue()
                val sumPalette: AppColors = ThemeColors.current(AppTheme.instance, groupComposer, AppTheme.changed)
                DetailRow.read(sumLabel, sumValue, sumLabelStyle, sumValueStyle, 0L,
                    (ColorPalette.write(arrayOf<Any?>(sumPalette), -262854451, 262854453,
                        System.identityHashCode(sumPalette)) as Long), null, null, false, groupComposer, 0, 464)
                val feeLabel = Strings.resource(R.string.assetmanagement_buy_confirm_fee, groupComposer, 0)
                val feeAmount = BackendDocumentValidationsManager.Companion.read(model.fee.toDouble())
                val currency = model.currency
                val builder = StringBuilder().append(feeAmount)
                val separator = arrayOfNulls<Any?>(1)
                decodeString(1, '\u1639', 503, separator)
                val feeValue = builder.append((separator[0] as String).intern()).append(currency).toString()
                val feeLabelStyle: ViewModelProviderNewInstanceFactoryCompanion = TextStyles.label()
                val feeValueStyle: ViewModelProviderNewInstanceFactoryCompanion = TextStyles.secondaryValue()
                val feePalette: AppColors = ThemeColors.current(AppTheme.instance, groupComposer, AppTheme.changed)
                DetailRow.read(feeLabel, feeValue, feeLabelStyle, feeValueStyle, 0L,
                    (ColorPalette.write(arrayOf<Any?>(feePalette), -262854451, 262854453,
                        System.identityHashCode(feePalette)) as Long), null, null, false, groupComposer, 0, 464)
                // Closes 2058660585, the node, -1323940314 and -483455358, the reverse of their
                // opening order. A missing or reordered end call would leave the slot table
                // unbalanced for the enclosing restart group.
                groupComposer.endReplaceableGroup()
                groupComposer.endNode()
                groupComposer.endReplaceableGroup()
                groupComposer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // endRestartGroup returns null when the group needs no restart, and then no lambda
                // is registered. Otherwise the lambda recomposes through fundOperationDetails with
                // changed or 1, the bit Compose reads as a forced run.
                val restartScope: RestartScope? = groupComposer.endRestartGroup()
                restartScope?.updateScope { nextComposer: Composer, _: Int ->
                    fundOperationDetails(model, nextComposer, changed or 1)
                }
                null
            }
        }
    }

    /**
     * Packs its arguments in dispatch's order with keys summing to 1, so read(args) handles them.
     * Seed is the changed value and has no effect on the choice.
     */
    @JvmStatic
    fun fundOperationView(model: FundOperationCarrierModel, composer: Composer, changed: Int) {
        // stateCounter becomes (stateIndex + 77) % 128, for example 77 when stateIndex is 0. The
        // parity of the sum before the modulo picks the branch taken.
        val next = stateIndex + 77
        stateCounter = next % 128
        if (next % 2 == 0) {
            dispatch(arrayOf<Any?>(model, composer, changed), -484238346, 484238347, changed)
            throw NullPointerException()
        } else {
            dispatch(arrayOf<Any?>(model, composer, changed), -484238346, 484238347, changed)
        }
        val after = stateIndex + 27
        stateCounter = after % 128
    }

    /**
     * Forwards the same three arguments to fundOperationPanelContent, advancing stateIndex from
     * stateCounter before and after the call.
     */
    @JvmStatic
    fun fundOperationPanel(model: FundOperationCarrierModel, composer: Composer, changed: Int) {
        val next = stateCounter + 83
        stateIndex = next % 128
        if (next % 2 != 0) {
            fundOperationPanelContent(model, composer, changed)
            throw NullPointerException()
        } else {
            fundOperationPanelContent(model, composer, changed)
        }
        val after = stateCounter + 11
        stateIndex = after % 128
    }

    /**
     * Moves stateCounter from stateIndex before and after forwarding to operationErrorContent. The
     * counter arithmetic never touches the arguments passed on.
     */
    @JvmStatic
    fun operationError(error: ErrorException, onAction: () -> Unit, composer: Composer, changed: Int) {
        val next = stateIndex + 21
        stateCounter = next % 128
        operationErrorContent(error, onAction, composer, changed)
        val after = stateIndex + 115
        stateCounter = after % 128
    }

    /**
     * Passed, together with the position and the call's key char, to method q, which derives each
     * decoded character.
     */
    private var decodeKey: Long = 0L

    /**
     * Source characters for decodeString. Because it is lateinit, any decode before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var encodedChars: CharArray

    private val nameSeed: Int

    /**
     * Advanced by decodeString on every loop step. These counters are not passed to the reflective
     * calls, so they never change the decoded text.
     */
    private var decodeCounter = 0

    private var decodeCounterShadow = 0

    // Counters driving the branch checks in the functions below.
    private var flowCounter = 0

    private var flowCounterShadow = 0

    /**
     * Public entry for the detail card: fundOperationScreenContent opens the restart group and
     * calls dispatch with keys summing to 0. flowCounter and flowCounterShadow advance around the
     * call.
     */
    @JvmStatic
    fun fundOperationScreen(model: FundOperationCarrierModel, composer: Composer, changed: Int) {
        val first = flowCounter + 65
        flowCounterShadow = first % 128
        if (first % 2 == 0) {
            fundOperationScreenContent(model, composer, changed)
            (null as Any?)!!.hashCode()
        } else {
            fundOperationScreenContent(model, composer, changed)
        }
        val second = flowCounterShadow + 91
        flowCounter = second % 128
        if (second % 2 != 0) {
            53 / 0
        }
    }

    /**
     * Entry point for direct callers and also for the restart lambda of
     * fundOperationSectionContent. flowCounter advances by 15 before the delegation and
     * flowCounterShadow by 69 after it.
     */
    @JvmStatic
    fun fundOperationSection(model: FundOperationCarrierModel, composer: Composer, changed: Int) {
        val first = flowCounterShadow + 15
        flowCounter = first % 128
        fundOperationSectionContent(model, composer, changed)
        val second = flowCounter + 69
        flowCounterShadow = second % 128
    }

    // Decodes [length] characters of [encodedChars] starting at [offset] and stores the text in out[0].
    private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        // The IndexHolder carries the loop position. Neither loop increments it directly; the
        // reflective call at the end of each pass is the only thing that advances it, so the loops
        // end only through that call.
        val cursor = IndexHolder()
        // Holds one Long per output character. A length of 0 skips both loops and yields an empty
        // string without any reflection.
        val values = LongArray(length)
        cursor.index = 0
        val start = decodeCounter + 41
        decodeCounterShadow = start % 128
        while (cursor.index < length) {
            val step = decodeCounterShadow + 5
            decodeCounter = step % 128
            val position = cursor.index
            // Reads encodedChars from offset onward, so offset + length must stay within the array
            // or ArrayIndexOutOfBoundsException is thrown.
            val encoded = encodedChars[cursor.index + offset]
            val code = try {
                val args = arrayOf<Any?>(encoded.code)
                // Resolved methods are cached under fixed Int keys. The class load, the name
                // decode and getMethod therefore run only when the cache has no entry for that
                // key.
                var method = ReflectionCache.methods.get(-1906896943)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    // The method name comes from the byte-keyed decodeString. Its seed is nameSeed
                    // and 3, which lies between 0 and 3, its offset is the negation of that seed,
                    // and its lengthKey is one above the offset.
                    val first = (nameSeed and 3).toByte()
                    val second = (-first).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), (second + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1906896943, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown inside the target in
                // InvocationTargetException. Rethrowing the cause surfaces the original exception,
                // and a failure that has no cause is rethrown unchanged.
                throw e.cause ?: e
            }
            val cursorValue = cursor.index.toLong()
            val keyValue = decodeKey
            // Method q combines the per-character value, the position, decodeKey and the code of
            // the key char into the final code for that position.
            val mixed = try {
                val args = arrayOf<Any?>(code, cursorValue, keyValue, key.code)
                var method = ReflectionCache.methods.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "q",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methods.put(-1618389283, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Stored at the position read before the calls. The slot is therefore correct even
            // though the cursor advance comes next.
            values[position] = mixed
            try {
                // The cursor object is passed as both arguments. The resolved static method is
                // what moves cursor.index forward, and it is the only increment in this loop.
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), (second + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass resets the cursor to 0 and narrows each Long to its low 16 bits as a
        // Char. For example, a value of 0x10041 becomes 0x0041. The cursor advances through the
        // same cached method.
        val chars = CharArray(values.size)
        cursor.index = 0
        val next = decodeCounterShadow + 125
        decodeCounter = next % 128
        while (cursor.index < length) {
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), (second + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The result always goes into out[0]. Callers pass a one-slot array and cast that slot to
        // String before interning it.
        out[0] = String(chars)
    }

    /**
     * Wraps fundOperationBody in restart group -705953842 and passes it changed fixed at 8. The
     * restart goes back through fundOperationSection with the caller's flags plus bit 0, passed
     * through ChangedFlags.update.
     */
    private fun fundOperationSectionContent(model: FundOperationCarrierModel, composer: Composer, changed: Int) {
        val first = flowCounter + 63
        flowCounterShadow = first % 128
        val restartComposer = composer.startRestartGroup(-705953842)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            // Decodes 102 characters from offset 1124, only while a trace is recording, to name
            // this group's trace section.
            decodeString(102, '\u7c57', 1124, out)
            traceEventStart(-705953842, changed, -1, (out[0] as String).intern())
            val step = flowCounter + 39
            flowCounterShadow = step % 128
        }
        fundOperationBody(model, restartComposer, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // A null scope means nothing in the group asked for a restart. A non-null scope stores the
        // lambda used on the next invalidation.
        val scope = restartComposer.endRestartGroup()
        scope?.updateScope { updatedComposer: Composer, _: Int ->
            fundOperationSection(model, updatedComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Opens restart group -1868321383 and draws the detail card through dispatch with changed
     * fixed at 8.
     */
    private fun fundOperationScreenContent(model: FundOperationCarrierModel, composer: Composer, changed: Int) {
        val first = flowCounterShadow + 125
        flowCounter = first % 128
        val restartComposer: Composer
        val traced: Boolean
        if (first % 2 != 0) {
            restartComposer = composer.startRestartGroup(-1868321383)
            val traceInProgress = isTraceInProgress()
            (null as Any?)!!.hashCode()
            traced = traceInProgress
        } else {
            restartComposer = composer.startRestartGroup(-1868321383)
            traced = isTraceInProgress()
        }
        if (traced) {
            val out = arrayOfNulls<Any>(1)
            decodeString(103, '\u0000', 915, out)
            traceEventStart(-1868321383, changed, -1, (out[0] as String).intern())
        }
        // Keys 1181455871 and -1181455871 sum to 0, so dispatch takes its default branch, the card
        // of detail rows. Seed 8 plays no part in the choice.
        dispatch(arrayOf<Any?>(model, restartComposer, 8), 1181455871, -1181455871, 8)
        if (isTraceInProgress()) {
            val step = flowCounter + 63
            flowCounterShadow = step % 128
            if (step % 2 == 0) {
                traceEventEnd()
                (null as Any?)!!.hashCode()
            } else {
                traceEventEnd()
            }
        }
        // The restart calls fundOperationScreen, which returns here, so every recomposition
        // follows the same path into dispatch.
        val scope = restartComposer.endRestartGroup()
        scope?.updateScope { updatedComposer: Composer, _: Int ->
            fundOperationScreen(model, updatedComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Takes model, composer and changed as one argument array, in the order dispatch uses, and
     * always returns null.
     */
    private fun fundOperationPanelContent(args: Array<Any?>): Any? {
        val model = args[0] as FundOperationCarrierModel
        val composer = args[1] as Composer
        val changed = (args[2] as Number).toInt()
        // Group key -674851337 also keys the trace event, so the trace section and the group
        // describe the same call.
        val restartComposer = composer.startRestartGroup(-674851337)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(94, '\u0000', 612, out)
            traceEventStart(-674851337, changed, -1, (out[0] as String).intern())
            val step = flowCounter + 21
            flowCounterShadow = step % 128
        }
        // changed is fixed at 8 here as in fundOperationSectionContent, whatever flags the caller
        // passed.
        fundOperationBody(model, restartComposer, 8)
        if (isTraceInProgress()) {
            val step = flowCounterShadow + 59
            flowCounter = step % 128
            if (step % 2 != 0) {
                traceEventEnd()
                39 / 0
            } else {
                traceEventEnd()
            }
        }
        // The restart goes through fundOperationPanel with the caller's flags plus bit 0, passed
        // through ChangedFlags.update.
        val scope = restartComposer.endRestartGroup()
        scope?.updateScope { updatedComposer: Composer, _: Int ->
            fundOperationPanel(model, updatedComposer, ChangedFlags.update(changed or 1))
        }
        return null
    }

        private var lastMemId: Long = 0L

        /**
         * Counters whose parity selects branches inside AssetManagementConfirmFundOperationFlow.
         * Each update takes % 128, so the stored values stay between 0 and 127.
         */
        private var parityCounter: Int = 0

        private var parityIndex: Int = 0

        /*
         * Confirmation row for a fund operation: a check box that toggles its own state and
         * a styled consent text whose document links open the essential info or the prospectus.
         */
        @JvmStatic
        public fun AssetManagementConfirmFundOperationFlow(
            onToggle: (() -> Unit)?,
            checked: Boolean,
            isEnabled: Boolean,
            isWithWarning: Boolean,
            viewModel: (PKIArchiveOptions.DocumentEvent) -> Unit,
            acceptFundOperationDocument: Int,
            composer: Composer,
            changedFlags: Int,
            defaultMask: Int,
        ) {
            // Restart group -1037414174 wraps the whole function. It is closed by endRestartGroup
            // after the content block, whether or not the content was skipped.
            val restartComposer = composer.startRestartGroup(-1037414174)

            // Change flags for every parameter, taking defaulted parameters into account
            val toggleDefault = defaultMask and 1
            // Each parameter owns a 3-bit slot starting at bit 1: onToggle 0xe, checked 0x70,
            // isEnabled 0x380, isWithWarning 0x1c00, viewModel 0xe000, acceptFundOperationDocument
            // 0x70000. Within a slot, 2 means the same value as last time, 4 a different one, and
            // 6 a defaulted one. Slot bits the caller already supplied are kept.
            var dirty: Int
            // Bit 1 of defaultMask means onToggle was omitted, so slot 0 becomes 6. Otherwise the
            // slot is computed only when the caller left it 0; a new lambda instance gives 4 and
            // the same instance gives 2.
            when (if (toggleDefault != 0) 72 else 5) {
                72 -> dirty = changedFlags or 6
                else -> {
                    dirty = if ((changedFlags and 0xe) == 0) {
                        (if (restartComposer.changedInstance(onToggle)) 4 else 2) or changedFlags
                    } else {
                        changedFlags
                    }
                }
            }
            // Bit 2 covers checked. 0x30 is 6 shifted into the second slot; a changed Boolean
            // gives 32 and an unchanged one gives 16.
            val checkedDefault = defaultMask and 2
            if (checkedDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changedFlags and 0x70) == 0) {
                dirty = dirty or if (restartComposer.changed(checked)) 32 else 16
            }
            // Bit 4 covers isEnabled. 0x180 is 6 in the third slot; when computed, 128 marks an
            // unchanged value.
            val enabledDefault = defaultMask and 4
            if (enabledDefault != 0) {
                val step = parityIndex + 101
                parityCounter = step % 128
                dirty = if (step % 2 != 0) dirty or 0x2efa else dirty or 0x180
            } else if ((changedFlags and 0x380) == 0) {
                val bits: Int
                if (restartComposer.changed(isEnabled)) {
                    val step = parityCounter + 5
                    parityIndex = step % 128
                    bits = when (if (step % 2 == 0) 0 else 1) {
                        1 -> 256
                        else -> 31045
                    }
                } else {
                    bits = 128
                }
                dirty = dirty or bits
            }
            // Bit 8 covers isWithWarning. 0xc00 is 6 in the fourth slot, and 2048 or 1024 mark a
            // changed or unchanged value.
            val warningDefault = defaultMask and 8
            if (warningDefault != 0) {
                val step = parityCounter + 115
                parityIndex = step % 128
                dirty = dirty or 0xc00
            } else if ((changedFlags and 0x1c00) == 0) {
                val step = parityCounter + 113
                parityIndex = step % 128
                val bits: Int
                if (restartComposer.changed(isWithWarning)) {
                    val innerStep = parityCounter + 1
                    parityIndex = innerStep % 128
                    bits = 2048
                } else {
                    bits = 1024
                }
                dirty = dirty or bits
            }
            // Bit 0x10 covers viewModel. changedInstance compares by identity, so a caller that
            // builds a new lambda each time gets 16384 on every pass, and the text click handler
            // below is rebuilt each time.
            when (if ((defaultMask and 0x10) != 0) 1 else 0) {
                0 -> if ((0xe000 and changedFlags) == 0) {
                    val bits: Int
                    if (restartComposer.changedInstance(viewModel)) {
                        val step = parityIndex + 19
                        parityCounter = step % 128
                        bits = if (step % 2 != 0) 32079 else 16384
                    } else {
                        bits = 8192
                    }
                    dirty = dirty or bits
                }
                else -> dirty = dirty or 0x6000
            }
            // Bit 0x20 covers acceptFundOperationDocument. 131072 marks a changed Int, which later
            // forces the click handler that carries it to be rebuilt.
            if ((defaultMask and 0x20) != 0) {
                dirty = 0x30000 or dirty
            } else if ((0x70000 and changedFlags) == 0) {
                dirty = (if (restartComposer.changed(acceptFundOperationDocument)) 131072 else 65536) or dirty
            }

            // Working copies of the inputs. Defaults are written into them only when the body
            // runs, and the restart lambda captures whatever they hold at the end.
            var onToggleValue = onToggle
            var checkedValue = checked
            var enabledValue = isEnabled
            var warningValue = isWithWarning
            run content@{
                // Mask 0x5b6db keeps bit 0 and the lowest and highest bit of each slot. The result
                // equals 74898, which is 2 + 16 + 128 + 1024 + 8192 + 65536, only when no force
                // bit is set and every slot reads same or defaulted. Only then may the composer
                // skip the body.
                if ((0x5b6db and dirty) == 74898) {
                    val step = parityCounter + 117
                    parityIndex = step % 128
                    if (step % 2 == 0) {
                        val skipping = restartComposer.skipping
                        try {
                            val trap = 60 / 0
                        } catch (e: Throwable) {
                            throw e
                        }
                        if (skipping) {
                            // skipToGroupEnd keeps the previous output of the whole group. The
                            // defaults, the remembered state and the nodes below are left
                            // untouched in that pass.
                            restartComposer.skipToGroupEnd()
                            return@content
                        }
                    } else if (restartComposer.skipping) {
                        restartComposer.skipToGroupEnd()
                        return@content
                    }
                }
                // Defaults apply only when the body runs. An omitted onToggle becomes an empty
                // lambda, and an omitted isEnabled or isWithWarning becomes false. The viewModel
                // and document index flags set no default value.
                when (if (toggleDefault != 0) 62 else 95) {
                    62 -> onToggleValue = {}
                    else -> {}
                }
                if (checkedDefault != 0) {
                    val step = parityIndex + 27
                    parityCounter = step % 128
                    checkedValue = step % 2 == 0
                }
                if (enabledDefault != 0) {
                    enabledValue = false
                }
                if (warningDefault != 0) {
                    warningValue = false
                }
                if (isTraceInProgress()) {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(108, '\u0000', 504, decoded)
                    traceEventStart(-1037414174, dirty, -1, (decoded[0] as String).intern())
                }

                // Remembered checked state, seeded from isEnabled
                restartComposer.startReplaceableGroup(817086859)
                var rememberedState = restartComposer.rememberedValue()
                when (if (rememberedState === Composer.Empty) 1 else 0) {
                    0 -> {}
                    else -> {
                        // The state is created only while the slot is empty, so isEnabled sets its
                        // initial value once. Later changes to isEnabled do not reset it; only the
                        // click lambda flips it.
                        rememberedState = StateFactory.createState(enabledValue)
                        restartComposer.updateRememberedValue(rememberedState)
                    }
                }
                val checkedState = rememberedState as CreatePublicKeyCredentialException<Boolean>
                restartComposer.endReplaceableGroup()

                // Row node
                val rowModifier = PaddingModifiers.withPadding(UiModifier.Companion, DpUnits.toDp(4.0f))
                val rowAlignment = CredentialProviderCreatePasswordController.alignments.verticalAlignment()
                // The row opens 693286680 and -1323940314 here, and 2058660585 after its content.
                // All three close at the very end, after the consent text, which makes the check
                // box cell and the text the row's two children.
                restartComposer.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.measurePolicy(
                    SnapshotApplyConflictException.arrangements.horizontal(),
                    rowAlignment,
                    restartComposer,
                    48,
                )
                restartComposer.startReplaceableGroup(-1323940314)
                val rowKeyHash = CompositionKeys.currentKeyHash(restartComposer)
                val rowLocals = restartComposer.currentCompositionLocalMap
                val rowConstructor = UiNode.Companion.nodeConstructor()
                val rowContent = LayoutMaterializer.materializer(rowModifier)
                // The row node needs an Applier; if there is none, reportInvalidApplier is called
                // before any node is created or reused.
                if (restartComposer.applier !is Applier<*>) {
                    CompositionKeys.reportInvalidApplier()
                }
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(rowConstructor)
                } else {
                    restartComposer.useNode()
                }
                val rowUpdater = NodeUpdater.wrap(restartComposer)
                NodeUpdater.assign(rowUpdater, rowPolicy, UiNode.Companion.measurePolicySetter())
                NodeUpdater.assign(rowUpdater, rowLocals, UiNode.Companion.localsSetter())
                val rowKeyHashSetter = UiNode.Companion.keyHashSetter()
                // A newly inserted node always receives the key hash. A reused node receives it
                // only when it differs from the remembered one, which saves the setter call on
                // unchanged passes.
                when (if (!rowUpdater.inserting) 1 else 0) {
                    0 -> {
                        rowUpdater.updateRememberedValue(rowKeyHash)
                        rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
                    }
                    else -> if (rowUpdater.rememberedValue() != rowKeyHash) {
                        rowUpdater.updateRememberedValue(rowKeyHash)
                        rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
                    }
                }
                rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
                restartComposer.startReplaceableGroup(2058660585)
                // The check box cell is aligned vertically within the row, using the same vertical
                // alignment as the row itself.
                val markBoxModifier = RowScopeObject.INSTANCE.alignInRow(
                    UiModifier.Companion,
                    CredentialProviderCreatePasswordController.alignments.verticalAlignment(),
                )

                // Click on the check box toggles the state only while checked is set
                restartComposer.startReplaceableGroup(850819924)
                // 32 in the checked slot or 4 in the onToggle slot means that argument changed. In
                // that case, or when nothing is remembered yet, the click lambda is rebuilt with
                // the current values.
                val checkedChanged = if ((dirty and 0x70) == 32) 1 else 0
                val toggleChanged = if ((dirty and 0xe) == 4) 1 else 0
                var rememberedClick = restartComposer.rememberedValue()
                if ((toggleChanged or checkedChanged) != 0 || rememberedClick === Composer.Empty) {
                    val clickEnabled = checkedValue
                    val toggleAction = onToggleValue
                    // Captures checkedValue and onToggleValue from this composition. When
                    // checkedValue is true, it flips checkedState and then calls onToggle, which
                    // must be non-null at that point because !! throws on null.
                    val onClick: () -> Unit = {
                        if (clickEnabled) {
                            val state = checkedState
                            state.updateValue(!state.currentValue())
                            toggleAction!!.invoke()
                        }
                    }
                    rememberedClick = onClick
                    restartComposer.updateRememberedValue(rememberedClick)
                }
                val onMarkClick = rememberedClick as () -> Unit
                restartComposer.endReplaceableGroup()
                // Combines the aligned cell modifier with the remembered click lambda, passed to
                // ModifierCalls.dispatch in that order, and uses the result as the box modifier.
                val markBoxClickable = ModifierCalls.dispatch(
                    arrayOf<Any?>(markBoxModifier, onMarkClick),
                    -156989080,
                    156989080,
                    System.currentTimeMillis().toInt(),
                ) as UiModifier

                // Box node holding the check icons
                restartComposer.startReplaceableGroup(733328855)
                // Box measure policy from the content alignment. The box carries the clickable
                // modifier, so taps on the icon area reach the remembered lambda.
                val boxPolicy = BoxLayout.measurePolicy(
                    CredentialProviderCreatePasswordController.alignments.contentAlignment(),
                    false,
                    restartComposer,
                    0,
                )
                restartComposer.startReplaceableGroup(-1323940314)
                val boxKeyHash = CompositionKeys.currentKeyHash(restartComposer)
                val boxLocals = restartComposer.currentCompositionLocalMap
                val boxConstructor = UiNode.Companion.nodeConstructor()
                val boxContent = LayoutMaterializer.materializer(markBoxClickable)
                if (restartComposer.applier !is Applier<*>) {
                    CompositionKeys.reportInvalidApplier()
                }
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(boxConstructor)
                } else {
                    restartComposer.useNode()
                }
                val boxUpdater = NodeUpdater.wrap(restartComposer)
                NodeUpdater.assign(boxUpdater, boxPolicy, UiNode.Companion.measurePolicySetter())
                NodeUpdater.assign(boxUpdater, boxLocals, UiNode.Companion.localsSetter())
                val boxKeyHashSetter = UiNode.Companion.keyHashSetter()
                // The labelled block lets an unchanged hash return early. The update and setter
                // calls after it then run only on insertion or when the hash changed.
                run keyHash@{
                    if (!boxUpdater.inserting) {
                        val step = parityIndex + 113
                        parityCounter = step % 128
                        when (if (step % 2 != 0) 1 else 0) {
                            1 -> {
                                val sameHash = boxUpdater.rememberedValue() == boxKeyHash
                                val sameFlag = try {
                                    (null as Any).hashCode()
                                    if (!sameHash) 0 else 1
                                } catch (e: Throwable) {
                                    throw e
                                }
                                when (sameFlag) {
                                    1 -> return@keyHash
                                    else -> {}
                                }
                            }
                            else -> if (boxUpdater.rememberedValue() == boxKeyHash) {
                                return@keyHash
                            }
                        }
                    }
                    boxUpdater.updateRememberedValue(boxKeyHash)
                    boxUpdater.apply(boxKeyHash, boxKeyHashSetter)
                }
                boxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
                restartComposer.startReplaceableGroup(2058660585)
                val boxScope = BoxScopeObject.INSTANCE
                // checkedValue, not the toggled state, chooses the outline icon and its tint: the
                // coloured icon when true, the disabled one otherwise.
                val checkIcon = when (if (checkedValue) 1 else 0) {
                    1 -> ro.fenbeto.pay.R.drawable.ic_check_color
                    else -> ro.fenbeto.pay.R.drawable.ic_disabled_check
                }
                val checkPainter = ResourcePainters.painter(checkIcon, restartComposer, 0)
                val checkTint: Long
                // Each tint branch opens its own replaceable group, 1858882592 or 1858882646,
                // closed by the shared endReplaceableGroup after it. The slot table can then tell
                // the two branches apart when checked flips.
                if (checkedValue) {
                    restartComposer.startReplaceableGroup(1858882592)
                    val palette = CompositionLocalReader.current(ThemeLocals.COLORS, restartComposer, ThemeLocals.COLORS_FLAGS)
                    checkTint = ColorPalette.dispatch(
                        arrayOf<Any?>(palette),
                        -262854451,
                        262854453,
                        System.identityHashCode(palette),
                    ) as Long
                } else {
                    restartComposer.startReplaceableGroup(1858882646)
                    checkTint = CompositionLocalReader.current(ThemeLocals.COLORS, restartComposer, ThemeLocals.COLORS_FLAGS)
                        .inactiveTint()
                }
                restartComposer.endReplaceableGroup()
                ComponentActivityExtraData.drawIcon(checkPainter, null, null, checkTint, restartComposer, 56, 4)
                restartComposer.startReplaceableGroup(850820502)
                // The check mark is drawn over the outline only while the remembered state is
                // true. Group 850820502 opens either way, so the slot layout does not shift when
                // it toggles.
                if (checkedState.currentValue()) {
                    val markModifier = boxScope.alignInBox(
                        UiModifier.Companion,
                        CredentialProviderCreatePasswordController.alignments.markAlignment(),
                    )
                    val markPainter = ResourcePainters.painter(ro.fenbeto.pay.R.drawable.ic_check_mark, restartComposer, 0)
                    restartComposer.startReplaceableGroup(1858882977)
                    val markTint = if (checkedValue) {
                        BrandColors.markTint()
                    } else {
                        CompositionLocalReader.current(ThemeLocals.COLORS, restartComposer, ThemeLocals.COLORS_FLAGS)
                            .inactiveMarkTint()
                    }
                    restartComposer.endReplaceableGroup()
                    ComponentActivityExtraData.drawIcon(markPainter, null, markModifier, markTint, restartComposer, 56, 0)
                }
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()

                // Four resources: the two document names, used as link text and annotation tags,
                // and the two titles, passed to the document viewer when a link is tapped.
                val essentialDocumentText = StringResources.text(
                    ro.fenbeto.pay.R.string.asset_management_confirm_operation_check_esential_document,
                    restartComposer,
                    0,
                )
                val prospectText = StringResources.text(
                    ro.fenbeto.pay.R.string.asset_management_confirm_operation_check_prospect,
                    restartComposer,
                    0,
                )
                val prospectusTitle = StringResources.text(
                    ro.fenbeto.pay.R.string.assetmanagement_fund_info_screen_fund_prospectus,
                    restartComposer,
                    0,
                )
                val essentialInfoTitle = StringResources.text(
                    ro.fenbeto.pay.R.string.assetmanagement_fund_info_screen_essential_info,
                    restartComposer,
                    0,
                )

                // Consent text; the two document names are annotated with their own text
                restartComposer.startReplaceableGroup(850821414)
                // The builder starts empty. Each pushStyle returns an index that pop later closes,
                // and try/finally unwinds the style stack even if a resource read throws.
                val builder = StyledText.Builder(0.toByte())
                restartComposer.startReplaceableGroup(850821449)
                val readingColor = CompositionLocalReader.current(ThemeLocals.COLORS, restartComposer, ThemeLocals.COLORS_FLAGS)
                    .textColor()
                // Only the colour is given. In mask 65534 every bit except bit 0 is set, marking
                // all the other parameters as defaulted.
                val readingStyle = builder.pushStyle(
                    TextSpanStyle(readingColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                )
                try {
                    val readingText = StringResources.text(
                        ro.fenbeto.pay.R.string.asset_management_confirm_operation_check_reading_document,
                        restartComposer,
                        0,
                    )
                    val readingBuilder = StringBuilder().append(readingText)
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(1, '\u1639', 503, decoded)
                    builder.append(readingBuilder.append((decoded[0] as String).intern()).toString())
                } finally {
                    builder.pop(readingStyle)
                }
                restartComposer.endReplaceableGroup()

                // Essential Info link
                val essentialLinkColor = BrandColors.linkColor()
                // The essential-info name takes the brand link colour instead of the theme text
                // colour used for the surrounding words.
                val essentialStyle = builder.pushStyle(
                    TextSpanStyle(essentialLinkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                )
                try {
                    // The annotation's tag and item are both the document name, so the click
                    // handler can match a tapped range by comparing its item with that name.
                    // Popping to the style index also closes the annotation pushed after it.
                    builder.pushAnnotation(essentialDocumentText, essentialDocumentText)
                    builder.append(essentialDocumentText)
                } finally {
                    builder.pop(essentialStyle)
                }

                restartComposer.startReplaceableGroup(850821902)
                val andColor = CompositionLocalReader.current(ThemeLocals.COLORS, restartComposer, ThemeLocals.COLORS_FLAGS)
                    .textColor()
                val andStyle = builder.pushStyle(
                    TextSpanStyle(andColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                )
                try {
                    // The joiner is the asset_management_and text with the decoded separator
                    // character placed both before and after it.
                    val andText = StringResources.text(ro.fenbeto.pay.R.string.asset_management_and, restartComposer, 0)
                    val leading = arrayOfNulls<Any>(1)
                    decodeString(1, '\u1639', 503, leading)
                    val andBuilder = StringBuilder((leading[0] as String).intern()).append(andText)
                    val trailing = arrayOfNulls<Any>(1)
                    decodeString(1, '\u1639', 503, trailing)
                    builder.append(andBuilder.append((trailing[0] as String).intern()).toString())
                } finally {
                    builder.pop(andStyle)
                }
                restartComposer.endReplaceableGroup()

                // Fund Prospectus link
                val prospectLinkColor = BrandColors.linkColor()
                val prospectStyle = builder.pushStyle(
                    TextSpanStyle(prospectLinkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                )
                try {
                    builder.pushAnnotation(prospectText, prospectText)
                    builder.append(prospectText)
                } finally {
                    builder.pop(prospectStyle)
                }

                restartComposer.startReplaceableGroup(850822350)
                // The direct-invest sentence is appended only when isWithWarning, or its default
                // false, is true. Group 850822350 opens either way to keep the slot layout stable.
                if (warningValue) {
                    val investColor = CompositionLocalReader.current(ThemeLocals.COLORS, restartComposer, ThemeLocals.COLORS_FLAGS)
                        .textColor()
                    val investStyle = builder.pushStyle(
                        TextSpanStyle(investColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                    )
                    try {
                        builder.append(
                            StringResources.text(
                                ro.fenbeto.pay.R.string.asset_management_confirm_operation_check_document_direct_invest,
                                restartComposer,
                                0,
                            ),
                        )
                    } finally {
                        builder.pop(investStyle)
                    }
                }
                restartComposer.endReplaceableGroup()
                // build() fixes the text with both annotations. This is the value changed()
                // compares below to decide whether the click handler must be rebuilt.
                val consentText = builder.build()
                restartComposer.endReplaceableGroup()

                // Adds 10 dp of start padding. In mask 14 bits 1 to 3 are set, marking the other
                // three padding arguments as defaulted.
                val textModifier = PaddingModifiers.withPaddingDefaults(
                    UiModifier.Companion,
                    DpUnits.toDp(10.0f),
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                )

                // A click on an annotated document name opens that document
                restartComposer.startReplaceableGroup(850822776)
                // Each changed() call runs before the test, and they are combined with the
                // non-short-circuit or. Every call occupies a slot, so each must run on every
                // composition in the same order.
                val textChanged = restartComposer.changed(consentText)
                val essentialChanged = restartComposer.changed(essentialDocumentText)
                val callbackChanged: Boolean
                when (if ((0xe000 and dirty) == 16384) 0 else 1) {
                    0 -> callbackChanged = true
                    else -> callbackChanged = false
                }
                val indexChanged = (0x70000 and dirty) == 131072
                val essentialTitleChanged = restartComposer.changed(essentialInfoTitle)
                val prospectChanged = restartComposer.changed(prospectText)
                val prospectusTitleChanged = restartComposer.changed(prospectusTitle)
                var rememberedTextClick = restartComposer.rememberedValue()
                // The lambda is rebuilt when any of these changed: the text, either document name,
                // either title, viewModel (16384 in its slot) or the document index (131072). It
                // is also built on the first composition.
                if (indexChanged or (callbackChanged or (textChanged or essentialChanged)) or essentialTitleChanged or
                    prospectChanged or prospectusTitleChanged || rememberedTextClick === Composer.Empty
                ) {
                    // Takes the first annotation covering the tapped offset. A tap outside both
                    // names finds nothing and does nothing. If the two names were equal, the
                    // essential-info branch would always win.
                    val onTextClick: (Int) -> Unit = { offset ->
                        val range = consentText.annotationsAt(offset, offset).firstOrNull()
                        if (range != null) {
                            val tag = range.item() as String
                            if (tag == essentialDocumentText) {
                                // OpenDocument carries the document index, the key of the chosen
                                // DocumentType, and the title shown for that document.
                                val type = DocumentType.ESSENTIAL_INFO.key()
                                viewModel.invoke(
                                    PKIArchiveOptions.DocumentEvent.OpenDocument(acceptFundOperationDocument, type, essentialInfoTitle),
                                )
                            } else if (tag == prospectText) {
                                val type = DocumentType.FUND_PROSPECTUS.key()
                                viewModel.invoke(
                                    PKIArchiveOptions.DocumentEvent.OpenDocument(acceptFundOperationDocument, type, prospectusTitle),
                                )
                            }
                        }
                    }
                    restartComposer.updateRememberedValue(onTextClick)
                    rememberedTextClick = onTextClick
                }
                val onConsentClick = rememberedTextClick as (Int) -> Unit
                restartComposer.endReplaceableGroup()
                // Draws the consent text as the row's second child, with its padding and the
                // remembered offset handler.
                LinkText.clickableText(consentText, textModifier, null, false, 0, 0, null, onConsentClick, restartComposer, 48, 124)
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    val step = parityIndex + 121
                    parityCounter = step % 128
                    if (step % 2 != 0) {
                        traceEventEnd()
                        try {
                            val size = (null as Array<Any?>).size
                        } catch (e: Throwable) {
                            throw e
                        }
                    } else {
                        traceEventEnd()
                    }
                }
            }

            // The restart lambda passes the resolved values, the same viewModel and index,
            // changedFlags with bit 0 set, and the original defaultMask. Omitted parameters are
            // therefore resolved again on restart.
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                val restartToggle = onToggleValue
                val restartChecked = checkedValue
                val restartEnabled = enabledValue
                val restartWarning = warningValue
                scope.updateScope { nextComposer: Composer, _: Int ->
                    AssetManagementConfirmFundOperationFlow(
                        restartToggle,
                        restartChecked,
                        restartEnabled,
                        restartWarning,
                        viewModel,
                        acceptFundOperationDocument,
                        nextComposer,
                        ChangedFlags.update(changedFlags or 1),
                        defaultMask,
                    )
                }
            }
        }

        // Rolling counters advanced each time the dialog is composed.
        private var sequenceNumber = 0

        private var savedSequence = 0

        /**
         * Advances sequenceNumber and savedSequence on each call. Each step is (previous + n) %
         * 128, for example (0 + 89) % 128 = 89 at entry.
         */
        @Composable
        private fun ErrorDialog(
            error: ErrorException?,
            onDismiss: () -> Unit
        ) {
            val entryStep = (savedSequence + 89) % 128
            sequenceNumber = entryStep
            if (entryStep % 2 != 0) {

            }
            val errorStep = (savedSequence + 7) % 128
            sequenceNumber = errorStep
            if (errorStep % 2 != 0) {

            }
            val dismissStep = (savedSequence + 53) % 128
            sequenceNumber = dismissStep
            if (dismissStep % 2 != 0) {

            }
            // The alert is always shown. The title and button text are fixed resources, and the
            // message is the error's own message, or the generic fund error text when error or its
            // message is null. Dismissing calls onDismiss.
            BtPayKidsInfoNoteViewModelKeyModule.ErrorAlert(
                show = true,
                onDismiss = { onDismiss() },
                title = originalClasses.stringOf(R.string.oops),
                message = error?.message ?: originalClasses.stringOf(R.string.assetmanagement_generic_error_message),
                buttonText = originalClasses.stringOf(R.string.ok)
            )
            val exitStep = (sequenceNumber + 123) % 128
            savedSequence = exitStep
            if (exitStep % 2 == 0) {

            }
        }

    private var RemoteActionCompatParcelizer_4: Long = 0

    /**
     * Counter pair advanced by IconCompatParcelizer. Every step is taken % 128, so both values
     * stay between 0 and 127.
     */
    private var write: Int = 0

    private var ActivityViewModelLazyKt_4: Int = 0

    // Row with a toggleable check box and a text whose clickable part reports a link click.
    @JvmStatic
    fun IconCompatParcelizer(
        onToggle: Function0<Unit>?,
        isClickable: Boolean,
        showMarketRiskError: Boolean,
        onLinkClick: Function1<in PKIArchiveOptions.ActivityViewModelLazyKt, Unit>,
        composer: Composer,
        changed: Int,
        defaultMask: Int
    ) {
        var onToggleValue = onToggle
        var isClickableValue = isClickable
        var showMarketRiskErrorValue = showMarketRiskError
        // Restart group 121457699 also keys the trace event, and it closes with endRestartGroup
        // after either the skip or the full body.
        val startedComposer = composer.startRestartGroup(121457699)
        // Slots are onToggle 0xe, isClickable 0x70, showMarketRiskError 0x380 and onLinkClick
        // 0x1c00. defaultMask bits 1, 2 and 4 mark the first three as omitted, and bit 8 marks the
        // last.
        val useDefaultOnToggle = defaultMask and 1
        var dirty: Int
        if (useDefaultOnToggle != 0) {
            val counter = write + 59
            ActivityViewModelLazyKt_4 = counter % 128
            if (counter % 2 == 0) {
            }
            // 6 in slot 0 marks the omitted onToggle as defaulted, so it never blocks skipping.
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (startedComposer.changedInstance(onToggleValue)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val useDefaultClickable = defaultMask and 2
        if (useDefaultClickable != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val clickableBits: Int
            if (startedComposer.changed(isClickableValue)) {
                val counter = write + 39
                ActivityViewModelLazyKt_4 = counter % 128
                if (counter % 2 == 0) {
                }
                clickableBits = 32
            } else {
                clickableBits = 16
            }
            dirty = dirty or clickableBits
        }
        val useDefaultMarketRisk = defaultMask and 4
        if (useDefaultMarketRisk != 0) {
            val counter = ActivityViewModelLazyKt_4 + 3
            write = counter % 128
            dirty = if (counter % 2 != 0) dirty or 0x10fb else dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val counter = write + 37
            ActivityViewModelLazyKt_4 = counter % 128
            if (counter % 2 == 0) {
            }
            // 256 or 128 mark a changed or unchanged showMarketRiskError.
            dirty = dirty or if (startedComposer.changed(showMarketRiskErrorValue)) 256 else 128
        }
        if ((defaultMask and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val counter = ActivityViewModelLazyKt_4 + 61
            write = counter % 128
            if (counter % 2 != 0) {
            }
            // changedInstance compares by identity. A lambda the caller rebuilds each time gives
            // 2048 and forces the link handler to be rebuilt.
            val linkClickBits: Int = if (startedComposer.changedInstance(onLinkClick)) 2048 else 1024
            dirty = linkClickBits or dirty
        }
        val finalOnToggle: Function0<Unit>?
        // The group is skipped only when no argument changed and the composer allows skipping.
        var skip = false
        // Mask 0x16db keeps bit 0 and the low and high bit of all four slots. 1170 is 2 + 16 + 128
        // + 1024: every slot reads same or defaulted and no force bit is set.
        if ((dirty and 0x16db) == 1170) {
            val counter = write + 25
            ActivityViewModelLazyKt_4 = counter % 128
            if (counter % 2 == 0) {
                val skipping = startedComposer.skipping
                try {
                    val trap = 4 / 0
                } catch (e: Throwable) {
                    throw e
                }
                skip = skipping
            } else {
                skip = startedComposer.skipping
            }
        }
        // On a skip the previous output stays and finalOnToggle keeps the caller's value. The
        // restart lambda re-applies any default through defaultMask.
        if (skip) {
            startedComposer.skipToGroupEnd()
            finalOnToggle = onToggleValue
        } else {
            // Defaults: the shared Function0 instance for onToggle, true for isClickable, and
            // false for showMarketRiskError.
            if (useDefaultOnToggle != 0) {
                onToggleValue = `OtherRecipientInfo$invoke`.RemoteActionCompatParcelizer as Function0<Unit>
            }
            if (useDefaultClickable != 0) {
                isClickableValue = true
            }
            if (useDefaultMarketRisk != 0) {
                showMarketRiskErrorValue = false
            }
            if (isTraceInProgress()) {
                val counter = ActivityViewModelLazyKt_4 + 97
                write = counter % 128
                if (counter % 2 != 0) {
                }
                val decoded = arrayOfNulls<Any>(1)
                a(105, '\u0000', 323, decoded)
                traceEventStart(121457699, dirty, -1, (decoded[0] as String).intern())
            }
            // The remembered state is created once from showMarketRiskError. Later values of that
            // argument do not reset it; only the toggle lambda flips it.
            startedComposer.startReplaceableGroup(1223998951)
            var remembered = startedComposer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = CredentialProviderPlayServicesImplonClearCredential4.read(showMarketRiskErrorValue)
                startedComposer.updateRememberedValue(remembered)
            }
            val hasMarketRiskErrorState = remembered as CreatePublicKeyCredentialException<Boolean>
            startedComposer.endReplaceableGroup()
            val paddedModifier = create.RemoteActionCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(4.0f)
            )
            val rowAlignment = CredentialProviderCreatePasswordController.read.invoke()
            // The row opens 693286680 and -1323940314 here, and 2058660585 after its content. They
            // close after the link text, so the check box and the text are both children of this
            // row.
            startedComposer.startReplaceableGroup(693286680)
            val rowMeasurePolicy = accessgetGlobalWriteObserversp.read(
                SnapshotApplyConflictException.read.invoke(),
                rowAlignment, startedComposer, 48
            )
            startedComposer.startReplaceableGroup(-1323940314)
            val rowHash = pageScroll.ActivityViewModelLazyKt(startedComposer)
            val rowLocalMap = startedComposer.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(paddedModifier)
            if (startedComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            startedComposer.startReusableNode()
            if (startedComposer.inserting) {
                startedComposer.createNode(rowFactory)
            } else {
                startedComposer.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(startedComposer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowMeasurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val rowSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // Writes the key hash on insertion or when it differs. The short-circuit or skips
            // rememberedValue on insertion.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowHash) {
                rowUpdater.updateRememberedValue(rowHash)
                rowUpdater.apply(rowHash, rowSetHash)
            }
            rowContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(startedComposer)
                ),
                startedComposer, 0
            )
            startedComposer.startReplaceableGroup(2058660585)
            val alignedModifier = (accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap)
                .RemoteActionCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    CredentialProviderCreatePasswordController.read.invoke()
                )
            startedComposer.startReplaceableGroup(1959502256)
            // 32 in the isClickable slot or 4 in the onToggle slot means that argument changed and
            // the toggle lambda must be rebuilt. Otherwise a remembered lambda is reused.
            val clickableChanged = if ((dirty and 0x70) == 32) 1 else 0
            val onToggleChanged = if ((dirty and 0xe) == 4) 1 else 0
            var rememberedToggle = startedComposer.rememberedValue()
            var reuseToggle = false
            if ((onToggleChanged or clickableChanged) == 0) {
                val counter = ActivityViewModelLazyKt_4 + 13
                write = counter % 128
                if (counter % 2 != 0) {
                }
                if (rememberedToggle !== Composer.Empty) {
                    reuseToggle = true
                }
            }
            if (!reuseToggle) {
                val toggleEnabled = isClickableValue
                val toggleCallback = onToggleValue
                // Captures isClickableValue and onToggleValue. When clickable, it flips the
                // remembered state and then calls onToggle, which !! requires to be non-null.
                val action: Function0<Unit> = {
                    if (toggleEnabled) {
                        val state = hasMarketRiskErrorState
                        state.read(!state.read())
                        toggleCallback!!.invoke()
                    }
                }
                rememberedToggle = action
                startedComposer.updateRememberedValue(rememberedToggle)
            }
            val toggleAction = rememberedToggle as Function0<Unit>
            startedComposer.endReplaceableGroup()
            val toggleRowAction = _ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule.read(
                arrayOf<Any?>(alignedModifier, toggleAction),
                -156989080, 156989080, System.currentTimeMillis().toInt()
            ) as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            startedComposer.startReplaceableGroup(733328855)
            val boxMeasurePolicy = check.write(
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
                false, startedComposer, 0
            )
            startedComposer.startReplaceableGroup(-1323940314)
            val boxHash = pageScroll.ActivityViewModelLazyKt(startedComposer)
            val boxLocalMap = startedComposer.currentCompositionLocalMap
            val boxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val boxContent = getPopEnterAnim.RemoteActionCompatParcelizer(toggleRowAction)
            if (startedComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            startedComposer.startReusableNode()
            if (startedComposer.inserting) {
                startedComposer.createNode(boxFactory)
            } else {
                startedComposer.useNode()
            }
            val boxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(startedComposer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                boxUpdater, boxMeasurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                boxUpdater, boxLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val boxSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // A reused node receives the key hash only when it differs. A newly inserted node
            // always receives it.
            if (!boxUpdater.inserting) {
                val counter = write + 59
                ActivityViewModelLazyKt_4 = counter % 128
                if (counter % 2 == 0) {
                }
                if (boxUpdater.rememberedValue() != boxHash) {
                    boxUpdater.updateRememberedValue(boxHash)
                    boxUpdater.apply(boxHash, boxSetHash)
                }
            } else {
                boxUpdater.updateRememberedValue(boxHash)
                boxUpdater.apply(boxHash, boxSetHash)
            }
            boxContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(startedComposer)
                ),
                startedComposer, 0
            )
            startedComposer.startReplaceableGroup(2058660585)
            val boxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
            // isClickableValue chooses the coloured or disabled outline icon and its tint. Each
            // tint is read in its own replaceable group so that the two branches keep separate
            // slots.
            val checkPainter = hasObservers.IconCompatParcelizer(
                if (isClickableValue) ro.fenbeto.pay.R.drawable.ic_check_color else ro.fenbeto.pay.R.drawable.ic_disabled_check,
                startedComposer, 0
            )
            val checkTint: Long
            if (isClickableValue) {
                startedComposer.startReplaceableGroup(1002871932)
                val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    startedComposer, doStopCurrentWork.IconCompatParcelizer
                )
                checkTint = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(colors),
                    -262854451, 262854453, System.identityHashCode(colors)
                ) as Long
            } else {
                startedComposer.startReplaceableGroup(1002871986)
                checkTint = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    startedComposer, doStopCurrentWork.IconCompatParcelizer
                ).getDefaultViewModelProviderFactory()
            }
            startedComposer.endReplaceableGroup()
            ComponentActivityExtraData.RemoteActionCompatParcelizer(checkPainter, null, null, checkTint, startedComposer, 56, 4)
            startedComposer.startReplaceableGroup(1959502834)
            // The check mark is drawn only while the remembered state is true. Its tint follows
            // isClickableValue, and group 1959502834 opens either way.
            if (hasMarketRiskErrorState.read()) {
                val trailingUiModel = boxScope.ActivityViewModelLazyKt(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
                )
                val checkMarkPainter = hasObservers.IconCompatParcelizer(
                    ro.fenbeto.pay.R.drawable.ic_check_mark,
                    startedComposer, 0
                )
                startedComposer.startReplaceableGroup(1002872317)
                val checkMarkTint = if (isClickableValue) _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.getViewModelStore()
                else _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    startedComposer, doStopCurrentWork.IconCompatParcelizer
                ).ActivityViewModelLazyKtviewModelsfactoryPromise2()
                startedComposer.endReplaceableGroup()
                ComponentActivityExtraData.RemoteActionCompatParcelizer(checkMarkPainter, null, trailingUiModel, checkMarkTint, startedComposer, 56, 0)
            }
            startedComposer.endReplaceableGroup()
            startedComposer.endReplaceableGroup()
            startedComposer.endNode()
            startedComposer.endReplaceableGroup()
            startedComposer.endReplaceableGroup()
            val clickableLabel = observeForever.ActivityViewModelLazyKt(
                ro.fenbeto.pay.R.string.asset_management_confirm_operation_check_target_market_clickable,
                startedComposer, 0
            )
            startedComposer.startReplaceableGroup(1959503408)
            // Builds the label text in two parts: the know-target-market sentence plus the decoded
            // separator in the body colour, then the clickable label in the link colour, annotated
            // with itself as both tag and item.
            val richTextBuilder = getLiveDataInternal.read(0.toByte())
            startedComposer.startReplaceableGroup(1959503443)
            val spanStyleStart = richTextBuilder.ActivityViewModelLazyKt(
                accessgetSInstancecp(
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt,
                        startedComposer, doStopCurrentWork.IconCompatParcelizer
                    ).read(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, 65534
                )
            )
            try {
                val knowTargetMarket = observeForever.ActivityViewModelLazyKt(
                    ro.fenbeto.pay.R.string.asset_management_confirm_operation_check_know_target_market,
                    startedComposer, 0
                )
                val textBuilder = StringBuilder().append(knowTargetMarket)
                val decoded = arrayOfNulls<Any>(1)
                a(1, '\u1639', 503, decoded)
                richTextBuilder.RemoteActionCompatParcelizer(textBuilder.append((decoded[0] as String).intern()).toString())
            } finally {
                // Pop runs in finally, so the style closes even if the resource read throws. The
                // builder's stack is then balanced before the link span is pushed.
                richTextBuilder.read(spanStyleStart)
            }
            startedComposer.endReplaceableGroup()
            val linkStyleStart = richTextBuilder.ActivityViewModelLazyKt(
                accessgetSInstancecp(
                    _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                )
            )
            try {
                richTextBuilder.read(clickableLabel, clickableLabel)
                richTextBuilder.RemoteActionCompatParcelizer(clickableLabel)
            } finally {
                richTextBuilder.read(linkStyleStart)
            }
            val annotatedString = richTextBuilder.ActivityViewModelLazyKt()
            startedComposer.endReplaceableGroup()
            val textModifier = create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 0.0f, 0.0f, 14
            )
            startedComposer.startReplaceableGroup(1959504052)
            // The changed() calls run unconditionally and are joined with the non-short-circuit
            // or, so each one occupies its slot on every composition.
            val annotatedChanged = startedComposer.changed(annotatedString)
            val labelChanged = startedComposer.changed(clickableLabel)
            val onLinkClickChanged = (dirty and 0x1c00) == 2048
            var rememberedClick = startedComposer.rememberedValue()
            var reuseClick = false
            if (!(onLinkClickChanged or (annotatedChanged or labelChanged))) {
                val counter = ActivityViewModelLazyKt_4 + 15
                write = counter % 128
                if (counter % 2 != 0) {
                    val empty = Composer.Empty
                    try {
                        val trap = 67 / 0
                    } catch (e: Throwable) {
                        throw e
                    }
                    if (rememberedClick !== empty) {
                        reuseClick = true
                    }
                } else if (rememberedClick !== Composer.Empty) {
                    reuseClick = true
                }
            }
            if (!reuseClick) {
                // Reports the link click only when the tapped offset lies in the clickable label.
                val clickHandler: Function1<Int, Unit> = { offset ->
                    val range = annotatedString.ActivityViewModelLazyKt(offset, offset).firstOrNull()
                    if (range != null) {
                        // Matches the annotation item against the label text. Only the annotated
                        // label span calls onLinkClick, and always with the same fixed event.
                        if (range.read() == clickableLabel) {
                            onLinkClick.invoke(PKIArchiveOptions.ActivityViewModelLazyKt.ActivityViewModelLazyKtviewModels1.RemoteActionCompatParcelizer)
                        }
                    }
                }
                startedComposer.updateRememberedValue(clickHandler)
                rememberedClick = clickHandler
            }
            val onClick = rememberedClick as Function1<Int, Unit>
            startedComposer.endReplaceableGroup()
            advance.ActivityViewModelLazyKt(
                annotatedString, textModifier, null, false, 0, 0, null, onClick, startedComposer,
                48, 124
            )
            startedComposer.endReplaceableGroup()
            startedComposer.endNode()
            startedComposer.endReplaceableGroup()
            startedComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            finalOnToggle = onToggleValue
        }
        // The restart passes finalOnToggle and the working Booleans, the same onLinkClick and
        // defaultMask, and changed with bit 0 set through ChangedFlags' counterpart.
        val scope = startedComposer.endRestartGroup()
        if (scope != null) {
            val restartOnToggle = finalOnToggle
            val restartClickable = isClickableValue
            val restartMarketRisk = showMarketRiskErrorValue
            scope.updateScope { restartComposer: Composer, _: Int ->
                IconCompatParcelizer(
                    restartOnToggle, restartClickable,
                    restartMarketRisk, onLinkClick, restartComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1), defaultMask
                )
            }
        }
    }

        /**
         * Set by initCharData together with packedChars, and read nowhere else in these members.
         */
        private var charKey = 0L

        private var packedChars: CharArray = charArrayOf()

        private var state: Int = 0

        // Unpacks the encoded string into the char table and sets its key
        @JvmStatic
        fun initCharData() {
            try {
                val chars = CharArray(1427)
                // asCharBuffer reads two bytes per char in big-endian order, the ByteBuffer
                // default. 1427 chars therefore need 2854 source bytes; with fewer, get throws
                // BufferUnderflowException.
                ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 1427)
                packedChars = chars
                charKey = -2469986129710239777L
            } catch (thrown: Throwable) {
                // Any failure, checked or not, goes through rethrow and leaves unchanged.
                throw rethrow(thrown)
            }
        }

    /**
     * Keys -1733306807 and 1733306809 sum to 2, so dispatch runs renderBody with these three
     * arguments.
     */
    @JvmStatic
    fun read(fundOperationCarrierModel: FundOperationCarrierModel, composer: Composer, changed: Int) {
        dispatch(arrayOf<Any?>(fundOperationCarrierModel, composer, changed), -1733306807, 1733306809, changed)
    }

    /**
     * Keys sum to 0, so dispatch draws the detail-row card through its default branch.
     */
    private fun otherRecipientContent(
        fundOperationCarrierModel: FundOperationCarrierModel,
        composer: Composer,
        changed: Int
    ) {
        dispatch(arrayOf<Any?>(fundOperationCarrierModel, composer, changed), 1181455871, -1181455871, changed)
    }

    /**
     * Keys sum to 1, so dispatch hands the arguments to read(args).
     */
    private fun otherRecipientDetails(
        fundOperationCarrierModel: FundOperationCarrierModel,
        composer: Composer,
        changed: Int
    ) {
        dispatch(arrayOf<Any?>(fundOperationCarrierModel, composer, changed), -484238346, 484238347, changed)
    }

    // Rebuilds a string from running deltas in encodedBytes and stores it in args[0].
    private fun decodeString(seed: Byte, offset: Short, lengthKey: Byte, args: Array<Any?>) {
        // index starts at offset + 4 and is incremented before each store. The first delta read is
        // table[offset + 5], and each later one comes from the next entry.
        var index = offset + 4
        val table = encodedBytes
        // The start value 116 - seed * 4 is truncated to its low 8 bits when stored. For example,
        // seed 0 stores 116 and seed 3 stores 104.
        var value = 116 - seed * 4
        // The output holds lengthKey * 3 + 1 bytes: 0 gives 1 and 1 gives 4. A lengthKey of -1 or
        // lower makes ByteArray throw NegativeArraySizeException.
        val length = lengthKey * 3 + 1
        val out = ByteArray(length)
        val last = length - 1
        val position: Int
        if (table == null) {
            position = 0
            value += last
        } else {
            position = 0
        }
        var pos = position
        while (true) {
            index++
            out[pos] = value.toByte()
            // The check comes after the store, so the byte at last is written before the string is
            // built. The table is read length - 1 times, never for a one-byte result.
            if (pos == last) {
                // Each byte maps to the char with the same low 8 bits.
                args[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            val delta = table!![index]
            pos++
            value += delta
        }
    }

    /**
     * Throws th itself. The cast to the erased T is unchecked, so it never fails and checked
     * exceptions pass through. The RuntimeException return type lets callers write throw
     * rethrow(e), although the function never returns.
     */
    private fun <T : Throwable> rethrow(th: Throwable): RuntimeException {
        @Suppress("UNCHECKED_CAST")
        throw th as T
    }
    
    
    

}

/**
 * Passes the same model on to ConfirmBuyFundLayout and adds nothing around it.
 */
@Composable
private fun ConfirmBuyFundScreen(
    model: FundOperationCarrierModel,
) {
    ConfirmBuyFundLayout(model)
}

/**
 * Shows the summary header, then a card with four rows. The amount and fee rows are each built as
 * formatted number, separator, currency.
 */
@Composable
private fun ConfirmBuyFundContent(
    model: FundOperationCarrierModel,
) {
    SummaryHeader()
    // Order matters: the 20 dp horizontal padding sits outside the clip and background, while the
    // final 10 dp padding applies inside them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .coloredShadow()
            .padding(horizontal = 20.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(AppTheme.colors.cardBackground)
            .padding(10.dp),
    ) {
        InfoRow(
            label = stringResource(R.string.assetmanagement_buy_confirm_fund),
            value = model.fundName,
            labelStyle = AppTypography.labelStyle,
            valueStyle = AppTypography.valueStyle,
            valueColor = AppTheme.colors.summaryText,
        )
        InfoRow(
            label = stringResource(R.string.assetmanagement_buy_confirm_operation_type),
            value = model.operationType,
            labelStyle = AppTypography.labelStyle,
            valueStyle = AppTypography.secondaryValueStyle,
            valueColor = AppTheme.colors.summaryText,
        )

        val sumLabel = stringResource(R.string.assetmanagement_buy_confirm_sum)
        val formattedAmount = BackendDocumentValidationsManager.toPrice(model.amount.toDouble())
        val amountCurrency = model.currency
        val amountSeparator = arrayOfNulls<Any>(1)
        decryptString(1, '\u1639', 503, amountSeparator)
        InfoRow(
            label = sumLabel,
            value = formattedAmount + (amountSeparator[0] as String).intern() + amountCurrency,
            labelStyle = AppTypography.labelStyle,
            valueStyle = AppTypography.valueStyle,
            valueColor = AppTheme.colors.summaryText,
        )

        // Same composition as the sum row, but it takes model.fee and uses the secondary value
        // style.
        val feeLabel = stringResource(R.string.assetmanagement_buy_confirm_fee)
        val formattedFee = BackendDocumentValidationsManager.toPrice(model.fee.toDouble())
        val feeCurrency = model.currency
        val feeSeparator = arrayOfNulls<Any>(1)
        decryptString(1, '\u1639', 503, feeSeparator)
        InfoRow(
            label = feeLabel,
            value = formattedFee + (feeSeparator[0] as String).intern() + feeCurrency,
            labelStyle = AppTypography.labelStyle,
            valueStyle = AppTypography.secondaryValueStyle,
            valueColor = AppTheme.colors.summaryText,
        )
    }
}
