/*
 * Draws an open-banking consent screen in Compose and turns the user's approval into an Authorized
 * action for the view model. Content keeps its own remembered state: selected accounts, one
 * selected account id, details visibility, the chosen payment type name and an authorization
 * state. The body, the footer buttons and the activity-result launcher all share that state. Body
 * and footer branch the same way: first on whether strong authentication is required, then on PIN
 * verification, then on consent type. The confirm handlers receive the launcher, and a successful
 * result dispatches the accounts and, for PIS, the matched payment option. LinkLogText builds the
 * two log texts written before a link is opened, using static steps that are looked up by
 * reflection and cached.
 */
package o

import app.TopBar
import app.Updaters
import app.pago.rca.ui.consent.ConsentViewModel
import domain.PaymentOption

import common.FundsContent
import support.ResultContracts

import common.IntentBuilder

import android.webkit.URLUtil
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.pay.R

/**
 * Screen bound to a generic base typed by its view model, user action, effect and effect output.
 * Everything visible comes from the single Content override, which reads view-model state on each
 * recomposition.
 */
class NamingAuthority :
    BiometricTokenEncryptionResponse<ConsentViewModel, SignerLocation.UserAction, SignerLocation.Effect, SignerLocation.Effect.Output>() {

    // The view model is reached through the base class dispatcher on every use.
    private fun boundViewModel(): ConsentViewModel =
        BiometricTokenEncryptionResponse.invokeStatic(
            arrayOf<Any?>(this), -1157186570, 1157186579, System.identityHashCode(this)
        ) as ConsentViewModel

    /**
     * Builds local state and the result launcher, then passes the top bar, content, footer,
     * loading flag, UI state, link handler and success text to ConsentScaffold.Screen in one call.
     */
    @Composable
    override fun Content() {
        // Live list of chosen account ids for AIS and PIISP. It is handed to AccountsContent or
        // FundsContent for editing, to the footers for enabling and to the launcher for dispatch.
        // remember keeps it across recompositions.
        val selectedAccounts: SnapshotStateList<String> = remember { SnapshotStates.newList() }
        // Holds the single account id chosen in the PIS picker; the body looks the account up by
        // it and the launcher wraps it in a one-element list.
        val selectedAccount = remember { SnapshotStates.newState("") }
        val detailsVisible = remember { SnapshotStates.newState(false) }
        // Holds a PaymentType constant name as text, not the enum itself, so every reader must map
        // it back by name.
        val selectedPaymentType = remember { SnapshotStates.newState("") }
        // Shared by all three confirm click handlers so that they work against one authorization
        // state instance.
        val authorizationState = remember { AuthorizationStates.create(AuthorizationState.INITIAL) }
        val contract = ResultContracts.StartForResult()

        // Runs after the activity started by a confirm handler returns; it dispatches through the
        // view model's current action handler.
        val launcher = androidx.activity.compose.rememberLauncherForActivityResult(contract) { result: ActivityResult ->
            if (result.resultCode != -1) return@rememberLauncherForActivityResult
            // Only AIS, PIISP and PIS dispatch anything; UNKNOWN and any other value fall into the
            // empty branch.
            when (boundViewModel().consentType()) {
                ConsentType.AIS, ConsentType.PIISP -> {
                    val handler = actionHandler()
                    // The snapshot list itself is passed, so the action carries whatever the list
                    // holds at dispatch time.
                    handler.invoke(SignerLocation.UserAction.Authorized(selectedAccounts))
                }
                ConsentType.PIS -> {
                    val handler = actionHandler()
                    // A PIS consent always authorizes exactly one account, the one whose id was
                    // stored by the picker.
                    val accounts = listOf(selectedAccount.read())
                    // Picks the first option whose type equals the stored name mapped to a
                    // PaymentType. For example, if the stored name matches no constant, STANDARD
                    // is compared instead; if no option is STANDARD either, the elvis below yields
                    // a zero-fee STANDARD option.
                    val option = (boundViewModel().invoke().write() as ConsentDetails).payment().options()
                        .firstOrNull { candidate ->
                            val type = candidate.type()
                            val wanted = selectedPaymentType.read()
                            // Unknown stored names fall back to the standard payment type.
                            type == try {
                                // first throws NoSuchElementException when no constant has the
                                // wanted name, and the catch turns that into STANDARD. This
                                // mapping is redone for each candidate.
                                PaymentType.values().first { it.name == wanted }
                            } catch (e: NoSuchElementException) {
                                PaymentType.STANDARD
                            }
                        } ?: PaymentOption(BigDecimal.ZERO, PaymentType.STANDARD)
                    handler.invoke(SignerLocation.UserAction.Authorized(accounts, option))
                }
                else -> {}
            }
        }

        // Back navigation dismisses the screen without dispatching any action.
        BackPress.Handler(onBack = { dismiss(this@NamingAuthority) })

        // The UI state comes from a static dispatch on the view model, and the loading flag comes
        // from invoking the value returned by pageState.
        val viewModel = consentViewModel()
        val uiState = ConsentViewModel.invokeStatic(
            arrayOf<Any?>(viewModel), -961156927, 961156927, System.identityHashCode(viewModel)
        ) as ConsentUiState
        val loading = consentViewModel().pageState().invoke()
        val successMessage = TextResources.stringOf(R.string.open_banking_consent_success_message)

        // Reads the URL from the page state's LinkInfo and logs it with two decoded texts. It
        // starts an activity only when URLUtil.isValidUrl accepts the URL, but it dismisses the
        // screen in both cases.
        val openLink = {
            val url = (boundViewModel().pageState().write() as LinkInfo).url()
            val logger = Logger.INSTANCE
            val tag = LinkLogText.decode(96.toByte(), 11, charArrayOf()).intern()
            val prefix = LinkLogText.decode(39.toByte(), 26, charArrayOf()).intern()
            logger.write(tag, StringBuilder(prefix).append(url).toString())
            if (URLUtil.isValidUrl(url)) {
                val factory = IntentBuilder.Factory
                Activities.invokeStatic(
                    arrayOf<Any?>(
                        (IntentBuilder.Factory.invokeStatic(
                            arrayOf<Any?>(factory, hostContext()), 457363630, -457363630, System.identityHashCode(factory)
                        ) as IntentBuilder).url(url).flags(268435456)
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }
            dismiss(this@NamingAuthority)
        }

        // The scaffold owns the layout; this screen only fills its slots and passes the state to
        // it.
        ConsentScaffold.Screen(
            topBar = { TopBar(it) },
            content = {
                if (boundViewModel().requiresSca()) {
                    MonetaryLimit.ForceScaInfo()
                } else if (!(boundViewModel().pinVerification().write() as Boolean)) {
                    MonetaryLimit.read()
                } else {
                    when (boundViewModel().consentType()) {
                        // AIS accounts are rendered through StatefulContent, which chooses between
                        // states of accountsState and hands the loaded data to AccountsContent.
                        ConsentType.AIS -> StatefulContent.Render(
                            boundViewModel().accountsState(),
                            false,
                            { AccountsContent(it, selectedAccounts) },
                            style = ContentStyles.Companion.write(),
                        )
                        ConsentType.PIS -> {
                            // The PIS payment details are read once here and reused below for the
                            // account list, the summary and the amount.
                            val details = (boundViewModel().invoke().write() as ConsentDetails).payment().details()
                            // account is null until an id in selectedAccount matches one of the
                            // detail accounts, so the balance and account text below take their
                            // defaults.
                            val account = details.accounts().firstOrNull { it.accountId() == selectedAccount.read() }
                            val modifier = Sizing.write(UiModifier)
                            val alignment = CredentialProviderCreatePasswordController.Horizontal.centered()
                            val arrangement = SnapshotApplyConflictException.Defaults.read()

                            // Column layout written out: measure policy, node and content groups.
                            val composer = currentComposer
                            // Each group started here must be closed in reverse order by the four
                            // calls at the end of this branch. Adding, removing or reordering one
                            // of them breaks the composer's group structure.
                            composer.startReplaceableGroup(-483455358)
                            // The measure policy is built from the vertical arrangement and the
                            // centered horizontal alignment, and the resulting Column centers its
                            // children.
                            val measurePolicy = SnapshotContextElementImpl.write(
                                arrangement as SnapshotApplyConflictException.Vertical, alignment, composer, 54
                            )
                            composer.startReplaceableGroup(-1323940314)
                            val keyHash = CompositionKeys.currentKeyHash(composer)
                            val localMap = composer.currentCompositionLocalMap
                            val nodeFactory = UiNode.Companion.factory()
                            val materializer = Materializers.of(modifier)
                            // The node can only be built against an Applier, so any other applier
                            // is reported before a node is created.
                            if (composer.applier !is Applier<*>) {
                                CompositionKeys.invalidApplier()
                            }
                            composer.startReusableNode()
                            // On first composition a new layout node is created from the factory;
                            // on later passes the existing node is reused.
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            val updater = Updaters.write(composer)
                            Updaters.set(updater, measurePolicy, UiNode.Companion.read())
                            Updaters.set(updater, localMap, UiNode.Companion.setLocals())
                            val setKeyHash = UiNode.Companion.setKeyHash()
                            // The key hash is only re-applied when the node is being inserted or
                            // the remembered hash has changed, which avoids needless node updates.
                            if (updater.inserting || updater.rememberedValue() != keyHash) {
                                updater.updateRememberedValue(keyHash)
                                updater.apply(keyHash, setKeyHash)
                            }
                            // Applies the materialized modifier to the node before its children
                            // are emitted.
                            materializer.invoke(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
                            composer.startReplaceableGroup(2058660585)

                            // When the nested invoke() reports true, only MonetaryLimit.write() is
                            // drawn and the picker, options and summary are skipped.
                            if (boundViewModel().invoke().invoke()) {
                                MonetaryLimit.write()
                            } else {
                                val state = boundViewModel().invoke()
                                // A static dispatch on the UI state yields a Boolean; when it is
                                // true, the same write(this) view used for the UNKNOWN type is
                                // shown.
                                if (ConsentUiState.invokeStatic(
                                        arrayOf<Any?>(state), 324526967, -324526966, System.identityHashCode(state)
                                    ) as Boolean
                                ) {
                                    write(this@NamingAuthority)
                                } else if (details.accounts().isNotEmpty()) {
                                    // The picker block runs only when the payment details list at
                                    // least one account.
                                    Spacers.read()
                                    val accounts = details.accounts()
                                    // The id preselected by the view model is passed to the picker
                                    // separately from the locally stored selection.
                                    val selectedId = boundViewModel().write()
                                    val onDetailsToggle = remember { BodyContent.DetailsToggle(detailsVisible) }
                                    // The picker receives the accounts, the preselected id, a
                                    // toggle bound to detailsVisible and a selection handler that
                                    // stores into selectedAccount, together with the composer and
                                    // its flags.
                                    AccountPicker.invokeStatic(
                                        arrayOf<Any?>(
                                            accounts, null, selectedId, onDetailsToggle,
                                            BodyContent.AccountSelect(selectedAccount, details), composer, 3080, 2
                                        ),
                                        1198918566, -1198918564, 3080
                                    )
                                    Spacers.divider()
                                    val onDetailsOpen = remember { BodyContent.DetailsOpen(detailsVisible) }
                                    // A missing account or balance gives BigDecimal.ZERO, so
                                    // AmountRow always receives a number.
                                    val balanceText = account?.balance()
                                    val balance = if (balanceText != null) Amounts.parse(balanceText) else BigDecimal.ZERO
                                    // The account text falls back to an empty string both when no
                                    // account is selected and when the dispatch returns null.
                                    val accountText = (if (account != null) {
                                        NfcCanMaxAttemptsFragment.invokeStatic(
                                            arrayOf<Any?>(account), 1118612334, -1118612334, System.identityHashCode(account)
                                        ) as String?
                                    } else {
                                        null
                                    }) ?: ""
                                    MonetaryLimit.AmountRow(onDetailsOpen, balance, accountText)
                                    Spacers.read()

                                    // The title is padded 20 dp on each side, centered, and
                                    // colored from the app theme palette.
                                    val selectTitle = TextResources.stringOf(R.string.open_banking_is_select_account_text)
                                    val titleModifier = Sizing.write(
                                        Spacing.padding(UiModifier, start = Dimensions.dp(20.0f), end = Dimensions.dp(20.0f))
                                    )
                                    val titleAlign = TextAlignment.Companion.center()
                                    val titlePalette = Themes.palette(AppTheme.INSTANCE)
                                    val titleColor = Palette.invokeStatic(
                                        arrayOf<Any?>(titlePalette), 333131969, -333131966, System.identityHashCode(titlePalette)
                                    ) as Long
                                    val titleStyle = Typography.body()
                                    Texts.Label(selectTitle, titleModifier, titleColor, textAlign = titleAlign, style = titleStyle)

                                    // This modifier gets the same 20 dp side padding as the title,
                                    // but it is not passed through Sizing.
                                    val listModifier = Spacing.padding(
                                        UiModifier, start = Dimensions.dp(20.0f), end = Dimensions.dp(20.0f)
                                    )
                                    // A second Column nested in the first and top-start aligned.
                                    // Its four groups are closed before the summary, so the
                                    // summary becomes a sibling of this list inside the outer
                                    // Column.
                                    composer.startReplaceableGroup(-483455358)
                                    val listPolicy = SnapshotContextElementImpl.write(
                                        SnapshotApplyConflictException.Defaults.top(),
                                        CredentialProviderCreatePasswordController.Horizontal.leading(),
                                        composer, 0
                                    )
                                    composer.startReplaceableGroup(-1323940314)
                                    val listKeyHash = CompositionKeys.currentKeyHash(composer)
                                    val listLocalMap = composer.currentCompositionLocalMap
                                    val listNodeFactory = UiNode.Companion.factory()
                                    val listMaterializer = Materializers.of(listModifier)
                                    if (composer.applier !is Applier<*>) {
                                        CompositionKeys.invalidApplier()
                                    }
                                    composer.startReusableNode()
                                    if (composer.inserting) {
                                        composer.createNode(listNodeFactory)
                                    } else {
                                        composer.useNode()
                                    }
                                    val listUpdater = Updaters.write(composer)
                                    Updaters.set(listUpdater, listPolicy, UiNode.Companion.read())
                                    Updaters.set(listUpdater, listLocalMap, UiNode.Companion.setLocals())
                                    val setListKeyHash = UiNode.Companion.setKeyHash()
                                    if (listUpdater.inserting || listUpdater.rememberedValue() != listKeyHash) {
                                        listUpdater.updateRememberedValue(listKeyHash)
                                        listUpdater.apply(listKeyHash, setListKeyHash)
                                    }
                                    listMaterializer.invoke(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
                                    composer.startReplaceableGroup(2058660585)
                                    // The payment-type chooser appears only when the consent
                                    // offers at least one option.
                                    if ((boundViewModel().invoke().write() as ConsentDetails).payment().options().isNotEmpty()) {
                                        val options = (boundViewModel().invoke().write() as ConsentDetails).payment().options()
                                        // Each item's first field is the enum name, the same form
                                        // that selectedPaymentType stores and that the launcher
                                        // and footer match against. The fee is turned into text
                                        // with toString.
                                        val items = options.map { option ->
                                            PaymentTypeItem(
                                                option.type().name,
                                                MonetaryLimit.write(option.type()),
                                                MonetaryLimit.paymentTypeDescription(option.type()),
                                                option.fee().toString(),
                                                BodyContent.PaymentTypeClick.INSTANCE,
                                            )
                                        }
                                        val groupTitle = (boundViewModel().invoke().write() as ConsentDetails).payment().details().currency()
                                        // indexOfFirst gives -1 when no option is STANDARD; for
                                        // example, a list whose second entry is STANDARD gives 1.
                                        val standardIndex = (boundViewModel().invoke().write() as ConsentDetails).payment().options()
                                            .indexOfFirst { it.type() == PaymentType.STANDARD }
                                        // remember keeps one select handler bound to
                                        // selectedPaymentType across recompositions.
                                        val onTypeSelect = remember { BodyContent.PaymentTypeSelect(selectedPaymentType) }
                                        OptionGroup.write(items, groupTitle, standardIndex, true, onTypeSelect)
                                    }
                                    // Closes the inner Column in reverse of how it was opened: the
                                    // content group, the node, the node group, then the Column
                                    // group.
                                    composer.endReplaceableGroup()
                                    composer.endNode()
                                    composer.endReplaceableGroup()
                                    composer.endReplaceableGroup()

                                    // The summary takes the consent title, the amount as text, the
                                    // currency, three further detail values and a status string
                                    // from the view model, and draws them through a static
                                    // dispatch.
                                    val title = (boundViewModel().invoke().write() as ConsentDetails).title()
                                    val amountText = details.amount().toString()
                                    val currency = details.currency()
                                    val readValue = details.read()
                                    val dispatchedValue = PaymentDetails.invokeStatic(
                                        arrayOf<Any?>(details), -16624102, 16624102, System.identityHashCode(details)
                                    ) as String
                                    val writeValue = details.write()
                                    val statusText = boundViewModel().read().write() as String
                                    MonetaryLimit.invokeStatic(
                                        arrayOf<Any?>(
                                            title, amountText, currency, readValue, statusText, dispatchedValue, writeValue,
                                            composer, 0, 0
                                        ),
                                        -80392854, 80392854, 0
                                    )

                                    // The description note is padded 20 dp on all sides and drawn
                                    // in the caption style, start aligned.
                                    val noteModifier = Spacing.paddingAll(Sizing.write(UiModifier), Dimensions.dp(20.0f))
                                    val noteStyle = Typography.caption()
                                    val notePalette = Themes.palette(AppTheme.INSTANCE)
                                    val noteColor = Palette.invokeStatic(
                                        arrayOf<Any?>(notePalette), -262854451, 262854453, System.identityHashCode(notePalette)
                                    ) as Long
                                    Texts.Label(
                                        (boundViewModel().invoke().write() as ConsentDetails).description(),
                                        noteModifier,
                                        noteColor,
                                        textAlign = TextAlignment.Companion.start(),
                                        style = noteStyle,
                                    )
                                }
                            }

                            // Closes the outer Column opened at the top of this branch, in the
                            // same reverse order as the inner one.
                            composer.endReplaceableGroup()
                            composer.endNode()
                            composer.endReplaceableGroup()
                            composer.endReplaceableGroup()
                        }
                        // PIISP mirrors AIS but reads fundsState and uses the alternate content
                        // style.
                        ConsentType.PIISP -> StatefulContent.Render(
                            boundViewModel().fundsState(),
                            false,
                            { FundsContent(it, selectedAccounts) },
                            style = ContentStyles.Companion.alternate(),
                        )
                        // UNKNOWN shows the same write(this) view used for the flagged UI state in
                        // the PIS branch.
                        ConsentType.UNKNOWN -> write(this@NamingAuthority)
                        else -> {}
                    }
                }
            },
            footer = { _ ->
                if (boundViewModel().requiresSca()) {
                    // When strong authentication is required, the footer shows a single button
                    // that starts it.
                    val modifier = Spacing.paddingAll(UiModifier, Dimensions.dp(20.0f))
                    val label = TextResources.stringOf(R.string.savings_force_sca_button)
                    val style = ButtonStyle.Enabled
                    // remember is keyed on the screen, so a new click handler is created only when
                    // the screen instance changes.
                    val onClick = remember(this@NamingAuthority) { FooterContent.ForceScaClick(this@NamingAuthority) }
                    Buttons.read(label, modifier, style, onClick)
                } else if (!(boundViewModel().pinVerification().write() as Boolean)) {
                    // When PIN verification is false, a single button starts PIN entry.
                    val modifier = Spacing.paddingAll(UiModifier, Dimensions.dp(20.0f))
                    val label = TextResources.stringOf(R.string.savings_force_pin_button)
                    val style = ButtonStyle.Enabled
                    val onClick = remember(this@NamingAuthority) { FooterContent.ForcePinClick(this@NamingAuthority) }
                    Buttons.read(label, modifier, style, onClick)
                } else {
                    when (boundViewModel().consentType()) {
                        ConsentType.AIS -> {
                            // The secondary button is added only when the loaded account list has
                            // more than one item. With exactly one account, only the confirm
                            // button shows.
                            if ((boundViewModel().accountsState().write() as AccountsData).accountList().items().size > 1) {
                                val base = UiModifier
                                val top = Dimensions.dp(20.0f)
                                val start = Dimensions.dp(20.0f)
                                val end = Dimensions.dp(20.0f)
                                val modifier = Spacing.padding(base, start = start, top = top, end = end)
                                val label = TextResources.stringOf(R.string.open_banking_consent_secondary_button)
                                val onClick = remember(this@NamingAuthority) {
                                    FooterContent.SecondaryClick(selectedAccounts, this@NamingAuthority)
                                }
                                Buttons.read(label, modifier, onClick = onClick)
                            }
                            val base = UiModifier
                            val top = Dimensions.dp(20.0f)
                            val start = Dimensions.dp(20.0f)
                            val end = Dimensions.dp(20.0f)
                            val modifier = Spacing.padding(base, start = start, top = top, end = end)
                            val label = TextResources.stringOf(R.string.confirm)
                            // Confirm stays disabled until at least one account is in
                            // selectedAccounts.
                            val style: ButtonStyle =
                                if (selectedAccounts.size > 0) ButtonStyle.Enabled else ButtonStyle.Disabled
                            Buttons.read(
                                label, modifier, style,
                                FooterContent.AisConfirmClick(this@NamingAuthority, authorizationState, launcher)
                            )
                        }
                        ConsentType.PIS -> {
                            // Same lookup as in the launcher. Both places must resolve the same
                            // option, or the total shown would differ from the option that gets
                            // authorized.
                            val option = (boundViewModel().invoke().write() as ConsentDetails).payment().options()
                                .firstOrNull { candidate ->
                                    val type = candidate.type()
                                    val wanted = selectedPaymentType.read()
                                    type == try {
                                        PaymentType.values().first { it.name == wanted }
                                    } catch (e: NoSuchElementException) {
                                        PaymentType.STANDARD
                                    }
                                } ?: PaymentOption(BigDecimal.ZERO, PaymentType.STANDARD)
                            // The same read(false) flag gates both the total row and the enabled
                            // state of the confirm button below.
                            if (boundViewModel().invoke().read(false)) {
                                val amount = (boundViewModel().invoke().write() as ConsentDetails).payment().details().amount()
                                // A null fee counts as zero. For example, an amount of 100.00 with
                                // a fee of 1.50 adds to 101.50, and that is the text shown.
                                val fee = option.fee() ?: BigDecimal.ZERO
                                val total = amount.add(fee)
                                val totalText = total.toString()
                                val currency = (boundViewModel().invoke().write() as ConsentDetails).payment().details().currency()
                                val label = TextResources.stringOf(R.string.travel_insurance_total_amount)
                                TotalAmountRow.Show(totalText, currency, false, label)
                            }
                            val base = UiModifier
                            val top = Dimensions.dp(20.0f)
                            val start = Dimensions.dp(20.0f)
                            val end = Dimensions.dp(20.0f)
                            val modifier = Spacing.padding(base, start = start, top = top, end = end)
                            val label = TextResources.stringOf(R.string.confirm)
                            val style: ButtonStyle = if (boundViewModel().invoke().read(false)) {
                                ButtonStyle.Enabled
                            } else {
                                ButtonStyle.Disabled
                            }
                            Buttons.read(
                                label, modifier, style,
                                FooterContent.PisConfirmClick(this@NamingAuthority, authorizationState, launcher)
                            )
                        }
                        ConsentType.PIISP -> {
                            val base = UiModifier
                            val top = Dimensions.dp(20.0f)
                            val start = Dimensions.dp(20.0f)
                            val end = Dimensions.dp(20.0f)
                            val modifier = Spacing.padding(base, start = start, top = top, end = end)
                            val label = TextResources.stringOf(R.string.confirm)
                            // PIISP enables confirm under the same rule as AIS, but it has no
                            // secondary button.
                            val style: ButtonStyle =
                                if (selectedAccounts.size > 0) ButtonStyle.Enabled else ButtonStyle.Disabled
                            Buttons.read(
                                label, modifier, style,
                                FooterContent.PiispConfirmClick(this@NamingAuthority, authorizationState, launcher)
                            )
                        }
                        // UNKNOWN uses a singleton click handler with no launcher, so confirming
                        // never reaches the result callback.
                        ConsentType.UNKNOWN -> {
                            val base = UiModifier
                            val top = Dimensions.dp(20.0f)
                            val start = Dimensions.dp(20.0f)
                            val end = Dimensions.dp(20.0f)
                            val modifier = Spacing.padding(base, start = start, top = top, end = end)
                            Buttons.read(
                                TextResources.stringOf(R.string.confirm),
                                modifier,
                                if (selectedAccounts.size > 0) ButtonStyle.Enabled else ButtonStyle.Disabled,
                                FooterContent.UnknownConfirmClick.INSTANCE
                            )
                        }
                        else -> {}
                    }
                }
            },
            isLoading = loading,
            state = uiState,
            onLinkClick = openLink,
            successMessage = successMessage,
        )
    }
}

// Decodes the log texts used when a link is opened; the cipher steps are looked up by reflection.
private object LinkLogText {
    /**
     * Byte steps that methodName adds cumulatively to build each method name.
     */
    private val nameBytes: ByteArray? = byteArrayOf()
    /**
     * Source characters; decode maps each one through mapChar to form the lookup grid.
     */
    private val alphabet: CharArray? = charArrayOf()
    private const val KEY = '\u54b0'

    /**
     * Reads encoded characters in pairs. Equal pairs are only shifted, while unequal pairs are
     * replaced by grid cells chosen from their rows and columns. A final pass XORs every
     * character, and the result is returned as a String.
     */
    fun decode(shift: Byte, length: Int, encoded: CharArray): String {
        val cursor = DecodeCursor()
        val source = alphabet
        val table: CharArray?
        if (source != null) {
            table = CharArray(source.size)
            for (i in source.indices) {
                table[i] = mapChar(source[i])
            }
        } else {
            table = source
        }
        // The grid width is derived from KEY through the same mapping step as the grid characters,
        // so a cell index is row * width + column.
        val width = mapChar(KEY).code
        var count = length
        val decoded = CharArray(count)
        // An odd length leaves the last character out of the pairing. For example, length 11
        // shifts index 10 alone and pairs indices 0 to 9.
        if (count % 2 != 0) {
            count--
            decoded[count] = encoded[count] - shift.toInt()
        }
        if (count > 1) {
            val objectType = Any::class.java
            val intType = Int::class.javaPrimitiveType
            cursor.index = 0
            while (cursor.index < count) {
                cursor.first = encoded[cursor.index]
                cursor.second = encoded[cursor.index + 1]
                // Equal characters in a pair are only shifted, with no grid lookup.
                if (cursor.first == cursor.second) {
                    decoded[cursor.index] = cursor.first - shift.toInt()
                    decoded[cursor.index + 1] = cursor.second - shift.toInt()
                } else {
                    // The branch below is chosen from this returned value and the row and column
                    // fields held in the cursor.
                    val column = call(
                        -40273166, '\ue776', 1352, 16, 0x35,
                        arrayOf(
                            objectType, objectType, intType, objectType, objectType, intType, objectType,
                            objectType, intType, objectType, objectType, intType, objectType
                        ),
                        arrayOf(
                            cursor, cursor, width, cursor, cursor, width, cursor,
                            cursor, width, cursor, cursor, width, cursor
                        )
                    ) as Int
                    if (column == cursor.secondColumn) {
                        val first = call(
                            2034981593, '\u0000', 147, 14, 0x33,
                            arrayOf(
                                objectType, objectType, intType, intType, objectType, objectType,
                                intType, intType, objectType, intType, objectType
                            ),
                            arrayOf(cursor, cursor, width, width, cursor, cursor, width, width, cursor, width, cursor)
                        ) as Int
                        // For example, width 8, row 2 and column 3 give index 19.
                        val second = cursor.secondRow * width + cursor.secondColumn
                        decoded[cursor.index] = table!![first]
                        decoded[cursor.index + 1] = table[second]
                    } else if (cursor.firstRow == cursor.secondRow) {
                        // Same row: each column moves one step left and wraps around. With width
                        // 8, column 0 becomes 7 and column 5 becomes 4.
                        cursor.firstColumn = (cursor.firstColumn + width - 1) % width
                        cursor.secondColumn = (cursor.secondColumn + width - 1) % width
                        val first = cursor.firstRow * width + cursor.firstColumn
                        val second = cursor.secondRow * width + cursor.secondColumn
                        decoded[cursor.index] = table!![first]
                        decoded[cursor.index + 1] = table[second]
                    } else {
                        // Otherwise the two columns are swapped, so each character takes the cell
                        // in its own row and the other's column.
                        val first = cursor.firstRow * width + cursor.secondColumn
                        val second = cursor.secondRow * width + cursor.firstColumn
                        decoded[cursor.index] = table!![first]
                        decoded[cursor.index + 1] = table[second]
                    }
                }
                // Moves to the next pair; with the odd tail removed, index + 1 always stays below
                // count.
                cursor.index += 2
            }
        }
        for (i in decoded.indices) {
            // The XOR pass covers every position, including shifted pairs and the odd tail.
            decoded[i] = (decoded[i].code xor 0x359a).toChar()
        }
        return String(decoded)
    }

    /**
     * Passes the character code to a looked-up static step and casts its result back to Char.
     */
    private fun mapChar(c: Char): Char =
        call(592732776, '\ud32b', 419, 37, 0, arrayOf(Int::class.javaPrimitiveType), arrayOf(c.code)) as Char

    // Looks the step up once, caches it and rethrows the underlying cause of a failed call.
    private fun call(
        key: Int,
        classKey: Char,
        classOffset: Int,
        classLength: Int,
        nameSeed: Int,
        parameterTypes: Array<Class<*>?>,
        args: Array<Any?>,
    ): Any? {
        try {
            // Methods are cached by key, so the class and method lookup happens only once per key
            // and later calls reuse the Method.
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                val owner = ReflectionCache.classFor(classKey, classOffset, classLength) as Class<*>
                // The parameter types must match the static method exactly, because invoke is
                // called with a null receiver.
                method = owner.getMethod(methodName(0, 0, nameSeed.toByte()), *parameterTypes)
                ReflectionCache.methods.put(key, method)
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // A failure inside the invoked method arrives wrapped, and its cause is rethrown so
            // callers see the original exception. Lookup errors without a cause are rethrown as
            // they are.
            throw e.cause ?: e
        }
    }

    /**
     * Builds each output byte as a running sum, starting from 118 minus the seed and adding the
     * next nameBytes entry per step. Bytes become chars masked to 0 to 255.
     */
    private fun methodName(start: Short, size: Int, seed: Byte): String {
        var position = 3 - start * 2
        val bytes = nameBytes
        // With size 0, as call passes it, the length is 1, so the loop returns after the first
        // byte and never reads nameBytes.
        val length = 1 - size * 4
        var index = -1
        var value = 118 - seed
        val out = ByteArray(length)
        val last = length - 1
        // A null byte source only shifts the starting value by last, which is 0 for a length of 1.
        if (bytes == null) {
            value = last + value
        }
        while (true) {
            index++
            out[index] = value.toByte()
            position++
            if (index == last) {
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
            // The read position starts at 3 - start * 2 and is advanced before each read, so the
            // first step added comes from one past that start.
            value += bytes!![position]
        }
    }
}
