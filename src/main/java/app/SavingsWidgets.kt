/*
 * Renders the savings dashboard in Jetpack Compose. It has a top-level content switch that picks
 * between empty-state messages and a summary, a set of action buttons built from button models,
 * and account sections (savings, round-up, other, deposits) that draw each account as a clickable
 * card. Filter, icon and button-key strings are matched against values that decodeKey rebuilds at
 * runtime from charTable and seedLong, which the object initializer sets up once. Shared mutable
 * state lives in the object: lastWritten keeps the filter from the previous SavingsContentBody
 * call so the summary can be told whether the filter changed, and updateLastWritten lets callers
 * overwrite it. Account clicks go either to ActionGuard or to action objects, and
 * navigateToAccount picks between an open-account request and default navigation by AccountFlow.
 */
package app

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Date
import ro.fenbeto.businessmodel.savings.model.GeneralSavingsButtonsModel
import ro.fenbeto.businessmodel.savings.model.SavingModel
import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

object SavingsWidgets {

    private const val KEY_SEED = 66
    /**
     * Byte source read by initDecrypt; each entry is added to that function's running value to
     * produce the next output byte.
     */
    private val encodedBytes = byteArrayOf()

    /**
     * Passed as the seed argument to the mixing call in decryptString for every character;
     * assigned in initData.
     */
    private var seedLong = 0L
    /**
     * Filled by initData. Being lateinit, any read before that assignment throws
     * UninitializedPropertyAccessException, so decodeKey depends on the initializer having run.
     */
    private lateinit var charTable: CharArray
    /**
     * Overwritten with step % 128 on every loop pass in decryptString.
     */
    private var sequenceIndex = 0
    /**
     * Only read in the shown code. With its initial 1, the first decode loop uses step 36 and the
     * second uses step 84.
     */
    private var sequenceStep = 1
    /**
     * Filter passed to the previous SavingsContentBody call. It is compared with the incoming
     * filter to tell SavingsSummary whether the selection changed.
     */
    private var lastWritten: String = ""

    /**
     * Runs once, on first access to the object. It must call initData before anything calls
     * decodeKey, because every decode reads charTable and seedLong.
     */
    init {
        sequenceIndex = 0
        sequenceStep = 1

        initData()
        lastWritten = ""
    }

    /**
     * Public entry point; all logic is in SavingsContentBody.
     */
    @Composable
    fun SavingsContent(filter: String, state: DataState<SavingModel>, context: Context) {
        SavingsContentBody(filter, state, context)
    }

    /**
     * When the filter is one of the two decoded keys, this only shows the empty message, and only
     * if there are no currency groups at all. Any other filter is treated as a currency:
     * findSavings with ALL returns null both when no group has that currency and when the group
     * has no accounts, so both cases land in the empty-message branch.
     */
    @Composable
    private fun SavingsContentBody(filter: String, state: DataState<SavingModel>, context: Context) {
        // The keys are rebuilt by decodeKey on every composition of this body, not cached.
        if (listOf(decodeKey(3, '\u0000', 21), decodeKey(15, '\u2e2b', 0)).contains(filter)) {
            if (state.data().savingsByCurrency.isEmpty()) {
                SectionTopSpacer()
                EmptySavingsMessage(
                    stringResource(R.string.savings_dashboard_no_items_title),
                    stringResource(R.string.savings_dashboard_no_items_subtitle)
                )
            }
        } else {
            val model = findSavings(state.data().savingsByCurrency, filter, SavingsCategory.ALL)
            model?.let {
                // Sums the four account lists. For example, 0 deposits, 2 savings, 0 others and 1
                // round-up gives 3, so the total check below is reached.
                if (it.deposits.depositAccounts.size + it.deposits.savingAccounts.size +
                    it.deposits.otherAccounts.size + it.deposits.roundUpAccounts.size > 0
                ) {
                    // A group with accounts but a total of zero or less shows nothing here, not
                    // even the empty message.
                    if (it.deposits.summary.total > 0.0) {
                        SectionTopSpacer()
                        // The third argument is true only when this filter differs from the one
                        // used in the previous call.
                        SavingsSummary(it, filter, filter != lastWritten, context)
                    }
                }
            } ?: run {
                SectionTopSpacer()
                val title = stringResource(R.string.savings_dashboard_no_items_title)
                // Two other decoded keys get the generic no-items subtitle; every other filter
                // gets the no-savings-available subtitle.
                val subtitle = if (listOf(decodeKey(3, '\u0000', 18), decodeKey(3, '\u0000', 15)).contains(filter)) {
                    stringResource(R.string.savings_dashboard_no_items_subtitle)
                } else {
                    stringResource(R.string.savings_dashboard_no_savings_items_available_subtitle)
                }
                EmptySavingsMessage(title, subtitle)
            }
        }
        // remembers the filter shown last so the summary can tell whether it changed
        lastWritten = filter
    }

