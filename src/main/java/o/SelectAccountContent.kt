/*
 * Composes the account selection screen inside a manually built column layout node, reading the
 * screen's view model several times through a dispatch helper. One of three branches is chosen
 * from the view model's load state: a loading indicator, an error view, or the account list framed
 * by spacers with a subtitle chosen from the savings flow. Every start call on the composer is
 * balanced by an end call at the bottom of write, so the branches only add or leave groups inside
 * the column. The companion builds the optional trace event name by running each character through
 * reflectively loaded helpers.
 */
package o

import domain.SectionSpacer
import app.SelectAccountScreen
import ro.fenbeto.feature_open_banking.contract.viewmodel.SelectAccountViewModel

import shared.LoadState

import domain.AccountItem
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Content of the account selection screen: a column that shows a loader, an error view or the
 * list of accounts followed by a subtitle that depends on the current savings flow.
 */
internal class SelectAccountContent(
    private val screen: SelectAccountScreen,
    private val listState: AccountListState,
    private val selection: CreatePublicKeyCredentialException<Int>
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Entry point used as a three-argument composable lambda; all work is delegated to write so
     * the same logic can be called directly.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        write(scope, composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun write(scope: ContentScope, composer: Composer, changed: Int) {
        // Standard Compose skip check: when the changed bits report no relevant input change and
        // the composer allows skipping, the whole body is skipped and nothing below runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is built only while tracing is active, so the reflective decoding never
        // runs on normal frames; the end event at the bottom is guarded the same way.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 34483, out)
            traceEventStart(-132747440, changed, -1, (out[0] as String).intern())
        }
        val modifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)

        // Column layout node
        composer.startReplaceableGroup(-483455358)
        // Measure policy for the column, built from two arrangement or alignment values and the
        // composer before the node group starts.
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        // The composite key hash, local map, node factory and modifier materializer are all read
        // before the node is started because they are written into it right after.
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        // Guards the node insertion below; when the composer's applier is not an Applier, a helper
        // is called first.
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        // On first composition a new node is created from the factory; on recomposition the
        // existing node is reused instead.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The key hash setter runs only when inserting or when the remembered hash differs, so an
        // unchanged hash costs no update.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // Applies the materialized modifier to the node that was just set up, before any children
        // are emitted.
        materializer.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)

        // The view model is fetched again for each read below instead of being kept, always
        // through the same dispatch call keyed on the screen instance.
        val viewModel = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
        ) as SelectAccountViewModel
        // The loader wins over every other state: when invoke() on the load state returns true,
        // neither the error view nor the list is composed.
        if ((SelectAccountViewModel.dispatch(
                arrayOf<Any>(viewModel), -10087273, 10087273, System.identityHashCode(viewModel)
            ) as LoadState<*>).invoke()
        ) {
            composer.startReplaceableGroup(-847291280)
            LoadingIndicatorKt.LoadingIndicator(false, composer, 0, 1)
            composer.endReplaceableGroup()
        } else {
            val viewModel1 = BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
            ) as SelectAccountViewModel
            val accountsLoadState = SelectAccountViewModel.dispatch(
                arrayOf<Any>(viewModel1), -10087273, 10087273, System.identityHashCode(viewModel1)
            ) as LoadState<*>
            // Checked only when not loading; a true result shows the generic savings error title
            // and message on the theme background instead of the list.
            if (LoadState.dispatch(
                    arrayOf<Any>(accountsLoadState), 324526967, -324526966, System.identityHashCode(accountsLoadState)
                ) as Boolean
            ) {
                composer.startReplaceableGroup(-847291146)
                ErrorViewKt.read(
                    removeScope.read(
                        accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                        ThemeColorsKt.colors(AppTheme.instance, composer, AppTheme.stability).backgroundColor()
                    ),
                    TextResource.of(R.string.savings_generic_error_title),
                    TextResource.of(R.string.savings_generic_error_message),
                    0,
                    composer,
                    0,
                    8
                )
                composer.endReplaceableGroup()
            } else {
                val viewModel2 = BiometricTokenEncryptionResponse.dispatch(
                    arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                ) as SelectAccountViewModel
                // The list branch needs a non-empty collection from write(); an empty collection
                // falls through to the empty group at the end.
                if (!((SelectAccountViewModel.dispatch(
                        arrayOf<Any>(viewModel2), -10087273, 10087273, System.identityHashCode(viewModel2)
                    ) as LoadState<*>).write() as Collection<*>).isEmpty()
                ) {
                    composer.startReplaceableGroup(-847290636)
                    SectionSpacer.read(composer, 0)
                    val viewModel3 = screen.accessViewModel()
                    val accounts = (SelectAccountViewModel.dispatch(
                        arrayOf<Any>(viewModel3), -10087273, 10087273, System.identityHashCode(viewModel3)
                    ) as LoadState<*>).write()
                    // Wraps the current account list in a fresh LoadState whose other arguments
                    // are null or false, so AccountList receives only the list itself.
                    val accountsState = LoadState<List<AccountItem>>(
                        accounts as List<AccountItem>, null, false, null, false, 30
                    )
                    // Second state handed to AccountList, read from the view model's write().
                    val detailsState = (BiometricTokenEncryptionResponse.dispatch(
                        arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                    ) as SelectAccountViewModel).write()

                    // Selection callback, remembered per screen instance
                    composer.startReplaceableGroup(-847290205)
                    // The remembered listener is keyed on the screen only: it is rebuilt when the
                    // screen instance changes or when nothing has been remembered yet, otherwise
                    // the same instance is reused across recompositions.
                    val screenChanged = composer.changed(screen)
                    var remembered = composer.rememberedValue()
                    if (screenChanged || remembered === Composer.Empty) {
                        val listener: (String) -> Unit = OnAccountSelected(screen, selection)
                        composer.updateRememberedValue(listener)
                        remembered = listener
                    }
                    val onAccountSelected = remembered as (String) -> Unit
                    composer.endReplaceableGroup()

                    // Renders the accounts with the list state, the selection holder and the
                    // remembered listener; the changed flags combine two stability values shifted
                    // left by 15 with a fixed mask.
                    AccountListKt.AccountList(
                        true,
                        listState,
                        accountsState,
                        selection,
                        true,
                        detailsState,
                        onAccountSelected,
                        AccountListCallback.INSTANCE,
                        composer,
                        ((LoadState.read or LiveVideoUploadCompanion.read) shl 15) or 0xc06e06,
                        0
                    )
                    SectionSpacer.read(composer, 0)

                    // The subtitle depends on the current savings flow read from the view model's
                    // flow state.
                    val flow = (BiometricTokenEncryptionResponse.dispatch(
                        arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                    ) as SelectAccountViewModel).flowState().write() as SavingsFlow
                    // The when is exhaustive over SavingsFlow, so a new flow value must get its
                    // own subtitle here; for example TRANSFER_MONEY maps to the transfer money
                    // subtitle.
                    val subtitle = when (flow) {
                        // Only PRESENTMENT also looks at the account type: SAVINGS selects the
                        // saving subtitle and any other type selects the deposit subtitle.
                        SavingsFlow.PRESENTMENT ->
                            if ((BiometricTokenEncryptionResponse.dispatch(
                                    arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                                ) as SelectAccountViewModel).viewModels().write() == AccountType.SAVINGS
                            ) {
                                R.string.savings_select_account_saving_subtitle
                            } else {
                                R.string.savings_select_account_deposit_subtitle
                            }
                        SavingsFlow.CLOSE_SAVING_ACCOUNT -> R.string.savings_select_account_close_subtitle
                        SavingsFlow.TRANSFER_MONEY -> R.string.savings_select_account_transfer_money_subtitle
                        SavingsFlow.WITHDRAW_MONEY -> R.string.savings_select_account_withdraw_money_subtitle
                        SavingsFlow.SAVE_RECURRENTLY -> R.string.savings_select_account_save_recurrently
                    }
                    val text = observeForever.ActivityViewModelLazyKt(subtitle, composer, 0)
                    // Text modifier derived from the base modifier with dp values 20, 0, 20 and 40
                    // plus a flag of 2.
                    val textModifier = accessmergedWriteObserver.write(
                        create.IconCompatParcelizer(
                            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                            0.0f,
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                            getTransactionExecutor.ActivityViewModelLazyKt(40.0f),
                            2
                        )
                    )
                    val textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
                    val colors = ThemeColorsKt.colors(AppTheme.instance, composer, AppTheme.stability)
                    // The text color comes out of the theme colors as a packed Long through the
                    // AppColors dispatch helper.
                    val textColor = AppColors.write(
                        arrayOf<Any>(colors), 333131969, -333131966, System.identityHashCode(colors)
                    ) as Long
                    val style = AppTypography.textStyle()
                    getBridge.IconCompatParcelizer(
                        text, textModifier, textColor, 0L, null, null, null, 0L, null,
                        doesTransientStatePreventRecycling.write(textAlign), 0L, 0, false, 0, 0, null, style, composer,
                        48, 0, 65016
                    )
                    composer.endReplaceableGroup()
                } else {
                    // An empty group with its own key still records the empty-list case, so each
                    // branch keeps a distinct group key.
                    composer.startReplaceableGroup(-847287326)
                    composer.endReplaceableGroup()
                }
            }
        }
        // Closes, in reverse order, the content group, the layout node, the node group and the
        // column group opened above; removing any one breaks the composer's group balance.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * Combined with a second constant in decrypt to form the mask that each decoded value is
         * xored with.
         */
        private const val DECRYPT_SEED = 546145263850512007L

        // Decodes an obfuscated string through reflectively loaded helper methods
        private fun decrypt(chars: CharArray, key: Int, out: Array<Any?>) {
            // Decoding state shared with the reflective helpers: read holds the key and write
            // serves as the loop index.
            val state = DecryptState()
            state.read = key
            val values = LongArray(chars.size)
            state.write = 0
            // The loop ends only because advance changes state.write; the index is captured first
            // so the result is stored at the position being decoded.
            while (state.write < chars.size) {
                val index = state.write
                val c = chars[state.write]
                val value: Long
                try {
                    // The helper method is looked up once and cached in ReflectionCache.methods
                    // under a fixed key; later calls reuse the cached Method.
                    var method: Any? = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    // Static call that receives the character code and the state object twice and
                    // returns the raw value for this position.
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap failures, so the underlying cause is rethrown when
                    // present and the original exception otherwise.
                    throw e.cause ?: e
                }
                values[index] = value xor (DECRYPT_SEED xor -0x11e10fedc38ae632L)
                advance(state)
            }
            // Second pass resets the index and keeps the low 16 bits of each value as a character;
            // an empty input yields an empty string.
            val result = CharArray(values.size)
            state.write = 0
            while (state.write < chars.size) {
                result[state.write] = values[state.write].toInt().toChar()
                advance(state)
            }
            // The result is handed back through the one-element array supplied by the caller.
            out[0] = String(result)
        }

        // Moves the decoding state to the next character
        private fun advance(state: DecryptState) {
            // Same cache-then-invoke pattern as in decrypt, with its own cache key and a
            // two-argument static method that gets the state twice.
            try {
                var method: Any? = ReflectionCache.methods[-1754542114]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper the same way as decrypt so callers see the
                // helper's own exception.
                throw e.cause ?: e
            }
        }
    }
}
