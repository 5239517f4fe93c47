/*
 * Renders the beneficiary account list as three nested columns: an outer padded column, a rounded
 * themed card inside it, and a list column holding one account row per element of the shown search
 * state, with separators before and after the rows. invoke forwards to render. render opens each
 * column's groups and node in order, then closes them in exact reverse. Each row gets select, edit
 * and delete actions bound to the screen and that row's model. The trace name comes from
 * decodeString, which resolves its character steps by reflection and caches the resolved methods
 * by integer key.
 */
package o

import ui.Shapes

import app.AccountTransferMoneyScreen
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyViewModel

/**
 * Holds the search state and screen that render reads, so each instance renders one fixed state
 * when called with the scope, composer and changed flags.
 */
internal class BeneficiaryAccountsListContent(val state: AccountTransferMoneyViewModel.SearchState, private val function: AccountTransferMoneyScreen) : Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        render(p1, p2, p3)
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // When the flags masked with 0x51 equal 16 and the composer reports skipping, the previous
        // output is kept by jumping to the group end. For example, changed = 0x10 masks to 16 and
        // may skip, while 0x11 masks to 17 and always composes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is decoded only while tracing is active, and traceEventEnd at the end of
        // render sits behind the same check.
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1, os)
            traceEventStart(-2034302673, changed, -1, (os[0] as String).intern())
        }
        val outerModifier = PaddingModifiers.padding(SizeModifiers.fill(UiModifier.DEFAULT), Dimensions.dp(15.0f), 0.0f, 2)
        val currentState = state
        val screen = function

        // Outer column
        composer.startReplaceableGroup(-483455358)
        // This is a column measure policy with top arrangement and start alignment; the group keys
        // opened here are closed in reverse order at the end of render.
        val outerPolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val outerKeyHash = CompositionHelpers.currentKeyHash(composer)
        val outerLocalMap = composer.currentCompositionLocalMap
        val outerFactory = UiNode.FACTORY.nodeConstructor()
        val outerMaterializer = LayoutHelpers.materializerOf(outerModifier)
        // Node creation below needs an Applier, so the failure helper runs before any node is
        // touched.
        if (composer.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new layout node is created; on recomposition the existing node at
        // this position is reused.
        if (composer.inserting) {
            composer.createNode(outerFactory)
        } else {
            composer.useNode()
        }
        val outerUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(outerUpdater, outerPolicy, UiNode.FACTORY.setMeasurePolicy())
        NodeUpdater.set(outerUpdater, outerLocalMap, UiNode.FACTORY.setLocalMap())
        val outerSetKeyHash = UiNode.FACTORY.setKeyHash()
        // The key hash is written only on insert or when it differs from the remembered one, so
        // recomposition with an unchanged hash skips this node update.
        if (outerUpdater.inserting || outerUpdater.rememberedValue() != outerKeyHash) {
            outerUpdater.updateRememberedValue(outerKeyHash)
            outerUpdater.apply(outerKeyHash, outerSetKeyHash)
        }
        // This applies the modifier's content to the node just set up. Everything composed after
        // the following group start becomes a child of this column.
        outerMaterializer.invoke(UpdaterBox.box(UpdaterBox.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // Rounded card column
        val cardModifier = BackgroundModifiers.background(
            ClipModifiers.clip(
                PaddingModifiers.padding(
                    LayerModifiers.layer(SizeModifiers.fill(UiModifier.DEFAULT), 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                    Dimensions.dp(5.0f), 0.0f, 2
                ),
                Shapes.rounded(Dimensions.dp(10.0f))
            ),
            ThemePalette.colorsOf(AppTheme.INSTANCE, composer, AppTheme.STABILITY).backgroundColor()
        )
        // The card column repeats the outer column's group and node sequence. Its modifier layers,
        // pads by 5 dp, clips to a 10 dp rounded shape and then paints the theme background, so
        // the background stays inside the clipped shape.
        composer.startReplaceableGroup(-483455358)
        val cardPolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val cardKeyHash = CompositionHelpers.currentKeyHash(composer)
        val cardLocalMap = composer.currentCompositionLocalMap
        val cardFactory = UiNode.FACTORY.nodeConstructor()
        val cardMaterializer = LayoutHelpers.materializerOf(cardModifier)
        if (composer.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(cardFactory)
        } else {
            composer.useNode()
        }
        val cardUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(cardUpdater, cardPolicy, UiNode.FACTORY.setMeasurePolicy())
        NodeUpdater.set(cardUpdater, cardLocalMap, UiNode.FACTORY.setLocalMap())
        val cardSetKeyHash = UiNode.FACTORY.setKeyHash()
        if (cardUpdater.inserting || cardUpdater.rememberedValue() != cardKeyHash) {
            cardUpdater.updateRememberedValue(cardKeyHash)
            cardUpdater.apply(cardKeyHash, cardSetKeyHash)
        }
        cardMaterializer.invoke(UpdaterBox.box(UpdaterBox.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // List column
        val listModifier = PaddingModifiers.padding(SizeModifiers.fill(UiModifier.DEFAULT), Dimensions.dp(10.0f), 0.0f, 2)
        // The list column centers its children vertically and passes 6 as its changed flags, where
        // the two outer columns pass 0.
        val listArrangement = Arrangements.INSTANCE.centered() as Arrangements.VerticalArrangement
        composer.startReplaceableGroup(-483455358)
        val listPolicy = ColumnLayout.measurePolicy(listArrangement, Alignments.INSTANCE.start(), composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val listKeyHash = CompositionHelpers.currentKeyHash(composer)
        val listLocalMap = composer.currentCompositionLocalMap
        val listFactory = UiNode.FACTORY.nodeConstructor()
        val listMaterializer = LayoutHelpers.materializerOf(listModifier)
        if (composer.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(listFactory)
        } else {
            composer.useNode()
        }
        val listUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(listUpdater, listPolicy, UiNode.FACTORY.setMeasurePolicy())
        NodeUpdater.set(listUpdater, listLocalMap, UiNode.FACTORY.setLocalMap())
        val listSetKeyHash = UiNode.FACTORY.setKeyHash()
        if (listUpdater.inserting || listUpdater.rememberedValue() != listKeyHash) {
            listUpdater.updateRememberedValue(listKeyHash)
            listUpdater.apply(listKeyHash, listSetKeyHash)
        }
        listMaterializer.invoke(UpdaterBox.box(UpdaterBox.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // With zero elements, only these two separators are emitted inside the list column.
        ListDecorations.separator(composer, 0)
        // Rows are composed in their own group, so their number can change between compositions.
        composer.startReplaceableGroup(930454812)
        (currentState as AccountTransferMoneyViewModel.SearchState.Shown).elements.forEachIndexed { index, element ->
            val model = element as BeneficiariesAccountModel
            // Each row receives its index and a flag that is false only where the index equals the
            // current value read from the screen's account list model; that value is re-read for
            // every row. It also receives the wrapped model, the account icon, a flag set when the
            // alias is non-empty, and three actions bound to the screen and model. The state must
            // be Shown and each element a BeneficiariesAccountModel, or the casts throw.
            AccountRows.accountRow(
                index,
                index != (((Dispatcher.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ModelHandle) as AccountListModel).indexState().current() as Number).toInt(),
                true,
                SelectableItem(model, null, false, null, false, 30),
                ro.fenbeto.pay.R.drawable.ic_account,
                model.alias.length > 0,
                BeneficiaryAccountSelectAction(screen, model),
                BeneficiaryAccountEditAction(screen, model),
                BeneficiaryAccountDeleteAction(screen, model),
                null,
                null,
                composer,
                (SelectableItem.STABILITY or BeneficiariesAccountModel.`$stable`) shl 9 or 0x180,
                0,
                1536
            )
        }
        // Closing calls mirror the openings, innermost first: the rows group, then the list's
        // 2058660585 group, node, -1323940314 and -483455358 groups. The same four follow for the
        // card, then for the outer column; any mismatch unbalances the composer's groups.
        composer.endReplaceableGroup()
        ListDecorations.separator(composer, 0)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes one character through the reflectively resolved decoder
    private fun decodeChar(l: Long, l1: Long, l2: Long): Char {
        // The Method is looked up once per key and cached, so later calls skip the class load and
        // lookup; it is invoked statically with a null receiver.
        try {
            var method = ReflectionRegistry.methodCache.get(-1783642377)
            if (method == null) {
                method = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                ReflectionRegistry.methodCache.put(-1783642377, method)
            }
            return (method as Method).invoke(null, l, l1, l2) as Char
        } catch (e: Throwable) {
            // Reflection wraps the target's exception, so its cause is rethrown when present,
            // otherwise the caught throwable itself.
            throw e.cause ?: e
        }
    }

    // Advances the decoder state through the reflectively resolved step
    private fun decodeStep(data: StringDecoderState) {
        // This uses the same caching as decodeChar under its own key, for a static method taking
        // two object arguments; the state object is passed as both.
        try {
            var method = ReflectionRegistry.methodCache.get(-551961777)
            if (method == null) {
                method = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionRegistry.methodCache.put(-551961777, method)
            }
            (method as Method).invoke(null, data, data)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * This value is used twice: XORed with a fixed constant to seed prepare, and passed as the
     * third argument of every decodeChar call.
     */
    private val sequenceIndex = -4337737716855012677L

    // Decodes an encoded string and stores it in os[0]
    private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
        val data = StringDecoderState()
        // prepare builds the working array from the seed, cs and i. Its first four characters act
        // as a repeating key and are left out of the result.
        val cs1 = StringDecoderState.prepare(
            sequenceIndex xor 0xc2633718d77256e4uL.toLong(),
            cs,
            i
        )
        data.index = 4
        // Nothing in this loop changes data.index except decodeStep, which the loop relies on to
        // advance it. The offset counts from the first payload character. Index 4 uses key cs1[0]
        // with offset 0, index 7 uses cs1[3] with offset 3, and index 8 wraps back to cs1[0] with
        // offset 4.
        while (data.index < cs1.size) {
            data.offset = data.index - 4
            cs1[data.index] = decodeChar(cs1[data.index].code.toLong() xor cs1[data.index % 4].code.toLong(), data.offset.toLong(), sequenceIndex)
            decodeStep(data)
        }
        // The string skips the four leading key characters and holds the size - 4 decoded ones.
        os[0] = String(cs1, 4, cs1.size - 4)
    }
}