    /**
     * SavingsSection calls this with the filter first and the group's currency second. So the
     * first parameter receives the filter, and the second receives the currency that goes into the
     * formatted title.
     */
    @Composable
    private fun savingsTitle(
        currency: String,
        balanceWithCurrency: String
    ): String {
        val keys = listOf(decodeKey(3, '\u0000', 21), decodeKey(15, '\u2e2b', 0))
        return if (currency in keys) {
            stringResource(R.string.savings_widget_saving_title_with_currency, balanceWithCurrency)
        } else {
            stringResource(R.string.savings_page_add_section_savings_text)
        }
    }

    /**
     * Public entry point that forwards unchanged to ActionButtons.
     */
    @Composable
    fun SavingsActionButtons(
        iconName: String,
        buttonNames: List<GeneralSavingsButtonsModel>,
        onNavigateToAddDeposit: () -> Unit,
        onNavigateToAddSaving: () -> Unit,
        onShowActivityDialog: (SavingsCategory) -> Unit
    ) {
        ActionButtons(iconName, buttonNames, onNavigateToAddDeposit, onNavigateToAddSaving, onShowActivityDialog)
    }

    /**
     * Builds the row items in button order and then draws a separate add-deposit button below the
     * row. Items for unknown keys are dropped. A button key that appears twice produces two items,
     * because each model is mapped on its own.
     */
    @Composable
    private fun ActionButtons(
        iconName: String,
        buttonNames: List<GeneralSavingsButtonsModel>,
        onNavigateToAddDeposit: () -> Unit,
        onNavigateToAddSaving: () -> Unit,
        onShowActivityDialog: (SavingsCategory) -> Unit
    ) {
        val actionItems = mutableListOf<ActionItem>()

        // sortedBy is stable, so buttons with equal buttonOrderIndex keep their input order. For
        // example, indexes 2, 1, 1 yield the two 1s in their original order, then the 2.
        buttonNames.sortedBy {
            it.buttonOrderIndex
        }.forEach {
            when (it.buttonKey) {
                // The add-saving item is added only when iconName is one of the four listed keys;
                // for any other icon this button is skipped.
                decodeKey(14, '\u0000', 709) -> {
                    when (iconName) {
                        decodeKey(15, '\u2e2b', 0), decodeKey(3, '\u0000', 21),
                        decodeKey(3, '\u0000', 18), decodeKey(3, '\u0000', 15) -> {
                            actionItems.add(
                                ActionItem.AddSaving(it.buttonName) {
                                    onNavigateToAddSaving()
                                }
                            )
                        }
                        else -> {}
                    }
                }
                // The savings-activity item has the same four-key condition as add-saving and
                // opens the dialog with the SAVINGS category.
                decodeKey(11, '\u329b', 687) -> {
                    when (iconName) {
                        decodeKey(15, '\u2e2b', 0), decodeKey(3, '\u0000', 21),
                        decodeKey(3, '\u0000', 18), decodeKey(3, '\u0000', 15) -> {
                            actionItems.add(
                                ActionItem.ShowSavings(it.buttonName) {
                                    onShowActivityDialog(SavingsCategory.SAVINGS)
                                }
                            )
                        }
                        else -> {}
                    }
                }
                // The deposits-activity item has no icon condition, so it is added for every
                // iconName.
                decodeKey(11, '\u0000', 698) -> {
                    actionItems.add(
                        ActionItem.ShowDeposits(it.buttonName) {
                            onShowActivityDialog(SavingsCategory.DEPOSITS)
                        }
                    )
                }
                else -> {}
            }
        }

        // Always drawn, even with an empty item list. The row is horizontal and never shows
        // loading.
        ActionButtonRow(actionItems, isVertical = false, isLoading = false)

        // The decoded key here has length 21, while the row keys have lengths 14 and 11, so this
        // button never appears in the row as well. Only the first matching model is used, and no
        // icon check applies.
        buttonNames.firstOrNull {
            it.buttonKey == decodeKey(21, '\u2ed0', 723)
        }?.let {
            ActionButton(
                ActionItem.AddDeposit(it.buttonName, true) {
                    onNavigateToAddDeposit()
                }
            )
        }
    }

