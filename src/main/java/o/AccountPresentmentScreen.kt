/*
 * Renders the account presentment screen and its account pager with Jetpack Compose, and turns
 * view-model navigation effects into navigator calls. AccountPresentmentScreen.Content gives a
 * Hilt view model to the screen content, along with a callback into onNavigation, which fills a
 * destination's argument bundle and navigates. The top-level composables follow the Compose
 * compiler's calling convention. Each opens a restart group, may skip when its changed flags
 * report unchanged inputs, emits a column layout, and registers a restart lambda that re-enters
 * through a public wrapper. accountsScreenContent wraps accountsPagerContent in a state container,
 * and the pager content shows either the pager with the own-account card and attached cards or one
 * of two empty layouts. Trace names and bundle keys come from in-file decoders that call helpers
 * through cached reflection, and several functions rewrite file-level counters as they run.
 */
package o

import app.PainterResources
import app.ImageComposables
import app.Padding
import ro.fenbeto.commons.components.ScreenContent
import app.NavigationActions
import app.ScopeHolder
import ui.Shapes

import common.AccountPresentmentContract
import shared.Destination
import app.ObservableValue
import common.RuntimeLookup

import shared.Navigator
import shared.ParcelableMapper

import domain.AccountItem
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.AccountPresentmentViewModel
import java.io.Serializable
import java.lang.reflect.Method
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ro.fenbeto.pay.R
import app.NavigationHost

/**
 * Screen that hosts the account presentment content and carries out its navigation effects against
 * the Navigator passed in at construction. onNavigation casts that object to NavigationHost, so
 * the injected Navigator must also implement that type or every navigation effect fails with
 * ClassCastException.
 */
class AccountPresentmentScreen(private val dao: Navigator) : NavigationScreen() {
    override fun options(): List<ScreenOption> = screenOptions

    /**
     * Stored at construction, so options() returns this same single-element list holding
     * ScreenOption.DEFAULT on every call.
     */
    private val screenOptions: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        // Nothing remembers this object, so a new AccountPresentmentContent is built on every
        // recomposition of Content. The type arguments bind it to the presentment state and to the
        // contract's intents, effects and navigation effects, which is what lets the callback
        // below receive the Navigation subtype directly.
        val response: ScreenContent<AccountPresentmentState, AccountPresentmentContract.Intent, AccountPresentmentContract.Effect, AccountPresentmentContract.Effect.Navigation> = AccountPresentmentContent()

        // hiltViewModel resolves the view model from the current ViewModelStoreOwner, so
        // recompositions under the same owner receive the same instance rather than a fresh one.
        val viewModel = hiltViewModel<AccountPresentmentViewModel>()

