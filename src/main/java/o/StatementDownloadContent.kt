/*
 * Draws a full-width, padded, clickable row with a statement icon and a download label, but only
 * when the account holder is not empty and there is more than one statement. Invoking the object
 * just forwards to render. render follows the composer's protocol: it skips when allowed, wraps
 * its work in trace events while tracing is on, and emits a reusable layout node whose measure
 * policy, locals and key hash are set through an updater. Tapping the row runs a PdfRequestAction
 * built from the same constructor values. The companion builds the trace name from a char array
 * through methods loaded by reflection and cached under integer keys.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsModel
import ro.fenbeto.businessmodel.account_statements.model.PdfStatementDataModel
import ro.fenbeto.pay.R

/**
 * Only the size of statements is read here; accountHolder is checked for emptiness and then passed
 * on with the other values.
 */
internal class StatementDownloadContent(
    private val accountHolder: StateHolder<AccountStatementsModel>,
    private val statements: List<PdfStatementDataModel>,
    private val yearText: String,
    private val firstItems: List<String>,
    private val secondItems: List<String>,
    private val fragment: AccountStatementsScreen,
    private val label: String,
    private val subtitle: String,
    private val showError: Boolean,
) : (ContentScope, Composer, Int) -> Unit {

    override operator fun invoke(
        it: ContentScope,
        composer: Composer,
        i: Int,
    ) {
        render(it, composer, i)
    }

    fun render(
        it: ContentScope,
        composer: Composer,
        i: Int
    ) {
        // Skips when the inputs are unchanged and the composer allows skipping
        if ((i and 81) != 16 || !composer.skipping) {
            // The trace name is built only while tracing is active, and decode writes it into the
            // one-slot array.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 13693, traceName)
                traceEventStart(1409961416, i, -1, (traceName[0] as String).intern())
            }
            // If the holder is empty or there are zero or one statements, nothing is emitted, but
            // the trace start and end still pair up.
            if (!accountHolder.isEmpty() && statements.size > 1) {
                SectionDivider.render(composer, 0)
                // The modifier fills the width, pads by 20 dp, then attaches PdfRequestAction as
                // the click handler, so each tap builds a new request from the captured values.
                val documentDescription = ClickModifiers.withClick(
                    PaddingModifiers.padding(
                        SizeModifiers.fillWidth(UiModifier.EMPTY),
                        DpValues.of(20.0f)
                    ),
                    false,
                    PdfRequestAction(
                        yearText = yearText,
                        firstItems = firstItems,
                        secondItems = secondItems,
                        fragment = fragment,
                        label = label,
                        subtitle = subtitle,
                        accountHolder = accountHolder,
                        showError = showError
                    ),
                    7
                )
                // Row layout holding the statement icon and the download label
                val alignment = LayoutAlignment.DEFAULTS.vertical()
                val arrangement = Arrangements.INSTANCE.horizontal()
                // This group, the next one and the group around the row's children close in
                // reverse order at the end of this block, and endNode closes the reusable node
                // between them; any mismatch breaks the composer's group bookkeeping.
                composer.startReplaceableGroup(693286680)
                val measurePolicy = RowMeasurePolicies.create(arrangement, alignment, composer, 54)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = NodeSupport.compositeKeyHash(composer)
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val factory = UiNode.OPERATIONS.factory()
                val content = ModifierMaterializer.materialize(documentDescription)
                // invalidApplier is called when the composer's applier is not an Applier, before
                // any node work starts.
                if (composer.applier !is Applier<*>) {
                    NodeSupport.invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new node comes from the factory; on recomposition the
                // node already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = NodeUpdater.create(composer)
                NodeUpdater.set(updater, measurePolicy, UiNode.OPERATIONS.setMeasurePolicy())
                NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.OPERATIONS.setLocals())
                val setKeyHash = UiNode.OPERATIONS.setKeyHash()
                // The key hash is written only when inserting or when it differs from the
                // remembered value, so an unchanged recomposition skips this setter.
                if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setKeyHash)
                }
                // The materialized modifier is applied through a skippable updater before any
                // children are composed.
                content.invoke(
                    SkippableNodeUpdater.wrap(SkippableNodeUpdater.create(composer)),
                    composer,
                    0
                )
                composer.startReplaceableGroup(2058660585)
                val rowScope = RowScopes.INSTANCE
                // The icon is emitted before the label, so the row places them in that order.
                ImageComponent.render(
                    Painters.fromResource(R.drawable.ic_statement, composer, 0),
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    124
                )
                TextComponent.render(
                    StringResources.getString(R.string.account_statement_download_button),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    AppTextStyles.defaultStyle(),
                    composer,
                    0,
                    3072,
                    57342
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Jumping to the group end moves past this whole group without emitting anything.
            composer.skipToGroupEnd()
        }
    }

    private companion object {
        /**
         * decode XORs this with a second constant to form the mask applied to every transformed
         * value.
         */
        private const val CIPHER_KEY = -7466512708123673669L

        // Decodes an encrypted char array through the cipher runtime and stores the text in out[0]
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // One state object carries the key and the loop index; both loops depend on advance to
            // move the index and never increment it themselves.
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                values[position] = transform(c, state) xor (CIPHER_KEY xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            // The second pass keeps only the low 16 bits of each value, so any upper bits are
            // dropped.
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(decoded)
        }

        /**
         * Looks the method up once under its integer key, then calls it statically with the char
         * code and the state in both object slots. Reflection wraps errors thrown inside the
         * target, so the cause is rethrown when there is one.
         */
        private fun transform(c: Char, state: CipherState): Long {
            try {
                var method = CipherRuntime.methodCache[1402162071]
                if (method == null) {
                    method = (CipherRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    CipherRuntime.methodCache[1402162071] = method
                }
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same cache-then-invoke pattern as transform, passing the state in both slots
         * and returning nothing.
         */
        private fun advance(state: CipherState) {
            try {
                var method = CipherRuntime.methodCache[-1754542114]
                if (method == null) {
                    method = (CipherRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    CipherRuntime.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