    /**
     * The top spacer is emitted even when model is null, so an absent group still takes up space.
     * Only savingAccounts are drawn as cards, each at a fixed 100dp height, which the other
     * sections do not set.
     */
    @Composable
    fun SavingsSection(
        model: SavingsByCurrencyModel?,
        flow: AccountFlow,
        onNavigation: (SavingsEvent.Navigation) -> Unit,
        filter: String,
        guard: ActionGuard,
        onAccount: (SavingsEvent.Account.Request) -> Unit
    ) {
        SectionTopSpacer()
        if (model != null) {
            // The header action object receives the guard, callback and model, so header taps are
            // handled there rather than by a lambda here.
            SectionHeader(
                savingsTitle(filter, model.currency),
                null,
                SavingsHeaderAction(guard, onAccount, model)
            )
            HeaderSpacer()

            // Modifiers apply in chain order: padding comes before clip, so the rounded clip and
            // the gradient cover the area inside the padding.
            model.deposits.savingAccounts.forEach { saving ->
                val cardModifier = Modifier
                    .fillWidth()
                    .fixedHeight(100.dp)
                    .cardShadow()
                    .padding(start = 20.dp, end = 20.dp, bottom = 10.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .gradientBackground(cardGradient(AccountCardStyle).toBrush())

                // The click is attached to an inner modifier, so the tappable area is the card
                // content inside the outer padding, with 5dp extra vertical padding.
                Column(modifier = cardModifier) {
                    val clickModifier = Modifier
                        .accountClickable(onClick = SavingAccountAction(guard, flow, onAccount, saving, onNavigation))
                        .padding(vertical = 5.dp)

                    AccountCard(
                        clickModifier,
                        saving.alias.ifEmpty {
                            saving.accountDescription
                        },
                        saving.balance.toString(),
                        saving.currency,
                        "",
                        R.drawable.ic_account_savings
                    )
                }
            }
        }
    }

    /**
     * Like SavingsSection, the spacer is emitted even when model is null. The header tap does
     * nothing, and each card click is wrapped in guard.runGuarded.
     */
    @Composable
    fun RoundUpSection(
        model: SavingsByCurrencyModel?,
        flow: AccountFlow,
        onNavigation: (SavingsEvent.Navigation) -> Unit,
        filter: String,
        guard: ActionGuard,
        onAccount: (SavingsEvent.Account.Request) -> Unit
    ) {
        RoundUpTopSpacer()
        if (model != null) {
            SectionHeader(roundUpTitle(filter, model.currency), onClick = {})
            HeaderSpacer()

            model.deposits.roundUpAccounts.forEach { roundUp ->
                val cardModifier = Modifier
                    .fillWidth()
                    .cardShadow()
                    .padding(start = 20.dp, end = 20.dp, bottom = 10.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .gradientBackground(cardGradient(AccountCardStyle).toBrush())

                Column(modifier = cardModifier) {
                    val clickModifier = Modifier
                        .accountClickable(onClick = {
                            guard.runGuarded(RoundUpAccountAction(flow, onAccount, roundUp, onNavigation))
                        })
                        .padding(vertical = 5.dp)

                    AccountCard(
                        clickModifier,
                        roundUp.alias.ifEmpty {
                            roundUp.accountDescription
                        },
                        roundUp.balance.toString(),
                        roundUp.currency,
                        "",
                        R.drawable.ic_account_roundup
                    )
                }
            }
        }
    }

    /**
     * The title includes the currency only when the filter is one of the two decoded keys shared
     * with the other section titles.
     */
    @Composable
    private fun roundUpTitle(filter: String, currency: String): String {
        val keys = listOf(decodeKey(3, '\u0000', 21), decodeKey(15, '\u2e2b', 0))
        return if (keys.contains(filter)) {
            stringResource(R.string.savings_widget_roundup_title_with_currency, currency)
        } else {
            stringResource(R.string.savings_widget_roundup_title)
        }
    }

    /**
     * Public wrapper over navigateToAccount.
     */
    fun openAccount(
        flow: AccountFlow,
        onNavigation: (SavingsEvent.Navigation) -> Unit,
        account: AccountReference,
        accountKey: String,
        onAccount: (SavingsEvent.Account.Request) -> Unit
    ) {
        navigateToAccount(flow, onNavigation, account, accountKey, onAccount)
    }

    /**
     * Only the Details flow sends an Open request carrying accountKey and account. Every other
     * flow ignores both and emits the default navigation event.
     */
    private fun navigateToAccount(
        flow: AccountFlow,
        onNavigation: (SavingsEvent.Navigation) -> Unit,
        account: AccountReference,
        accountKey: String,
        onAccount: (SavingsEvent.Account.Request) -> Unit
    ) {
        if (flow == AccountFlow.Details) {
            onAccount(SavingsEvent.Account.Request.Open(accountKey, account))
        } else {
            onNavigation(SavingsEvent.Navigation.Default)
        }
    }

    /**
     * Unlike the savings and round-up sections, this draws nothing at all, including spacers, when
     * model is null.
     */
    @Composable
    fun OtherAccountsSection(
        model: SavingsByCurrencyModel?,
        flow: AccountFlow,
        guard: ActionGuard,
        onNavigation: (SavingsEvent.Navigation) -> Unit,
        onAccount: (SavingsEvent.Account.Request) -> Unit
    ) {
        if (model != null) {
            SectionTopSpacer()
            SectionHeader(stringResource(R.string.savings_others), null) {}
            HeaderSpacer()

            model.deposits.otherAccounts.forEach { other ->
                val cardModifier = Modifier
                    .fillWidth()
                    .cardShadow()
                    .padding(start = 20.dp, end = 20.dp, bottom = 10.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .gradientBackground(cardGradient(AccountCardStyle).toBrush())

                Column(modifier = cardModifier) {
                    // There is no extra vertical padding here, unlike the savings and deposit
                    // cards.
                    val clickModifier = Modifier.accountClickable(onClick = {
                        guard.runGuarded(OtherAccountAction(flow, onAccount, other, onNavigation))
                    })

                    // maturityDate is read as milliseconds since the epoch, because that is what
                    // Date(Long) takes. An empty string shows today's date instead. A non-numeric
                    // string makes toLong throw NumberFormatException during composition.
                    val maturity = if (other.maturityDate.length > 0) {
                        DateFormats.format(
                            Date(other.maturityDate.toLong()),
                            locale = Locales.fromLanguage(CommonApp.instance().languageCode())
                        )
                    } else {
                        DateFormats.format(
                            Calendar.getInstance().time,
                            locale = Locales.fromLanguage(CommonApp.instance().languageCode())
                        )
                    }

                    AccountCard(
                        clickModifier,
                        other.accountDescription,
                        other.balance.toString(),
                        other.currency,
                        maturity,
                        R.drawable.ic_account_others
                    )
                }
            }
            // The bottom spacer is emitted only inside the non-null branch.
            SectionBottomSpacer()
        }
    }

    /**
     * Flattens the other accounts of every currency group, in list order, into one section. The
     * header and spacers are drawn even when no group has other accounts. Clicks do not depend on
     * AccountFlow.
     */
    @Composable
    fun AllOtherAccountsSection(
        accounts: List<SavingsByCurrencyModel>,
        guard: ActionGuard,
        onAccount: (SavingsEvent.Account.Request) -> Unit
    ) {
        SectionTopSpacer()
        SectionHeader(stringResource(R.string.savings_others), null) {}
        HeaderSpacer()

        accounts.forEach { model ->
            model.deposits.otherAccounts.forEach { other ->
                val cardModifier = Modifier
                    .fillWidth()
                    .cardShadow()
                    .padding(start = 20.dp, end = 20.dp, bottom = 10.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .gradientBackground(cardGradient(AccountCardStyle).toBrush())

                Column(modifier = cardModifier) {
                    val clickModifier = Modifier.accountClickable(onClick = {
                        guard.runGuarded(OtherAccountListAction(onAccount, other))
                    })

                    val maturity = if (other.maturityDate.length > 0) {
                        DateFormats.format(
                            Date(other.maturityDate.toLong()),
                            locale = Locales.fromLanguage(CommonApp.instance().languageCode())
                        )
                    } else {
                        DateFormats.format(
                            Calendar.getInstance().time,
                            locale = Locales.fromLanguage(CommonApp.instance().languageCode())
                        )
                    }

                    AccountCard(
                        clickModifier,
                        other.accountDescription,
                        other.balance.toString(),
                        other.currency,
                        maturity,
                        R.drawable.ic_account_others
                    )
                }
            }
        }
        SectionBottomSpacer()
    }

    /**
     * find returns the first group whose currency matches, so later groups with the same currency
     * are ignored. The category then only decides whether that group counts as empty. For example,
     * a group with 0 deposits and 2 savings gives null for DEPOSITS, but the model for SAVINGS and
     * for ALL.
     */
    private fun findSavings(
        accounts: List<SavingsByCurrencyModel>,
        currency: String,
        onNavigateToDepositAccount: SavingsCategory
    ): SavingsByCurrencyModel? {
        val model = accounts.find { it.currency == currency }
            ?: return null

        return when (onNavigateToDepositAccount) {
            SavingsCategory.DEPOSITS -> if (model.deposits.depositAccounts.isEmpty()) null else model
            SavingsCategory.SAVINGS -> if (model.deposits.savingAccounts.isEmpty()) null else model
            SavingsCategory.OTHERS -> if (model.deposits.otherAccounts.isEmpty()) null else model
            SavingsCategory.ROUNDUP -> if (model.deposits.roundUpAccounts.isEmpty()) null else model
            SavingsCategory.ALL -> {
                if (model.deposits.run {
                        // The sizes are never negative, so <= 0 holds only when all four lists are
                        // empty.
                        savingAccounts.size + depositAccounts.size + otherAccounts.size + roundUpAccounts.size
                    } <= 0
                ) null else model
            }
        }
    }

    /**
     * Public wrapper exposing findSavings with an explicit category.
     */
    fun findSavingsByCurrency(
        accounts: List<SavingsByCurrencyModel>,
        currency: String,
        category: SavingsCategory
    ): SavingsByCurrencyModel? {
        return findSavings(accounts, currency, category)
    }

    /**
     * Emits nothing when model is null. The header tap and each card tap run through
     * guard.runGuarded, and the deposit action receives negotiatedClasses so it can handle those
     * classes its own way.
     */
    @Composable
    fun DepositsSection(
        model: SavingsByCurrencyModel?,
        onNavigation: (SavingsEvent.Navigation) -> Unit,
        filter: String,
        guard: ActionGuard,
        flow: AccountFlow,
        onAccount: (SavingsEvent.Account.Request) -> Unit,
        negotiatedClasses: List<String>
    ) {
        if (model != null) {
            SectionTopSpacer()
            SectionHeader(depositsTitle(filter, model.currency), null) {
                guard.runGuarded(DepositsHeaderAction(onAccount, model))
            }
            HeaderSpacer()

            model.deposits.depositAccounts.forEach { deposit ->
                val cardModifier = Modifier
                    .fillWidth()
                    .cardShadow()
                    .padding(start = 20.dp, end = 20.dp, bottom = 10.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .gradientBackground(cardGradient(AccountCardStyle).toBrush())

                Column(modifier = cardModifier) {
                    val clickModifier = Modifier
                        .accountClickable(onClick = {
                            guard.runGuarded(
                                DepositAccountAction(flow, negotiatedClasses, deposit, onAccount, onNavigation)
                            )
                        })
                        .padding(vertical = 5.dp)

                    // An empty alias falls back to the account description.
                    val accountName = deposit.alias.ifEmpty {
                        deposit.accountDescription
                    }
                    // This is the same milliseconds-since-epoch handling as the other-account
                    // cards, with today's date for an empty string.
                    val maturity = if (deposit.maturityDate.length > 0) {
                        DateFormats.format(
                            Date(deposit.maturityDate.toLong()),
                            locale = Locales.fromLanguage(CommonApp.instance().languageCode())
                        )
                    } else {
                        DateFormats.format(
                            Calendar.getInstance().time,
                            locale = Locales.fromLanguage(CommonApp.instance().languageCode())
                        )
                    }

                    AccountCard(
                        clickModifier,
                        accountName,
                        deposit.balance,
                        deposit.currency,
                        maturity,
                        if (negotiatedClasses.contains(deposit.accountClass)) {
                            R.drawable.ic_negotiated_deposit
                        } else {
                            R.drawable.ic_account_deposits
                        }
                    )
                }
            }
            SectionBottomSpacer()
        }
    }

    /**
     * Uses the same two decoded keys as the savings and round-up titles to choose between the
     * currency-specific title and the generic section text.
     */
    @Composable
    private fun depositsTitle(
        iconName: String,
        balanceWithCurrency: String
    ) = if (iconName == decodeKey(15, '\u2e2b', 0) || iconName == decodeKey(3, '\u0000', 21))
        stringResource(R.string.savings_widget_deposit_title_with_currency, balanceWithCurrency)
    else
        stringResource(R.string.savings_page_add_section_text)

    /**
     * Lets callers set the value that SavingsContentBody compares with. Setting it to the upcoming
     * filter makes the next summary receive false for its changed flag.
     */
    fun updateLastWritten(value: String) {
        lastWritten = value
    }

    /**
     * decryptString writes its result into the one-slot holder. intern makes equal decoded strings
     * share one instance. The result always has exactly length characters.
     */
    private fun decodeKey(length: Int, key: Char, offset: Int): String {
        val holder = arrayOfNulls<Any>(1)
        decryptString(length, key, offset, holder)
        return (holder[0] as String).intern()
    }

    // Rebuilds a protected string from charTable through reflectively resolved transforms.
    private fun decryptString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        // cursor.index is not incremented anywhere in this function. The loop depends on the
        // reflective call that receives the cursor to move it forward.
        val cursor = DecodeCursor()
        // One long per output character, filled in the first pass and narrowed to chars in the
        // second.
        val values = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val step = sequenceStep + 35
            sequenceIndex = step % 128
            val index = cursor.index
            val source = if (step % 2 != 0) {
                charTable[offset / cursor.index]
            } else {
                charTable[cursor.index + offset]
            }

            val transformed = try {
                // Each resolved Method is cached in ReflectionCache.methods under a fixed int key,
                // so the class load and name building happen only on the first decode. Later calls
                // reuse the cached method.
                var method: Any? = ReflectionCache.methods.get(-1906896943)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    initDecrypt(zero, one.toInt(), (one - 1).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methods.put(-1906896943, method)
                }
                (method as Method).invoke(null, source.code) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to give callers the underlying exception.
                throw e.cause ?: e
            }

            // The mixing call receives the transformed value, this character's position, seedLong
            // and the key's char code, so the same source char decodes differently at different
            // positions or with different keys.
            val position = cursor.index.toLong()
            val seed = seedLong
            val mixed = try {
                var method: Any? = ReflectionCache.methods.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                    ReflectionCache.methods.put(-1618389283, method)
                }
                (method as Method).invoke(null, transformed, position, seed, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The index captured before the calls is used, so the store is not affected by the
            // cursor moving during the calls.
            values[index] = mixed

            try {
                var method: Any? = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val same = zero
                    val name = arrayOfNulls<Any>(1)
                    initDecrypt(zero, same.toInt(), same.toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The second pass narrows each long to its low 16 bits. For example, 0x10041 becomes 65601
        // as an Int and then 'A' (0x0041) as a Char.
        val chars = CharArray(values.size)
        cursor.index = 0
        while (cursor.index < length) {
            // With sequenceStep at 1, step here is 84.
            val step = sequenceStep + 83
            sequenceIndex = step % 128
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            try {
                var method: Any? = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val same = zero
                    val name = arrayOfNulls<Any>(1)
                    initDecrypt(zero, same.toInt(), same.toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (step % 2 != 0) {
                94 / 0
            }
        }
        // Hands the result back through the holder that decodeKey reads.
        out[0] = String(chars)
    }

    /**
     * ByteBuffer defaults to big-endian, so each char is built from two consecutive bytes, high
     * byte first. Filling 1003 chars therefore consumes 2006 bytes.
     */
    private fun initData() {
        val data = CharArray(1003)
        ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(data, 0, 1003)
        // Both fields must be set here before any decode, which is why the initializer calls this
        // first.
        charTable = data
        seedLong = -3058273287116764441L
    }

    // Builds a short name from encodedBytes; each char is the low byte of the running value.
    private fun initDecrypt(first: Byte, second: Int, third: Short, out: Array<Any?>) {
        val source = encodedBytes
        // start, size and the initial value all shrink by 4 for each unit of first, third and
        // second. When third is 0, size is 1.
        val start = 4 - first * 4
        val size = 1 - third * 4
        var written = -1
        var value = 116 - second * 4
        val result = ByteArray(size)
        val last = size - 1
        var position: Int
        if (source == null) {
            position = start
            position++
            value = last + start
        } else {
            position = start
        }
        // Each pass stores the low byte of value, stops after writing index last, and otherwise
        // adds the next source byte. Kotlin bytes are signed, so a negative entry lowers value.
        // When size is 1, last is 0, so the loop returns after its first store without reading
        // source.
        while (true) {
            written++
            result[written] = value.toByte()
            if (written == last) {
                // Masking with 0xff keeps every output char in the range 0 to 255 rather than
                // sign-extending negative bytes.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            val next = source[position]
            position++
            value += next
        }
    }
}