        // The lambda forwards each navigation effect the content reports to onNavigation.
        response.Render(viewModel, { onNavigation(it) })
    }

    companion object {
        /**
         * Passed unchanged as the second argument of the reflected per-character helper that
         * decode calls for every character.
         */
        private const val DECRYPT_KEY = 661538596
        /**
         * Read by methodName, which adds these bytes to a running value. With offset 0 the first
         * read is index 4, because position starts at 3 and is incremented before each read.
         */
        private val NAME_BYTES = byteArrayOf()

        // Decodes an obfuscated string and returns it interned.
        private fun text(reverse: Boolean, shift: Int, input: CharArray, length: Int, offset: Int): String {
            // Single-slot array used as an output parameter: decode writes the finished String
            // into out[0], and this function casts it back.
            val out = arrayOfNulls<Any>(1)
            decode(reverse, shift, input, length, offset, out)
            // intern returns the JVM's pooled instance, so every caller that decodes the same text
            // receives one shared String object.
            return (out[0] as String).intern()
        }

        // Steps the decoder state through the reflected helper.
        private fun advance(state: DecryptState) {
            try {
                // The Method is resolved once and kept in ReflectionCache.methods under this fixed
                // key. Later calls skip class loading and lookup, and the target is static, so it
                // is invoked with a null receiver.
                var method = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException,
                // so rethrowing the cause surfaces the helper's own exception. Failures that carry
                // no cause are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Shifts each character, rotates the result by [shift] and optionally reverses it; the result goes to out[0].
        private fun decode(reverse: Boolean, shift: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // DecryptState carries the loop index, the current character and the rotation amount.
            // It is also the object the reflected advance helper receives, which is why the index
            // lives there rather than in a local.
            val state = DecryptState()
            val chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself; the loop only progresses because
            // advance(state) at the end of each pass changes it. Removing or reordering that call
            // stalls the loop.
            while (state.index < length) {
                state.current = input[state.index]
                // First step for each character is to add offset to its code: 'a' (97) with offset
                // 3 becomes 100 before the reflected helper sees it.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val c = chars[position]
                val value = try {
                    // Second step: the cached helper maps the shifted code together with
                    // DECRYPT_KEY to the final character. Its method name is built by methodName
                    // only on the first lookup.
                    var method = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, nameOut)
                        method = (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, c.code, DECRYPT_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Overwrites the shifted value in place, so once the loop ends, chars holds only
                // fully transformed characters.
                chars[position] = value
                advance(state)
            }
            // Rotates the array left by shift. For "ABCDE" with shift 2, the first copy puts "AB"
            // at positions 3 and 4 and the second moves "CDE" to the front, giving "CDEAB". A
            // shift larger than length makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                // A full copy is needed because each of the two later copies reads positions that
                // the other one overwrites in chars.
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result: CharArray
            // Reversal reads from the end: for length 3, result[0] takes chars[2] and result[2]
            // takes chars[0]. Like the first loop, it relies on advance(state) to move the index.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
            } else {
                result = chars
            }
            // The String constructor copies the char array, so the published value does not share
            // storage with result.
            out[0] = String(result)
        }

        // Builds a reflected method name from NAME_BYTES; the result goes to out[0].
        private fun methodName(offset: Short, lengthSeed: Byte, base: Short, out: Array<Any?>) {
            // The running value is seeded from base, and each later byte is the previous one plus
            // the next source byte, so the name is a prefix sum over NAME_BYTES.
            var value = base * 4 + 122
            // Name length shrinks as lengthSeed grows: lengthSeed 0 gives one byte and -2 gives
            // five. A length below one makes the allocation or the first store throw.
            val length = 1 - lengthSeed * 2
            val source = NAME_BYTES
            var position = 3 - offset * 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // The end test comes after the store, so the source is read only for bytes after
                // the first, and a one-byte name touches no source entry.
                if (next == length) {
                    // Each byte is masked with 0xff before widening, so bytes above 127 become
                    // chars 128 to 255 rather than negative codes.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += source[position]
                index = next
            }
        }
    }

    /**
     * Each branch resolves the host through navigator(), casts it to NavigationHost, and ends in
     * exactly one NavigationActions call.
     */
    private fun onNavigation(step: AccountPresentmentContract.Effect.Navigation) {
        when (step) {
            is AccountPresentmentContract.Effect.Navigation.Back -> {
                // Back carries no arguments; it only navigates back through the host.
                NavigationActions.navigateBack(navigator() as NavigationHost)
            }
            is AccountPresentmentContract.Effect.Navigation.OpenWithItem -> {
                val host = navigator() as NavigationHost
                // ItemDestination is referenced as an object, so assigning arguments replaces
                // whatever bundle a previous navigation left on the same shared instance.
                val destination: Destination = ItemDestination
                // The account item is converted with ParcelableMapper before it goes into the new
                // bundle under the first decoded key.
                destination.arguments = bundleOf(Pair(text(true, 8, charArrayOf(), 13, 109), ParcelableMapper.toParcelable(step.item)))
                // Reads back the bundle just assigned, so the serializable entry below is added to
                // that same bundle before navigating.
                val arguments = destination.arguments
                // The details value must implement Serializable; anything else fails here with
                // ClassCastException before navigation starts.
                val details = step.details as Serializable
                // The OpenWithData branch uses the same decoding arguments for its serializable
                // key.
                arguments.putSerializable(text(true, 9, charArrayOf(), 17, 106), details)
                NavigationActions.navigate(host, destination)
            }
            is AccountPresentmentContract.Effect.Navigation.OpenFlow -> {
                val host = navigator() as NavigationHost
                val destination: Destination = FlowDestination
                // Both the key and the value of the single entry are decoded constants; this
                // branch passes no data from the effect itself.
                destination.arguments = bundleOf(Pair(text(true, 22, charArrayOf(), 29, 108), text(false, 10, charArrayOf(), 17, 78)))
                NavigationActions.navigate(host, destination)
            }
            is AccountPresentmentContract.Effect.Navigation.OpenWithData -> {
                val host = navigator() as NavigationHost
                val destination: Destination = DataDestination
                destination.arguments = bundleOf(Pair(text(true, 12, charArrayOf(), 21, 109), text(true, 2, charArrayOf(), 3, 81)))
                val arguments = destination.arguments
                // The same Serializable precondition applies here as to the details in the item
                // branch.
                val data = step.data as Serializable
                arguments.putSerializable(text(true, 9, charArrayOf(), 17, 106), data)
                NavigationActions.navigate(host, destination)
            }
        }
    }

    /**
     * Returns the constructor-supplied Navigator; every branch of onNavigation obtains its host
     * through this accessor.
     */
    fun navigator(): Navigator {
        return dao
    }
}


private val keyBytes: ByteArray? = byteArrayOf()
private val keyOffset = 79
/**
 * Rewritten by the decoders below as (other counter + constant) % 128. Because they start at 0 and
 * 1 and the constants are positive, both stay in 0..127.
 */
private var cipherCounterA = 0
private var cipherCounterB = 1
/**
 * Shared by the composables in this file, which rewrite them with the same modulo-128 step
 * pattern. They hold no UI state and are not used for layout.
 */
private var flowCounterA = 0
private var flowCounterB = 1
private val blockKeys: IntArray? = intArrayOf()
private val streamMaskLong = 9091969481185780490L
private val streamMaskInt = 1657103114
private val streamMaskChar = '\uc6d1'

// Rethrows the cause of a failed reflective call, or the failure itself.
private fun rethrowCause(e: Throwable): Nothing {
    // Declared as returning Nothing, so the reflective wrappers can end a catch block with this
    // call and still satisfy their Int or Char return type.
    val cause = e.cause
    if (cause != null) {
        throw cause
    }
    throw e
}

/**
 * Shared body of the empty-accounts layout, with its composable parameters packed into args. It
 * picks title and subtitle resources from the flow and canOpenAccount, then lays out an
 * illustration and two centered texts in a column.
 */
fun emptyAccountsContent(args: Array<Any?>, key1: Int, key2: Int, key3: Int): Any? {
    val selector = key1 * 303 + key2 * -301 +
        ((key1.inv() or key3.inv() or key2).inv() or (key1 or key2 or key3).inv()) * -302 +
        (key1.inv() or key2 or key3).inv() * -604 +
        ((key2.inv() or key1).inv() or (key2 or key3).inv()) * 302
    // The casts fix the array layout as flow, canOpenAccount, Composer, then changed. Both
    // emptyAccountsState and accountsPagerContent build args in this order, and a wrong type fails
    // with ClassCastException.
    val flow = args[0] as AccountFlow
    val canOpenAccount = args[1] as Boolean
    val composer = args[2] as Composer
    val changed = (args[3] as Number).toInt()
    // The group key must stay the same across compositions. The restart group opened here is
    // closed by endRestartGroup at the end, whether or not the body was skipped.
    val composer1 = composer.startRestartGroup(1723419107)
    // Bits 1 to 3 of changed describe flow. When they are zero, the value is compared against the
    // slot table, setting 4 if it changed and 2 if it is the same.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer1.changed(flow)) 4 else 2) or changed
    } else {
        changed
    }
    // Bits 4 to 6 carry canOpenAccount in the same way, with 32 for changed and 16 for same.
    if ((changed and 0x70) == 0) {
        val flag: Int
        if (composer1.changed(canOpenAccount)) {
            flag = 32
            flowCounterB = (flowCounterA + 67) % 128
        } else {
            flag = 16
        }
        dirty = flag or dirty
    }
    // Skips only when both parameters report same and the force bit is clear. With changed 0 and
    // neither value changed, dirty becomes 2 or 16 = 18, and 18 and 0x5b is 18, so the body is
    // skipped.
    if ((dirty and 0x5b) == 18 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        // The trace name is decoded only while a trace is active, so ordinary composition does no
        // decoding here.
        if (isTraceInProgress()) {
            flowCounterB = (flowCounterA + 45) % 128
            val name = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), 93, name)
            traceEventStart(1723419107, dirty, -1, (name[0] as String).intern())
        }
        val subtitle: String
        val title: String
        // With canOpenAccount true, both texts depend on the flow; otherwise a fixed empty-list
        // title is used together with an empty subtitle.
        if (canOpenAccount) {
            flowCounterA = (flowCounterB + 117) % 128
            // Each branch gets its own replaceable group key, so the slot table keeps the
            // string-resource slots of different branches apart when the flow changes.
            composer1.startReplaceableGroup(999396280)
            when (flow) {
                AccountFlow.SEND_P2P_FLOW, AccountFlow.ADD_ACCOUNT_FROM_CARD_IBAN_TRANSFER_RON -> {
                    composer1.startReplaceableGroup(999396453)
                    title = StringResources.stringResource(R.string.open_account_no_ron_account_title, composer1, 0)
                    composer1.endReplaceableGroup()
                }
                else -> {
                    flowCounterB = (flowCounterA + 69) % 128
                    composer1.startReplaceableGroup(999396549)
                    title = StringResources.stringResource(R.string.open_account_in_ron_title, composer1, 0)
                    composer1.endReplaceableGroup()
                }
            }
            // The subtitle test uses ordinals 0 and 5 rather than constant names, so it depends on
            // the declaration order of AccountFlow, while the title test above names its two
            // constants directly.
            when (flow.ordinal) {
                0, 5 -> {
                    composer1.startReplaceableGroup(999396784)
                    subtitle = StringResources.stringResource(R.string.open_account_no_ron_account_subtitle, composer1, 0)
                    composer1.endReplaceableGroup()
                }
                else -> {
                    composer1.startReplaceableGroup(999396883)
                    subtitle = StringResources.stringResource(R.string.open_account_in_ron_subtitle, composer1, 0)
                    composer1.endReplaceableGroup()
                }
            }
            composer1.endReplaceableGroup()
        } else {
            composer1.startReplaceableGroup(999396958)
            title = StringResources.stringResource(R.string.account_presentment_empty_accounts_list_title, composer1, 0)
            composer1.endReplaceableGroup()
            subtitle = ""
        }
        val columnModifier = SizeModifiers.fillMaxWidth(
            Padding.paddingSymmetric(UiModifier.Default, Dimensions.dp(20.0f), 0.0f, 2)
        )
        val horizontalAlignment = LayoutAlignment.Horizontal.centerHorizontally()
        // Opens the outer group of the column layout. It and the group opened next are closed by
        // the last two endReplaceableGroup calls, so starts and ends must stay balanced.
        composer1.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Vertical.top(), horizontalAlignment, composer1, 48)
        composer1.startReplaceableGroup(-1323940314)
        // The composite key hash and composition locals are read before the node is emitted,
        // because they are written into that node right after.
        val compositeKeyHash = CompositionHelpers.currentCompositeKeyHash(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val factory = UiNode.Factory.nodeConstructor()
        val layoutContent = LayoutMaterializer.materializerOf(columnModifier)
        if (composer1.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composer1.startReusableNode()
        // On first composition a new layout node is created from the factory; on later passes the
        // existing node at this position is reused.
        if (composer1.inserting) {
            composer1.createNode(factory)
        } else {
            composer1.useNode()
        }
        val updaterComposer = NodeUpdater.of(composer1)
        NodeUpdater.set(updaterComposer, measurePolicy, UiNode.Factory.setMeasurePolicy())
        NodeUpdater.set(updaterComposer, localMap, UiNode.Factory.setCompositionLocals())
        val setKeyHash = UiNode.Factory.setCompositeKeyHash()
        // The key hash is written only for a new node or when it differs from the remembered one,
        // which avoids repeating the update on each recomposition.
        if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
            updaterComposer.updateRememberedValue(compositeKeyHash)
            updaterComposer.apply(compositeKeyHash, setKeyHash)
            flowCounterB = (flowCounterA + 123) % 128
        }
        // Runs the content lambda materialized from the column modifier with a skippable updater,
        // which attaches that modifier to the node.
        layoutContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
        // Group around the column's children; everything emitted below, up to its matching end,
        // belongs to the column.
        composer1.startReplaceableGroup(2058660585)
        // Aligning through the column scope centers the image horizontally as a per-child setting.
        val imageModifier = (ColumnScopeHolder.instance as ColumnContentScope).align(
            Padding.paddingEdges(UiModifier.Default, 0.0f, Dimensions.dp(67.0f), 0.0f, Dimensions.dp(20.0f), 5),
            LayoutAlignment.Horizontal.centerHorizontally()
        )
        ImageComposables.image(
            PainterResources.painterResource(R.drawable.ic_empty_accounts_list_illustration, composer1, 0),
            null, imageModifier, LayoutAlignment.Horizontal.center(), null, 0.0f, null, composer1, 3128, 112
        )
        val titleModifier = Padding.paddingEdges(UiModifier.Default, 0.0f, 0.0f, 0.0f, Dimensions.dp(20.0f), 7)
        val titleStyle = AppTypography.titleStyle()
        val titleAlign = TextAlignment.Companion.center()
        // Colors come from the theme composition locals and are resolved to a packed Long color
        // for the text call.
        val titleColors = AppThemeAccess.currentColors(ThemeLocals.colors, composer1, ThemeLocals.flags)
        TextComposables.text(
            title, titleModifier,
            AppColors.resolve(arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)) as Long,
            0L, null, null, null, 0L, null, TextAlignment.box(titleAlign), 0L, 0, false, 0, 0, null, titleStyle,
            composer1, 48, 0, 65016
        )
        Spacers.spacerSmall(composer1, 0)
        val subtitleModifier = Padding.paddingEdges(UiModifier.Default, 0.0f, 0.0f, 0.0f, Dimensions.dp(68.0f), 7)
        val subtitleStyle = AppTypography.bodyStyle()
        val subtitleAlign = TextAlignment.Companion.center()
        val subtitleColors = AppThemeAccess.currentColors(ThemeLocals.colors, composer1, ThemeLocals.flags)
        TextComposables.text(
            subtitle, subtitleModifier,
            AppColors.resolve(arrayOf<Any?>(subtitleColors), 333131969, -333131966, System.identityHashCode(subtitleColors)) as Long,
            0L, null, null, null, 0L, null, TextAlignment.box(subtitleAlign), 0L, 0, false, 0, 0, null, subtitleStyle,
            composer1, 48, 0, 65016
        )
        // Closes the children group, the node, then the two layout groups, mirroring the order
        // they were opened. Any added start call needs its end in the matching position.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // The restart lambda re-enters through emptyAccountsState with bit 0 set, which forces this
    // group to recompose. For changed 18, it passes 19 through ChangedFlags.update.
    composer1.endRestartGroup()?.updateScope { composer2, _ ->
        emptyAccountsState(flow, canOpenAccount, composer2, ChangedFlags.update(changed or 1))
    }
    // Both callers discard this null.
    return null
}

