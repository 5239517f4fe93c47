package app

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.obmelia.hce.MatrixHCECard
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Compose content for one card's settings list. It adds card-dependent entries to the base items,
 * maps each entry to a row, and composes the collection-card deactivate dialog above the list.
 */
class CardSettingsFragment : BaseFragment() {

    /**
     * Rows are rebuilt from baseItems on every composition. With a null card, rows whose state
     * depends on the card are disabled, but callbacks still pass the null card on.
     */
    @Composable
    private fun CardSettingsContent(
        onNavigate: (CardSettingsContract.Navigation.Target) -> Unit,
        onAction: (CardSettingsContract.Action) -> Unit,
        baseItems: List<CardSettingItem>,
        card: MatrixHCECard?,
        isAddedToGooglePay: Boolean,
        navigationArgs: CardNavigationArgs,
        isMainCard: Boolean,
        isP2pEnabled: Boolean,
        isP2pCardActive: Boolean,
        showDeactivateDialog: Boolean,
        p2pCardLauncher: ActivityResultLauncher<Intent>,
        mainCardLauncher: ActivityResultLauncher<Intent>,
        clickToPay: ClickToPayState?,
    ) {
        // A null card counts as 3DS not activated, so the online-payments row offers activation.
        val threeDsActivated = if (card != null) CardExtensions.isThreeDsActivated(card) else false
        // An inactive or suspended card counts as locked.
        val cardLocked = if (card != null) {
            if (CardExtensions.isActive(card) && !CardExtensions.isSuspended(card)) {
                CardExtensions.isLocked(card)
            } else {
                true
            }
        } else {
            // With no card, cardLocked stays false, so the transaction-limits and block-card rows
            // remain enabled. The limits row then reports CardUnavailable when clicked.
            false
        }
        // A copy, so appending and inserting extra entries never changes the caller's baseItems.
        val items = baseItems.toMutableList()
        val context = LocalContext.current
        // This runs during composition, so ThreeDsEnabled is sent again on every recomposition
        // while 3DS is active. The handler has to tolerate repeats.
        if (threeDsActivated) {
            onAction(CardSettingsContract.Action.ThreeDsEnabled)
        }
        if (card != null) {
            // Benefits is appended before open banking, and both come after every base item.
            if (CardExtensions.hasCardBenefits(card)) {
                items.add(
                    CardSettingItem(
                        CardSettingType.CARD_BENEFITS,
                        StringProvider.getString(R.string.card_benefits_settings_description),
                        StringProvider.getString(R.string.card_benefits_settings_title)
                    )
                )
            }
            if (CardExtensions.isOpenBankingAvailable(card)) {
                items.add(
                    CardSettingItem(
                        CardSettingType.OPEN_BANKING,
                        StringProvider.getString(R.string.settings_card_open_banking_description),
                        StringProvider.getString(R.string.settings_card_open_banking_title)
                    )
                )
            }
            run p2pToggle@{
                // The P2P toggle is offered only when all of these hold: open banking is
                // unavailable, P2P is enabled, the card is not excluded, it is neither a
                // collection nor a default P2P card, the read check is false, and the card is not
                // locked.
                if (!CardExtensions.isOpenBankingAvailable(card) && isP2pEnabled) {
                    val step = branchCounter + 57
                    branchCounterShadow = step % 128
                    if (step % 2 == 0) {
                        CardExtensions.isExcludedFromP2p(card)
                        // This counter path always fails.
                        throw NullPointerException()
                    } else if (CardExtensions.isExcludedFromP2p(card)) {
                        return@p2pToggle
                    }
                    if (!CardExtensions.isP2pCollectionCard(card) && !CardExtensions.isP2pDefaultCard(card)) {
                        val nextStep = branchCounterShadow + 57
                        branchCounter = nextStep % 128
                        if (nextStep % 2 != 0) {
                            CardExtensions.read(arrayOf<Any?>(card), 2126369684, -2126369651, System.currentTimeMillis().toInt()) as Boolean
                            // This counter path always fails.
                            throw NullPointerException()
                        } else if (CardExtensions.read(arrayOf<Any?>(card), 2126369684, -2126369651, System.currentTimeMillis().toInt()) as Boolean) {
                            return@p2pToggle
                        }
                        if (!CardExtensions.isLocked(card)) {
                            val p2pItem = CardSettingItem(
                                CardSettingType.P2P_DEFAULT_CARD_ACTIVATE,
                                StringProvider.getString(R.string.settings_p2p_card_toggle_description),
                                StringProvider.getString(R.string.settings_p2p_card_toggle_title)
                            )
                            // The toggle goes right after the first entry when there is one.
                            if (items.size > 0) {
                                val insertStep = branchCounter + 111
                                branchCounterShadow = insertStep % 128
                                // Index 1 makes the toggle the second row, for example [A, B]
                                // becomes [A, toggle, B].
                                items.add(1, p2pItem)
                            } else {
                                // On an empty list, index 1 would throw IndexOutOfBoundsException,
                                // so the toggle is appended instead.
                                items.add(p2pItem)
                            }
                        }
                    }
                }
            }
        }
        val dialogTitle = StringProvider.getString(R.string.settings_p2p_screen_deactivate_collection_card_dialog_title)
        val dialogDescription = StringProvider.getString(R.string.settings_p2p_screen_deactivate_collection_card_dialog_description)
        val dialogPositive = StringProvider.getString(R.string.settings_p2p_screen_deactivate_collection_card_dialog_positive_button)
        val dialogNegative = StringProvider.getString(R.string.settings_p2p_screen_deactivate_collection_card_dialog_negative_button)
        val onConfirmDeactivate: () -> Unit = {
            onAction(CardSettingsContract.Action.DeactivateCollectionCard(card))
        }
        // Remembered with onAction as the key, so it is rebuilt only when onAction changes.
        // onConfirmDeactivate is a new lambda on every composition.
        val onDismissDeactivate = remember(onAction) {
            { onAction(CardSettingsContract.Action.DismissDeactivateDialog) }
        }
        ConfirmationDialog(
            showDeactivateDialog,
            onConfirmDeactivate,
            onDismissDeactivate,
            dialogTitle,
            dialogDescription,
            dialogPositive,
            dialogNegative,
            null,
            0L,
            {}
        )
        // Entries with a null title or null description produce no row. The others keep their list
        // order.
        val rows = ArrayList<CardSettingRow>()
        for (item in items) {
            val type = item.type
            val title = item.title
            if (title != null) {
                val description = item.description
                if (description != null) {
                    when (type) {
                        CardSettingType.MAIN_CARD -> {
                            // A locked, inactive or suspended card disables the main-card toggle.
                            val enabled = if (card != null) !cardLocked else false
                            rows.add(CardSettingRow.MainCard(enabled, title, description, isMainCard) { checked ->
                                onMainCardChecked(card, checked, mainCardLauncher)
                            })
                        }
                        CardSettingType.P2P_DEFAULT_CARD_ACTIVATE -> {
                            val enabled = if (card != null) CardStateMappings.isP2pToggleOn(card, cardLocked) else false
                            rows.add(CardSettingRow.P2pDefaultCard(enabled, title, description, isP2pCardActive) { checked ->
                                onAction(CardSettingsContract.Action.ToggleP2pCard(card, checked, p2pCardLauncher))
                            })
                        }
                        CardSettingType.APPROVE_ONLINE_PAYMENTS -> {
                            val buttonText = StringProvider.getString(
                                if (threeDsActivated) R.string.settings_card_3ds_activated
                                else R.string.settings_card_3ds_activate
                            )
                            val buttonStyle = if (threeDsActivated) SettingButtonStyle.TICK_BUTTON
                            else SettingButtonStyle.SMALL_BUTTON
                            rows.add(CardSettingRow.OnlinePayments(title, description, buttonText, buttonStyle) {
                                // Once 3DS is activated, clicking the row does nothing and it
                                // shows a tick.
                                if (!threeDsActivated) {
                                    startThreeDsActivation(context, card)
                                }
                            })
                        }
                        CardSettingType.CHANGE_CARD_NAME -> {
                            val enabled = if (card != null) {
                                // Cards with open banking keep renaming enabled even when locked.
                                if (!CardExtensions.isOpenBankingAvailable(card)) {
                                    val step = branchCounterShadow + 119
                                    branchCounter = step % 128
                                    !cardLocked
                                } else {
                                    true
                                }
                            } else {
                                false
                            }
                            rows.add(CardSettingRow.CardName(enabled, title, description) {
                                onAction(CardSettingsContract.Action.ChangeCardName(card))
                            })
                        }
                        CardSettingType.SAVE_WITH_ROUND_UP -> {
                            // Enabled only when both the feature flag and supportsRoundUp are
                            // true. A null card skips the flag lookup and gives false.
                            val enabled = run roundUp@{
                                if (card != null) {
                                    val step = branchCounterShadow + 19
                                    branchCounter = step % 128
                                    // Feature flag read through reflection.
                                    val flagHolder = (ReflectionLoader.loadClass('\u0000', 3360, 30) as Class<*>)
                                        .getField("IconCompatParcelizer").get(null)
                                    val roundUpFeatureEnabled: Boolean
                                    try {
                                        // The cache is checked first, and a Method found by
                                        // reflection is stored under the same key so later
                                        // compositions reuse it.
                                        var flagsGetter = ReflectionLoader.methodCache.get(1846808193)
                                        if (flagsGetter == null) {
                                            flagsGetter = (ReflectionLoader.loadClass('\u0000', 3390, 54) as Class<*>)
                                                .getMethod("ActivityViewModelLazyKt")
                                            ReflectionLoader.methodCache.put(1846808193, flagsGetter)
                                        }
                                        val flags = (flagsGetter as Method).invoke(flagHolder)
                                        var flagCheck = ReflectionLoader.methodCache.get(-1241794210)
                                        if (flagCheck == null) {
                                            flagCheck = (ReflectionLoader.loadClass('\u0000', 3360, 30) as Class<*>)
                                                .getMethod("setHasNonEmbeddedTabs")
                                            ReflectionLoader.methodCache.put(-1241794210, flagCheck)
                                        }
                                        roundUpFeatureEnabled = (flagCheck as Method).invoke(flags) as Boolean
                                    } catch (e: Throwable) {
                                        val cause = e.cause
                                        if (cause != null) {
                                            throw cause
                                        }
                                        throw e
                                    }
                                    if (roundUpFeatureEnabled && CardStateMappings.supportsRoundUp(card)) {
                                        val enabledStep = branchCounter + 1
                                        branchCounterShadow = enabledStep % 128
                                        return@roundUp true
                                    }
                                }
                                val disabledStep = branchCounter + 13
                                branchCounterShadow = disabledStep % 128
                                false
                            }
                            rows.add(CardSettingRow.RoundUp(enabled, title, description) {
                                openSaveWithRoundUp(context, card)
                            })
                            val step = branchCounter + 39
                            branchCounterShadow = step % 128
                        }
                        CardSettingType.DELETE_CARD -> {
                            val enabled = if (card != null) CardStateMappings.canDeleteCard(card) else false
                            rows.add(CardSettingRow.DeleteCard(enabled, title, description) {
                                onAction(CardSettingsContract.Action.DeleteCard(card))
                            })
                        }
                        CardSettingType.CARD_DETAILS -> {
                            rows.add(CardSettingRow.CardDetails(title, description) {
                                onNavigate(CardSettingsContract.Navigation.Target.CardDetails(navigationArgs))
                            })
                        }
                        CardSettingType.CARD_BENEFITS -> {
                            rows.add(CardSettingRow.CardBenefits(title, description) {
                                onNavigate(CardSettingsContract.Navigation.Target.CardBenefits(navigationArgs))
                            })
                        }
                        CardSettingType.OPEN_BANKING -> {
                            rows.add(CardSettingRow.OpenBanking(title, description) {
                                openOpenBanking(context, card)
                            })
                        }
                        CardSettingType.CARD_TRANSACTION_LIMITS -> {
                            rows.add(CardSettingRow.TransactionLimits(!cardLocked, title, description) {
                                if (card != null) {
                                    onNavigate(CardSettingsContract.Navigation.Target.TransactionLimits(card, navigationArgs))
                                } else {
                                    onAction(CardSettingsContract.Action.CardUnavailable)
                                }
                            })
                        }
                        CardSettingType.BLOCK_CARD -> {
                            rows.add(CardSettingRow.BlockCard(!cardLocked, title, description) {
                                onNavigate(CardSettingsContract.Navigation.Target.BlockCard(card, navigationArgs))
                            })
                        }
                        CardSettingType.GOOGLE_PAY -> {
                            // Only whether the card is active matters here. A locked but active
                            // card keeps this row enabled.
                            val enabled = if (card != null) CardExtensions.isActive(card) else false
                            // The button text stays empty until the card is added, and the
                            // GOOGLE_PAY style is used instead of the tick.
                            val buttonText = if (isAddedToGooglePay) {
                                StringProvider.getString(R.string.already_added_to_google_pay)
                            } else {
                                ""
                            }
                            val buttonStyle = if (isAddedToGooglePay) SettingButtonStyle.TICK_BUTTON
                            else SettingButtonStyle.GOOGLE_PAY
                            rows.add(CardSettingRow.GooglePay(enabled, title, description, buttonText, buttonStyle) {
                                if (!isAddedToGooglePay) {
                                    onAction(CardSettingsContract.Action.AddToGooglePay(card))
                                }
                            })
                        }
                        // These types never produce a row.
                        CardSettingType.APPLE_PAY, CardSettingType.DEFAULT_P2P -> {}
                        CardSettingType.CLICK2PAY -> {
                            // Without click-to-pay state, no row is added for this type.
                            if (clickToPay != null) {
                                // Any scheme other than VISA, including a null card, gets the
                                // Mastercard icon.
                                val icon = if ((if (card != null) CardExtensions.cardScheme(card) else null) == CardScheme.VISA) {
                                    R.drawable.click_2_pay_visa
                                } else {
                                    R.drawable.click_2_pay_mastercard
                                }
                                // Only NOT_ENROLLED shows the enrol button. An enrolled but not
                                // ACTIVE status shows a tick with inactive text and an inactive
                                // badge.
                                val buttonStyle = if (clickToPay.status == ClickToPayState.Status.NOT_ENROLLED) {
                                    SettingButtonStyle.CLICK_TO_PAY
                                } else {
                                    SettingButtonStyle.TICK_BUTTON
                                }
                                val buttonText = if (clickToPay.status == ClickToPayState.Status.ACTIVE) {
                                    stringResource(R.string.click_2_pay_active_button_text)
                                } else {
                                    stringResource(R.string.click_2_pay_inactive_button_text)
                                }
                                val badge = if (clickToPay.status == ClickToPayState.Status.ACTIVE) {
                                    ClickToPayBadge.ACTIVE
                                } else {
                                    ClickToPayBadge.INACTIVE
                                }
                                rows.add(CardSettingRow.ClickToPay(icon, title, description, badge, buttonStyle, buttonText) {
                                    onNavigate(CardSettingsContract.Navigation.Target.ClickToPay(card, clickToPay))
                                })
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
        SettingsRowList(rows)
    }

    companion object {
        // Counters advanced along the settings branches.
        private var branchCounter = 0
        private var branchCounterShadow = 0
    }
}