/**
 * Public entry for the accounts area. accountsScreenContent also registers it as its restart
 * lambda, so recomposition runs the same path with updated flags.
 */
fun accountsScreen(
    accountsState: ObservableValue<List<AccountItem>>,
    selectedPage: Int,
    detailsState: ObservableValue<AccountDetails>,
    onEvent: (AccountsContract.Event) -> Unit,
    flow: AccountFlow,
    showOpenAccountPrompt: Boolean,
    canOpenAccount: Boolean,
    composer: Composer,
    changed: Int
) {
    val counter = flowCounterA + 15
    flowCounterB = counter % 128
    if (counter % 2 != 0) {
        accountsScreenContent(accountsState, selectedPage, detailsState, onEvent, flow, showOpenAccountPrompt, canOpenAccount, composer, changed)
    } else {
        accountsScreenContent(accountsState, selectedPage, detailsState, onEvent, flow, showOpenAccountPrompt, canOpenAccount, composer, changed)
        throw NullPointerException()
    }
    flowCounterA = (flowCounterB + 75) % 128
}

/**
 * Entry used by AccountsPageContent. It is also the restart target of accountsPagerContent, so
 * both first composition and recomposition pass through it.
 */
fun accountsPagerSection(
    accountsState: ObservableValue<List<AccountItem>>,
    selectedPage: Int,
    detailsState: ObservableValue<AccountDetails>,
    onEvent: (AccountsContract.Event) -> Unit,
    flow: AccountFlow,
    showOpenAccountPrompt: Boolean,
    canOpenAccount: Boolean,
    composer: Composer,
    changed: Int
) {
    flowCounterA = (flowCounterB + 65) % 128
    accountsPagerContent(accountsState, selectedPage, detailsState, onEvent, flow, showOpenAccountPrompt, canOpenAccount, composer, changed)
    val counter = flowCounterA + 21
    flowCounterB = counter % 128
    if (counter % 2 == 0) {
        throw NullPointerException()
    }
}

// Decodes an obfuscated trace name from 32-bit blocks with a 16-round block cipher.
private fun decodeBlocks(blocks: IntArray, length: Int, out: Array<Any?>) {
    // Holds the two 32-bit halves and the block index, and is shared with the reflected helpers
    // that drive each round and step.
    val state = BlockCipherState()
    val chunk = CharArray(4)
    // Each input int yields two 16-bit chars, so the buffer holds blocks.size * 2 chars and is cut
    // to length at the end.
    val result = CharArray(blocks.size * 2)
    val keys = blockKeys
    val transformedKeys: IntArray?
    if (keys != null) {
        cipherCounterA = (cipherCounterB + 7) % 128
        transformedKeys = IntArray(keys.size)
        for (i in keys.indices) {
            cipherCounterB = (cipherCounterA + 109) % 128
            transformedKeys[i] = transformKey(keys[i])
        }
    } else {
        transformedKeys = keys
    }
    // roundKeys takes its size from the first pass and its contents from the second pass below.
    val roundKeys = IntArray(transformedKeys!!.size)
    var sourceKeys = blockKeys
    if (sourceKeys != null) {
        val copied = IntArray(sourceKeys.size)
        var i = 0
        while (i < sourceKeys.size) {
            val counter = cipherCounterB + 57
            cipherCounterA = counter % 128
            copied[i] = transformKey(sourceKeys[i])
            if (counter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            i++
        }
        sourceKeys = copied
    }
    // The rounds and the final whitening index roundKeys 0 to 17, so the key array needs at least
    // 18 entries.
    System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
    state.index = 0
    // Each iteration reads blocks[index + 1] and so consumes two ints; blocks must therefore have
    // an even size.
    while (state.index < blocks.size) {
        chunk[0] = (blocks[state.index] shr 16).toChar()
        chunk[1] = blocks[state.index].toChar()
        chunk[2] = (blocks[state.index + 1] shr 16).toChar()
        chunk[3] = blocks[state.index + 1].toChar()
        // Each int is split into high and low 16-bit chars and rejoined, giving left from the
        // first int and right from the second.
        state.left = (chunk[0].code shl 16) + chunk[1].code
        state.right = (chunk[2].code shl 16) + chunk[3].code
        BlockCipherState.prepare(roundKeys)
        // Sixteen Feistel rounds. In each, left is XORed with the round key and fed through the
        // round function, mixRound derives the new right half from that result and the state, and
        // the old right becomes the new left.
        for (round in 0 until 16) {
            cipherCounterA = (cipherCounterB + 111) % 128
            state.left = state.left xor roundKeys[round]
            val mixed = BlockCipherState.round(state.left)
            val next = mixRound(state, mixed)
            state.left = state.right
            state.right = next
        }
        // Undoes the swap of the last round, then whitens the halves with keys 16 and 17, the two
        // entries the rounds do not use.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        // ushr shifts in zeros, so a negative half still yields its top 16 bits without sign
        // extension.
        chunk[0] = (state.left ushr 16).toChar()
        chunk[1] = state.left.toChar()
        chunk[2] = (state.right ushr 16).toChar()
        chunk[3] = state.right.toChar()
        BlockCipherState.prepare(roundKeys)
        // Four chars go to positions index*2 through index*2+3. Consecutive blocks land side by
        // side only if advanceBlock moves the index by two.
        result[state.index * 2] = chunk[0]
        result[state.index * 2 + 1] = chunk[1]
        result[state.index * 2 + 2] = chunk[2]
        result[state.index * 2 + 3] = chunk[3]
        advanceBlock(state)
        cipherCounterA = (cipherCounterB + 73) % 128
    }
    // length must not exceed blocks.size * 2, or this String constructor throws.
    val text = String(result, 0, length)
    cipherCounterA = (cipherCounterB + 43) % 128
    out[0] = text
}

/**
 * Maps one key through a reflected static (Int) -> Int method whose name decodeNameBytes builds on
 * first use. The Method is cached under a fixed key in RuntimeLookup.methodCache.
 */
private fun transformKey(key: Int): Int {
    try {
        var method = RuntimeLookup.methodCache.get(-1907295932)
        if (method == null) {
            val type = RuntimeLookup.loadClass('\u7705', 867, 40) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeNameBytes(0, 0, 0, name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            RuntimeLookup.methodCache.put(-1907295932, method)
        }
        return (method as Method).invoke(null, key) as Int
    } catch (e: Throwable) {
        rethrowCause(e)
    }
}

/**
 * Combines the round-function output with the cipher state through a reflected static method and
 * returns the next right half. The same state object fills three argument slots.
 */
private fun mixRound(state: BlockCipherState, mixed: Int): Int {
    try {
        var method = RuntimeLookup.methodCache.get(-1961624268)
        if (method == null) {
            method = (RuntimeLookup.loadClass('\u4bbe', 65, 17) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            RuntimeLookup.methodCache.put(-1961624268, method)
        }
        return (method as Method).invoke(null, state, mixed, state, state) as Int
    } catch (e: Throwable) {
        rethrowCause(e)
    }
}

/**
 * Moves the block-cipher state on through a reflected static method. decodeBlocks relies on it to
 * end its loop, because the loop never increments the index itself.
 */
private fun advanceBlock(state: BlockCipherState) {
    try {
        var method = RuntimeLookup.methodCache.get(1839068945)
        if (method == null) {
            method = (RuntimeLookup.loadClass('\u0000', 3321, 39) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            RuntimeLookup.methodCache.put(1839068945, method)
        }
        (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
        rethrowCause(e)
    }
}

// Decodes an obfuscated trace name with a keyed stream cipher.
private fun decodeStream(index: Int, seedChars: CharArray, mask: Char, source: CharArray, keyChars: CharArray, out: Array<Any?>) {
    // Works on copies of seedChars and keyChars, because both arrays are modified as characters
    // are produced.
    val state = StreamCipherState()
    val seed = CharArray(seedChars.size)
    val key = CharArray(keyChars.size)
    System.arraycopy(seedChars, 0, seed, 0, seed.size)
    System.arraycopy(keyChars, 0, key, 0, key.size)
    // The caller's mask goes into seed[0] and its index into key[2] before the loop, so keyChars
    // needs at least three entries.
    seed[0] = (seed[0].code xor mask.code).toChar()
    key[2] = (key[2].code + index.toChar().code).toChar()
    val length = source.size
    val result = CharArray(length)
    state.position = 0
    while (true) {
        // The exit test is at the top of the loop, so the result is published only after every
        // source position has an output char.
        if (state.position >= length) {
            val text = String(result)
            cipherCounterB = (cipherCounterA + 113) % 128
            out[0] = text
            return
        }
        // Reflected helpers choose, from the state, which key slot and which seed slot this
        // position uses.
        val keyIndex = streamKeyIndex(state)
        val seedIndex = streamSeedIndex(state)
        // seed[position % 4] cycles through the first four seed entries, so seedChars needs at
        // least four entries once the source reaches four chars.
        val seedValue = seed[state.position % 4].code * 32718
        val keyChar = key[keyIndex]
        streamStep(state, seedValue, keyChar.code)
        val nextSeed = seed[seedIndex].code * 32718
        val nextKeyChar = key[keyIndex]
        val decoded = streamChar(nextSeed, nextKeyChar.code)
        // Both tables are updated in place, so each output depends on all earlier positions;
        // decoding has to run over the whole source, in order.
        key[seedIndex] = decoded
        seed[seedIndex] = state.lastChar
        val streamMask = 0x7e2d2a1262c5630aL
        // The output char is the source char XOR the updated seed slot, further XORed with values
        // derived from the file's constant masks; only the low 16 bits survive the final toChar.
        result[state.position] = (
            (source[state.position].code xor seed[seedIndex].code).toLong()
                xor (streamMaskLong xor streamMask)
                xor (streamMaskInt.toLong() xor streamMask).toInt().toLong()
                xor (streamMaskChar.code.toLong() xor streamMask).toInt().toChar().code.toLong()
            ).toInt().toChar()
        state.position++
        cipherCounterB = (cipherCounterA + 37) % 128
    }
}

/**
 * Reflected (Any) -> Int helper that gives the key slot for the current position. Its name comes
 * from decodeNameBytes, and it is cached after the first lookup.
 */
private fun streamKeyIndex(state: StreamCipherState): Int {
    try {
        var method = RuntimeLookup.methodCache.get(-818761910)
        if (method == null) {
            val type = RuntimeLookup.loadClass('\uc39f', 589, 59) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeNameBytes(0, 0x0b, 0, name)
            method = type.getMethod(name[0] as String, Any::class.java)
            RuntimeLookup.methodCache.put(-818761910, method)
        }
        return (method as Method).invoke(null, state) as Int
    } catch (e: Throwable) {
        rethrowCause(e)
    }
}

/**
 * Reflected helper that gives the seed slot for the current position; it is looked up once and
 * then cached.
 */
private fun streamSeedIndex(state: StreamCipherState): Int {
    try {
        var method = RuntimeLookup.methodCache.get(-1356573093)
        if (method == null) {
            method = (RuntimeLookup.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
            RuntimeLookup.methodCache.put(-1356573093, method)
        }
        return (method as Method).invoke(null, state) as Int
    } catch (e: Throwable) {
        rethrowCause(e)
    }
}

/**
 * Advances the stream state with the current seed value and key char through a cached reflected
 * helper.
 */
private fun streamStep(state: StreamCipherState, seedValue: Int, keyChar: Int) {
    try {
        var method = RuntimeLookup.methodCache.get(1813657188)
        if (method == null) {
            method = (RuntimeLookup.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            RuntimeLookup.methodCache.put(1813657188, method)
        }
        (method as Method).invoke(null, state, seedValue, keyChar)
    } catch (e: Throwable) {
        rethrowCause(e)
    }
}

/**
 * Reflected (Int, Int) -> Char helper that produces the char decodeStream writes back into its key
 * table.
 */
private fun streamChar(seedValue: Int, keyChar: Int): Char {
    try {
        var method = RuntimeLookup.methodCache.get(-1139470247)
        if (method == null) {
            val type = RuntimeLookup.loadClass('\uf425', 1336, 16) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeNameBytes(0, 0x12, 0, name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            RuntimeLookup.methodCache.put(-1139470247, method)
        }
        return (method as Method).invoke(null, seedValue, keyChar) as Char
    } catch (e: Throwable) {
        rethrowCause(e)
    }
}

/**
 * Composes the accounts area inside StateContent with its default loading, error and empty slots.
 * There is no skip check here, so the body runs on every call.
 */
private fun accountsScreenContent(
    accountsState: ObservableValue<List<AccountItem>>,
    selectedPage: Int,
    detailsState: ObservableValue<AccountDetails>,
    onEvent: (AccountsContract.Event) -> Unit,
    flow: AccountFlow,
    showOpenAccountPrompt: Boolean,
    canOpenAccount: Boolean,
    composer: Composer,
    changed: Int
) {
    flowCounterA = (flowCounterB + 47) % 128
    // The group key matches the trace key, and the content slot below is keyed 1042263854, the
    // same key AccountsPageContent.content traces with.
    val composer1 = composer.startRestartGroup(1095311082)
    if (isTraceInProgress()) {
        val name = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 79, name)
        traceEventStart(1095311082, changed, -1, (name[0] as String).intern())
    }
    // accountsState decides which slot StateContent shows. The content slot holds
    // AccountsPageContent, which captures all the parameters and renders the pager section.
    StateContent.stateContent(
        accountsState,
        false,
        ComposableLambdas.composableLambda(
            composer1, 1042263854,
            AccountsPageContent(accountsState, selectedPage, detailsState, onEvent, flow, showOpenAccountPrompt, canOpenAccount)
        ),
        StateSlots.Default.loadingSlot(),
        StateSlots.Default.errorSlot(),
        StateSlots.Default.emptySlot(),
        composer1, 224696, 0
    )
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    // Restarts through accountsScreen with bit 0 forced, so changed 0 becomes 1.
    composer1.endRestartGroup()?.updateScope { composer2, _ ->
        accountsScreen(
            accountsState, selectedPage, detailsState, onEvent, flow, showOpenAccountPrompt, canOpenAccount,
            composer2, ChangedFlags.update(changed or 1)
        )
    }
    flowCounterB = (flowCounterA + 61) % 128
}

/**
 * Renders the pager for a non-empty account list with its effects and cards. For an empty list it
 * renders one of two empty layouts, chosen by showOpenAccountPrompt.
 */
private fun accountsPagerContent(
    accountsState: ObservableValue<List<AccountItem>>,
    selectedPage: Int,
    detailsState: ObservableValue<AccountDetails>,
    onEvent: (AccountsContract.Event) -> Unit,
    flow: AccountFlow,
    showOpenAccountPrompt: Boolean,
    canOpenAccount: Boolean,
    composer: Composer,
    changed: Int
) {
    val composer1 = composer.startRestartGroup(-1049489528)
    if (isTraceInProgress()) {
        flowCounterB = (flowCounterA + 87) % 128
        val name = arrayOfNulls<Any>(1)
        decodeStream(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), name)
        traceEventStart(-1049489528, changed, -1, (name[0] as String).intern())
        flowCounterB = (flowCounterA + 11) % 128
    }
    // The page count is a lambda that reads accountsState each time, so the pager follows changes
    // in list size without recreating its state. The initial page is 0.
    val pagerState = PagerStates.rememberPagerState(0, { accountsState.value().size }, composer1, 0, 3)
    composer1.startReplaceableGroup(926809936)
    // Remember pattern: the index state is created once at this position and read back from the
    // slot table afterwards. It starts at 0, not at selectedPage.
    var selectedValue = composer1.rememberedValue()
    if (selectedValue === Composer.Empty) {
        selectedValue = IntStates.mutableIntStateOf(0)
        composer1.updateRememberedValue(selectedValue)
    }
    val selectedIndex = selectedValue as MutableIntValue
    composer1.endReplaceableGroup()
    composer1.startReplaceableGroup(773894976)
    composer1.startReplaceableGroup(-492369756)
    // The coroutine scope is remembered the same way, wrapped in ScopeHolder, so the page
    // animation launched below always uses one scope tied to this composition.
    var scopeValue = composer1.rememberedValue()
    if (scopeValue === Composer.Empty) {
        val newScope: CoroutineScope = Effects.compositionScope(CoroutineContexts.empty as CoroutineContext, composer1)
        scopeValue = ScopeHolder(newScope)
        composer1.updateRememberedValue(scopeValue)
    }
    composer1.endReplaceableGroup()
    val coroutineScope = (scopeValue as ScopeHolder).scope()
    composer1.endReplaceableGroup()
    // The empty and non-empty lists open different groups, so switching between them replaces the
    // content rather than updating it.
    if (!accountsState.value().isEmpty()) {
        composer1.startReplaceableGroup(926810059)
        val selectedState = selectedIndex as MutableValue<Int>
        composer1.startReplaceableGroup(926810253)
        // onEvent is parameter 3, so its flags sit in bits 10 to 12. When those bits are 0,
        // eventFlags is 3072 and changedInstance decides. When they are 0x800 (changed), the
        // second test refreshes the handler. When they are 0x400 (same), eventFlags is 2048 and
        // the remembered handler is kept.
        val eventFlags = (changed and 0x1c00) xor 0xc00
        val refreshAction = (eventFlags > 2048 && composer1.changedInstance(onEvent)) || (changed and 0xc00) == 2048
        var actionValue = composer1.rememberedValue()
        // The action handler is rebuilt when onEvent may have changed. It ignores its String
        // argument and reports the currently selected index.
        if (refreshAction || actionValue === Composer.Empty) {
            val newAction: (String) -> Unit = { _ ->
                onEvent(AccountsContract.Event.DetailsAction(selectedIndex.currentValue()))
            }
            composer1.updateRememberedValue(newAction)
            actionValue = newAction
        }
        val onAction = actionValue as (String) -> Unit
        composer1.endReplaceableGroup()
        composer1.startReplaceableGroup(926810377)
        val refreshPageHandler = (eventFlags > 2048 && composer1.changedInstance(onEvent)) || (changed and 0xc00) == 2048
        var pageValue = composer1.rememberedValue()
        var createPageHandler = true
        // The page handler follows the same refresh rule; without a refresh, it is created only
        // while its slot is still empty.
        if (!refreshPageHandler) {
            val counter = flowCounterA + 1
            flowCounterB = counter % 128
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            createPageHandler = pageValue === Composer.Empty
        }
        if (createPageHandler) {
            val newPageHandler: (Int) -> Unit = { page ->
                onEvent(AccountsContract.Event.PageSelected(page))
            }
            composer1.updateRememberedValue(newPageHandler)
            pageValue = newPageHandler
        }
        val onPageSelected = pageValue as (Int) -> Unit
        composer1.endReplaceableGroup()
        val stateStable = ObservableValue.stable
        // Flags for accountsPager: changed shl 9 moves detailsState's bits 7 to 9 into bits 16 to
        // 18, its slot as the sixth argument. The remaining bits are fixed.
        AccountComposables.accountsPager(
            true, pagerState, accountsState, selectedState, false, detailsState, onAction, onPageSelected,
            composer1, ((stateStable or 8) shl 15) or 0xe06 or ((changed shl 9) and 0x70000), 16
        )
        // Keyed on selectedPage, so the pager animates to the newly selected page each time that
        // value changes. (changed shr 3) and 0xe moves selectedPage's bits 4 to 6 into the key's
        // slot.
        Effects.launchedEffect(
            selectedPage,
            { coroutineScope.launch { pagerState.animateScrollToPage(selectedPage) } },
            composer1, ((changed shr 3) and 0xe) or 0x40
        )
        // Reading currentPage makes the effect below restart, and send PageChanged, each time the
        // pager's current page changes.
        val currentPage = pagerState.currentPage()
        composer1.startReplaceableGroup(926810682)
        val refreshPageChange = (eventFlags > 2048 && composer1.changedInstance(onEvent)) || (changed and 0xc00) == 2048
        var pageChangeValue = composer1.rememberedValue()
        var createPageChange = true
        if (!refreshPageChange) {
            flowCounterA = (flowCounterB + 19) % 128
            createPageChange = pageChangeValue === Composer.Empty
        }
        if (createPageChange) {
            val newPageChange: suspend CoroutineScope.() -> Unit = {
                onEvent(AccountsContract.Event.PageChanged.instance)
            }
            pageChangeValue = newPageChange
            composer1.updateRememberedValue(pageChangeValue)
        }
        val pageChangeEffect = pageChangeValue as suspend CoroutineScope.() -> Unit
        composer1.endReplaceableGroup()
        Effects.launchedEffect(currentPage, pageChangeEffect, composer1, 64)
        Spacers.spacerMedium(composer1, 0)
        ownAccountInfoCard(composer1, 0)
        Spacers.spacerMedium(composer1, 0)
        // The card section indexes the list with selectedIndex, so that index must stay below the
        // list size or get throws.
        if (!accountsState.value().isEmpty() &&
            !accountsState.value().get(selectedIndex.currentValue()).cards().isEmpty()
        ) {
            flowCounterB = (flowCounterA + 61) % 128
            val cardsTitle = String.format(
                StringResources.stringResource(R.string.account_card_attached, composer1, 0), ""
            )
            SectionHeaders.sectionHeader(
                cardsTitle,
                Padding.paddingSymmetric(UiModifier.Default, Dimensions.dp(20.0f), 0.0f, 2),
                false, composer1, 48, 4
            )
            Spacers.spacerLarge(composer1, 0)
            // The cards come from the selected account, so changing the selection swaps the list
            // shown here.
            CardList.cardList(
                accountsState.value().get(selectedIndex.currentValue()).cards(), false, null, null, composer1, 8, 14
            )
            Spacers.spacerMedium(composer1, 0)
        }
        composer1.endReplaceableGroup()
    } else {
        composer1.startReplaceableGroup(926811512)
        if (showOpenAccountPrompt) {
            composer1.startReplaceableGroup(926811541)
            // Repacks flags for emptyAccountsContent: flow's bits 13 to 15 move to bits 1 to 3,
            // and canOpenAccount's bits 19 to 21 move to bits 4 to 6, its first two parameter
            // slots.
            val emptyChanged = ((changed shr 12) and 0xe) or ((changed shr 15) and 0x70)
            emptyAccountsContent(arrayOf<Any?>(flow, canOpenAccount, composer1, emptyChanged), -946804303, 946804303, emptyChanged)
            composer1.endReplaceableGroup()
        } else {
            composer1.startReplaceableGroup(926811751)
            // Without the prompt, the fixed no-accounts layout is shown, and it takes nothing from
            // this call.
            noAccountsContent(composer1, 0)
            composer1.endReplaceableGroup()
        }
        composer1.endReplaceableGroup()
    }
    if (isTraceInProgress()) {
        val counter = flowCounterB + 87
        flowCounterA = counter % 128
        traceEventEnd()
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }
    // Restarts through accountsPagerSection with the force bit set.
    composer1.endRestartGroup()?.updateScope { composer2, _ ->
        accountsPagerSection(
            accountsState, selectedPage, detailsState, onEvent, flow, showOpenAccountPrompt, canOpenAccount,
            composer2, ChangedFlags.update(changed or 1)
        )
    }
}

/**
 * Layout for no accounts and no prompt: an illustration, the empty-list title and a details text
 * in a centered column. It has no parameters, so it skips only when changed is 0 and the composer
 * is skipping.
 */
fun noAccountsContent(composer: Composer, changed: Int) {
    val counter = flowCounterB + 15
    flowCounterA = counter % 128
    val composer1 = composer.startRestartGroup(1604910417)
    if (counter % 2 != 0) {
        throw ArithmeticException("/ by zero")
    }
    if (changed == 0 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val traceCounter = flowCounterA + 77
            flowCounterB = traceCounter % 128
            val name = arrayOfNulls<Any>(1)
            if (traceCounter % 2 == 0) {
                decodeBlocks(intArrayOf(), 28, name)
            } else {
                decodeBlocks(intArrayOf(), 79, name)
            }
            traceEventStart(1604910417, changed, -1, (name[0] as String).intern())
        }
        val columnModifier = SizeModifiers.fillMaxWidth(
            Padding.paddingSymmetric(UiModifier.Default, Dimensions.dp(20.0f), 0.0f, 2)
        )
        val horizontalAlignment = LayoutAlignment.Horizontal.centerHorizontally()
        composer1.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Vertical.top(), horizontalAlignment, composer1, 48)
        composer1.startReplaceableGroup(-1323940314)
        val compositeKeyHash = CompositionHelpers.currentCompositeKeyHash(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val factory = UiNode.Factory.nodeConstructor()
        val layoutContent = LayoutMaterializer.materializerOf(columnModifier)
        if (composer1.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        // Same node pattern as in emptyAccountsContent: the node is created while inserting and
        // reused otherwise.
        composer1.startReusableNode()
        if (composer1.inserting) {
            flowCounterA = (flowCounterB + 39) % 128
            composer1.createNode(factory)
        } else {
            composer1.useNode()
        }
        val updaterComposer = NodeUpdater.of(composer1)
        NodeUpdater.set(updaterComposer, measurePolicy, UiNode.Factory.setMeasurePolicy())
        NodeUpdater.set(updaterComposer, localMap, UiNode.Factory.setCompositionLocals())
        val setKeyHash = UiNode.Factory.setCompositeKeyHash()
        if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
            updaterComposer.updateRememberedValue(compositeKeyHash)
            updaterComposer.apply(compositeKeyHash, setKeyHash)
            flowCounterA = (flowCounterB + 111) % 128
        }
        layoutContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        val imageModifier = (ColumnScopeHolder.instance as ColumnContentScope).align(
            Padding.paddingEdges(UiModifier.Default, 0.0f, Dimensions.dp(67.0f), 0.0f, Dimensions.dp(64.0f), 5),
            LayoutAlignment.Horizontal.centerHorizontally()
        )
        ImageComposables.image(
            PainterResources.painterResource(R.drawable.ic_empty_accounts_list_illustration, composer1, 0),
            null, imageModifier, LayoutAlignment.Horizontal.center(), null, 0.0f, null, composer1, 3128, 112
        )
        val title = StringResources.stringResource(R.string.account_presentment_empty_accounts_list_title, composer1, 0)
        val titleStyle = AppTypography.titleStyle()
        val titleAlign = TextAlignment.Companion.center()
        val titleColors = AppThemeAccess.currentColors(ThemeLocals.colors, composer1, ThemeLocals.flags)
        // The title gets no modifier here, unlike the details text below, which carries its
        // padding through detailsModifier.
        TextComposables.text(
            title, null,
            AppColors.resolve(arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)) as Long,
            0L, null, null, null, 0L, null, TextAlignment.box(titleAlign), 0L, 0, false, 0, 0, null, titleStyle,
            composer1, 0, 0, 65018
        )
        Spacers.spacerSmall(composer1, 0)
        val detailsModifier = Padding.paddingEdges(UiModifier.Default, 0.0f, 0.0f, 0.0f, Dimensions.dp(68.0f), 7)
        val details = StringResources.stringResource(R.string.account_presentment_empty_accounts_list_details, composer1, 0)
        val detailsStyle = AppTypography.bodyStyle()
        val detailsAlign = TextAlignment.Companion.center()
        val detailsColors = AppThemeAccess.currentColors(ThemeLocals.colors, composer1, ThemeLocals.flags)
        TextComposables.text(
            details, detailsModifier,
            AppColors.resolve(arrayOf<Any?>(detailsColors), 333131969, -333131966, System.identityHashCode(detailsColors)) as Long,
            0L, null, null, null, 0L, null, TextAlignment.box(detailsAlign), 0L, 0, false, 0, 0, null, detailsStyle,
            composer1, 48, 0, 65016
        )
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            val endCounter = flowCounterB + 111
            flowCounterA = endCounter % 128
            traceEventEnd()
            if (endCounter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }
    // Restarts itself with the force bit set.
    composer1.endRestartGroup()?.updateScope { composer3, _ ->
        noAccountsContent(composer3, ChangedFlags.update(changed or 1))
    }
}

/**
 * Placeholder column shown while content loads: a placeholder card and a placeholder row between
 * large spacers, capped at 168 dp tall by heightIn. It skips only when changed is 0 and the
 * composer is skipping.
 */
fun loadingContent(composer: Composer, changed: Int) {
    val composer1 = composer.startRestartGroup(703615123)
    if (changed == 0 && composer1.skipping) {
        flowCounterB = (flowCounterA + 89) % 128
        composer1.skipToGroupEnd()
        flowCounterB = (flowCounterA + 65) % 128
    } else {
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), 91, name)
            traceEventStart(703615123, changed, -1, (name[0] as String).intern())
        }
        val columnModifier = SizeModifiers.heightIn(
            SizeModifiers.fillMaxWidth(UiModifier.Default),
            Dimensions.dp(0.0f),
            Dimensions.dp(168.0f)
        )
        val horizontalAlignment = LayoutAlignment.Horizontal.centerHorizontally()
        composer1.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Vertical.top(), horizontalAlignment, composer1, 48)
        composer1.startReplaceableGroup(-1323940314)
        val compositeKeyHash = CompositionHelpers.currentCompositeKeyHash(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val factory = UiNode.Factory.nodeConstructor()
        val layoutContent = LayoutMaterializer.materializerOf(columnModifier)
        if (composer1.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(factory)
        } else {
            composer1.useNode()
        }
        val updaterComposer = NodeUpdater.of(composer1)
        NodeUpdater.set(updaterComposer, measurePolicy, UiNode.Factory.setMeasurePolicy())
        NodeUpdater.set(updaterComposer, localMap, UiNode.Factory.setCompositionLocals())
        val setKeyHash = UiNode.Factory.setCompositeKeyHash()
        // The key-hash update that the other layouts write as one combined test is split into two
        // branches here; both write the hash in the same way.
        if (updaterComposer.inserting) {
            updaterComposer.updateRememberedValue(compositeKeyHash)
            updaterComposer.apply(compositeKeyHash, setKeyHash)
        } else if (updaterComposer.rememberedValue() != compositeKeyHash) {
            updaterComposer.updateRememberedValue(compositeKeyHash)
            updaterComposer.apply(compositeKeyHash, setKeyHash)
        }
        layoutContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopeHolder.instance as ColumnContentScope
        Spacers.spacerLarge(composer1, 0)
        AccountComposables.placeholderCard(composer1, 0)
        Spacers.spacerLarge(composer1, 0)
        PlaceholderComposables.placeholderRow(composer1, 0)
        Spacers.spacerLarge(composer1, 0)
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
            flowCounterB = (flowCounterA + 11) % 128
        }
    }
    // Restarts itself with the force bit set.
    composer1.endRestartGroup()?.updateScope { composer3, _ ->
        loadingContent(composer3, ChangedFlags.update(changed or 1))
    }
}

/**
 * Centered card with the own-account title and details text. It skips only when changed is 0 and
 * the composer is skipping.
 */
fun ownAccountInfoCard(composer: Composer, changed: Int) {
    val composer1 = composer.startRestartGroup(-1484104578)
    if (changed == 0 && composer1.skipping) {
        flowCounterB = (flowCounterA + 37) % 128
        composer1.skipToGroupEnd()
        flowCounterB = (flowCounterA + 3) % 128
    } else {
        if (isTraceInProgress()) {
            flowCounterB = (flowCounterA + 115) % 128
            val name = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), 77, name)
            traceEventStart(-1484104578, changed, -1, (name[0] as String).intern())
        }
        // Modifiers wrap from the inside out, so the chain runs wrapContentSize, 179 dp height, 20
        // dp horizontal padding, layer, rounded clip, background, then 20 dp inner padding.
        // Putting the background after the clip keeps the surface color inside the 10 dp corners,
        // and the last padding insets the texts from the card edge.
        val cardModifier = Padding.paddingAll(
            BackgroundModifiers.background(
                ClipModifiers.clip(
                    LayerModifiers.layer(
                        Padding.paddingSymmetric(
                            SizeModifiers.height(SizeModifiers.wrapContentSize(UiModifier.Default), Dimensions.dp(179.0f)),
                            Dimensions.dp(20.0f), 0.0f, 2
                        ),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    Shapes.roundedCorner(Dimensions.dp(10.0f))
                ),
                AppThemeAccess.currentColors(ThemeLocals.colors, composer1, ThemeLocals.flags).surfaceColor()
            ),
            Dimensions.dp(20.0f)
        )
        val horizontalAlignment = LayoutAlignment.Horizontal.centerHorizontally()
        composer1.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Vertical.top(), horizontalAlignment, composer1, 48)
        composer1.startReplaceableGroup(-1323940314)
        val compositeKeyHash = CompositionHelpers.currentCompositeKeyHash(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val factory = UiNode.Factory.nodeConstructor()
        val layoutContent = LayoutMaterializer.materializerOf(cardModifier)
        if (composer1.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(factory)
        } else {
            composer1.useNode()
        }
        val updaterComposer = NodeUpdater.of(composer1)
        NodeUpdater.set(updaterComposer, measurePolicy, UiNode.Factory.setMeasurePolicy())
        NodeUpdater.set(updaterComposer, localMap, UiNode.Factory.setCompositionLocals())
        val setKeyHash = UiNode.Factory.setCompositeKeyHash()
        if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
            updaterComposer.updateRememberedValue(compositeKeyHash)
            updaterComposer.apply(compositeKeyHash, setKeyHash)
        }
        layoutContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopeHolder.instance as ColumnContentScope
        // The title is centered through the column scope and gets 10 dp of padding from
        // paddingEdges.
        val titleModifier = Padding.paddingEdges(
            columnScope.align(UiModifier.Default, LayoutAlignment.Horizontal.centerHorizontally()),
            0.0f, 0.0f, 0.0f, Dimensions.dp(10.0f), 7
        )
        val title = StringResources.stringResource(R.string.account_presentment_own_account_title, composer1, 0)
        val titleStyle = AppTypography.headlineStyle()
        val titleColors = AppThemeAccess.currentColors(ThemeLocals.colors, composer1, ThemeLocals.flags)
        TextComposables.text(
            title, titleModifier,
            AppColors.resolve(arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)) as Long,
            0L, null, null, null, 0L, null,
            TextAlignment.box(TextAlignment.Companion.center()),
            0L, 0, false, 0, 0, null, titleStyle, composer1, 0, 0, 65016
        )
        val detailsModifier = columnScope.align(UiModifier.Default, LayoutAlignment.Horizontal.centerHorizontally())
        val details = StringResources.stringResource(R.string.account_presentment_own_account_details, composer1, 0)
        val detailsStyle = AppTypography.bodyStyle()
        val detailsColors = AppThemeAccess.currentColors(ThemeLocals.colors, composer1, ThemeLocals.flags)
        TextComposables.text(
            details, detailsModifier,
            AppColors.resolve(arrayOf<Any?>(detailsColors), -262854451, 262854453, System.identityHashCode(detailsColors)) as Long,
            0L, null, null, null, 0L, null,
            TextAlignment.box(TextAlignment.Companion.center()),
            0L, 0, false, 0, 0, null, detailsStyle, composer1, 0, 0, 65016
        )
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // Restarts itself with the force bit set.
    composer1.endRestartGroup()?.updateScope { composer3, _ ->
        ownAccountInfoCard(composer3, ChangedFlags.update(changed or 1))
    }
    val counter = flowCounterA + 79
    flowCounterB = counter % 128
    if (counter % 2 == 0) {
        throw NullPointerException()
    }
}

/**
 * Typed adapter over emptyAccountsContent: it packs the four arguments in the order that function
 * casts them and passes changed a second time as key3. It is also the restart target of
 * emptyAccountsContent.
 */
fun emptyAccountsState(flow: AccountFlow, canOpenAccount: Boolean, composer: Composer, changed: Int) {
    emptyAccountsContent(arrayOf<Any?>(flow, canOpenAccount, composer, changed), -946804303, 946804303, changed)
}

// Builds a method name from the key bytes.
private fun decodeNameBytes(first: Short, second: Short, third: Short, out: Array<Any?>) {
    // Starts from second + 103, and each later byte subtracts the next source byte, so the name is
    // built as a running difference.
    var value = second + 103
    // size is 1 - third * 3: third 0 gives one byte and -1 gives four. The loop stops after
    // writing index size - 1.
    val size = 1 - third * 3
    var position = 4 - first * 3
    val source = keyBytes
    val result = ByteArray(size)
    val last = size - 1
    var index: Int
    // When keyBytes is null, the start value becomes position minus the seed and reading starts
    // one slot later. Later passes still read the source, so only one-byte names avoid
    // dereferencing it.
    if (source == null) {
        index = 0
        value = position + -value
        position++
    } else {
        index = 0
    }
    while (true) {
        // The store comes before the end test, so the first byte never reads the source.
        result[index] = value.toByte()
        if (index == last) {
            // The two-argument java.lang.String constructor uses 0 as the high byte of every char,
            // so each byte becomes a char in 0..255 without any charset.
            out[0] = java.lang.String(result, 0).toString()
            return
        }
        // position starts at 4 - first * 3 and moves one step per byte, so first 0 reads from
        // index 4 onward.
        val b = source!![position]
        index++
        value += -b
        position++
    }
}

/**
 * Function object used as the content slot of StateContent. It ignores the list it is handed and
 * renders accountsPagerSection from the state objects it captured, so the pager reads
 * accountsState directly.
 */
private class AccountsPageContent(
    private val accountsState: ObservableValue<List<AccountItem>>,
    private val selectedPage: Int,
    private val detailsState: ObservableValue<AccountDetails>,
    private val onEvent: (AccountsContract.Event) -> Unit,
    private val flow: AccountFlow,
    private val showOpenAccountPrompt: Boolean,
    private val canOpenAccount: Boolean
) : (List<AccountItem>, Composer, Int) -> Unit {

    /**
     * Updates the lambda counters around content; the rendering itself happens in content.
     */
    override fun invoke(accounts: List<AccountItem>, composer: Composer, changed: Int) {
        lambdaCounterB = (lambdaCounterA + 71) % 128
        content(accounts, composer, changed)
        lambdaCounterA = (lambdaCounterB + 21) % 128
    }

    fun content(accounts: List<AccountItem>, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            val counter = lambdaCounterB + 83
            lambdaCounterA = counter % 128
            val name = arrayOfNulls<Any>(1)
            if (counter % 2 != 0) {
                // The parity of the counter picks the decodeReversed offset for the trace name.
                decodeReversed(null, 49, null, byteArrayOf(), name)
            } else {
                decodeReversed(null, 127, null, byteArrayOf(), name)
            }
            traceEventStart(1042263854, changed, -1, (name[0] as String).intern())
            lambdaCounterA = (lambdaCounterB + 63) % 128
        }
        val stateStable = ObservableValue.stable
        // Passes fixed flags instead of the incoming changed value. Bit 3 sits in accountsState's
        // slot, and (stateStable or 8) shifted by 6 lands in detailsState's bits 7 to 9, so the
        // section gets the same bits on every call.
        accountsPagerSection(
            accountsState, selectedPage, detailsState, onEvent, flow, showOpenAccountPrompt, canOpenAccount,
            composer, ((stateStable or 8) shl 6) or 8
        )
        if (isTraceInProgress()) {
            lambdaCounterA = (lambdaCounterB + 93) % 128
            traceEventEnd()
        }
        val counter = lambdaCounterA + 23
        lambdaCounterB = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        private val lookupBytes: ByteArray? = byteArrayOf()
        private val lookupOffset = 46
        /**
         * Modulo-128 counters for decodeReversed and for this lambda, kept apart from the
         * file-level counters.
         */
        private var pageCipherCounterA = 0
        private var pageCipherCounterB = 1
        private var lambdaCounterA = 0
        private var lambdaCounterB = 1
        private val charTable: CharArray? = charArrayOf()
        /**
         * Passed to decodeSeed on every decodeReversed call to obtain the amount subtracted from
         * each output char.
         */
        private val seed = -1975575279
        private val useChars = true
        private val useBytes = true

        // Decodes an obfuscated trace name by reading the input backwards through a char table.
        private fun decodeReversed(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Builds the char table first: each entry of charTable goes through decodeTableChar,
            // and a null table stays null.
            val state = ReverseCipherState()
            val table = charTable
            val decodedTable: CharArray?
            if (table != null) {
                decodedTable = CharArray(table.size)
                for (i in table.indices) {
                    decodedTable[i] = decodeTableChar(table[i])
                }
            } else {
                decodedTable = table
            }
            // decodeSeed turns the constant seed into the amount subtracted from every decoded
            // char.
            val shift = decodeSeed(seed)
            if (useBytes) {
                val counter = pageCipherCounterA + 123
                pageCipherCounterB = counter % 128
                // Reads the bytes back to front: for three bytes, result[0] comes from bytes[2].
                // Each byte plus offset indexes the decoded table, and that table char minus shift
                // is the output.
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = if (counter % 2 == 0) 1 else 0
                // The byte loop relies on advance(state) to move state.index; the body never
                // increments it.
                while (state.index < state.length) {
                    result[state.index] =
                        (decodedTable!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    advance(state)
                    pageCipherCounterA = (pageCipherCounterB + 91) % 128
                }
                out[0] = String(result)
                return
            }
            if (useChars) {
                pageCipherCounterA = (pageCipherCounterB + 71) % 128
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (decodedTable!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    advance(state)
                    pageCipherCounterB = (pageCipherCounterA + 109) % 128
                }
                out[0] = String(result)
                return
            }
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                pageCipherCounterA = (pageCipherCounterB + 3) % 128
                result[state.index] =
                    (decodedTable!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * Reflected (Int) -> Char helper applied to each table entry. Its name comes from
         * decodeLookupBytes with arguments derived from the size of lookupBytes, computed only on
         * the first lookup.
         */
        private fun decodeTableChar(value: Char): Char {
            try {
                var method = RuntimeLookup.methodCache.get(678113782)
                if (method == null) {
                    val type = RuntimeLookup.loadClass('\u0000', 456, 37) as Class<*>
                    val first = lookupBytes!!.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupBytes(first.toInt(), second.toShort(), (second - 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    RuntimeLookup.methodCache.put(678113782, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                rethrowCause(e)
            }
        }

        /**
         * Reflected (Int) -> Int helper that turns the seed into the char shift; it is looked up
         * once and then cached.
         */
        private fun decodeSeed(value: Int): Int {
            try {
                var method = RuntimeLookup.methodCache.get(1899903855)
                if (method == null) {
                    val type = RuntimeLookup.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupBytes(3, 0, -1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    RuntimeLookup.methodCache.put(1899903855, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                rethrowCause(e)
            }
        }

        /**
         * Reflected helper that moves the reverse cipher state to its next index; the byte and
         * char loops in decodeReversed depend on it to terminate.
         */
        private fun advance(state: ReverseCipherState) {
            try {
                var method = RuntimeLookup.methodCache.get(-1584789702)
                if (method == null) {
                    val type = RuntimeLookup.loadClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupBytes(0, 0, -1, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    RuntimeLookup.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                rethrowCause(e)
            }
        }

        // Builds a method name from the lookup bytes.
        private fun decodeLookupBytes(start: Int, count: Short, offset: Short, out: Array<Any?>) {
            // Mirrors decodeNameBytes but adds each source byte. value starts at start + 97, and
            // position starts at offset + 4 and is incremented before each read, so offset -1
            // first reads index 4.
            var position = offset + 4
            var value = start + 97
            // size is 1 - count * 3, so count 0 gives a one-byte name and -1 a four-byte name.
            val size = 1 - count * 3
            val source = lookupBytes
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            // With a null source, the first value becomes position + last. A name longer than one
            // byte would still dereference the source below.
            if (source == null) {
                index = 0
                value = position + last
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // Uses the same zero-high-byte String constructor as decodeNameBytes, so every
                    // byte maps to a char in 0..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b = source!![position]
                index++
                value += b
            }
        }
    }
}
