/*
 * Shows a pension account's contributions: a summary card for the employee side of the
 * contribution plan, a card for the employer benefit, and a paged history list. Content reads all
 * state from PensionContributionsViewModel and passes plain values to ContributionsScreenContent.
 * That function builds the list and asks the view model for the next page when the scroll-end flag
 * changes. A click on the change button becomes a ChangeContributionClicked event. handleEvent
 * turns it into a navigation event carrying a copy of the form with the chosen amount, payer type
 * and account number. Some display strings are rebuilt at run time by companion helpers that look
 * up and cache static methods through reflection.
 */
package app

import domain.SectionSpacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.businessmodel.pensions.model.ContributionsHistoryModel
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

/**
 * All four type arguments are Any?, so the view model and its state values are cast at each use. A
 * cast throws ClassCastException if the bound view model is not a PensionContributionsViewModel.
 */
class PensionContributionsScreen : BaseComposeScreen<Any?, Any?, Any?, Any?>() {
    companion object {
        private val methodNameBytes = byteArrayOf()
        private val stringTable = charArrayOf()
        /**
         * Not used as the key directly. decodeString passes it through a reflectively found method
         * and subtracts that method's result from each output character.
         */
        private val stringKey = -1975575552
        /**
         * Together with useByteInput, this picks which input array decodeString reads. The byte
         * branch is checked first.
         */
        private val useCharInput = true
        private val useByteInput = true
        private val pairTable = charArrayOf()
        /**
         * Passed through decodePairTableChar to give the row width of the square pair table.
         */
        private val pairTableWidth = '\u54b3'

        // Reads a table character, reversed input index by index, and removes the key from it.
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            // A reflective call reports failures wrapped, with the real error as the cause. The
            // catch rethrows that cause, or the error itself when there is none.
            try {
                val cursor = DecodeCursor()
                val source = stringTable
                // Each table entry is mapped through decodeTableChar into a fresh array. The
                // source array itself is left unchanged.
                val table = CharArray(source.size)
                for (position in source.indices) {
                    table[position] = decodeTableChar(source[position].code)
                }
                // The key method is looked up once with getMethod and kept in methodCache under a
                // fixed id, so later calls skip the lookup.
                var keyMethod = StringDecoderRuntime.methodCache.get(1899903855)
                if (keyMethod == null) {
                    val type = StringDecoderRuntime.loadClass('\u0000', 1410, 37) as Class<*>
                    val low = (-1).toByte()
                    val zero = (low + 1).toByte()
                    keyMethod = type.getMethod(decodeMethodName(low, zero, (zero.toInt() or 0x23).toShort()), Int::class.javaPrimitiveType)
                    StringDecoderRuntime.methodCache.put(1899903855, keyMethod)
                }
                // The null receiver means the cached method is called as a static method.
                val key = (keyMethod as Method).invoke(null, stringKey) as Int
                if (useByteInput) {
                    cursor.length = bytes!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Output position i takes input position length - 1 - i, so for an input
                        // of length 3, index 0 reads bytes[2]. The byte is widened and shifted by
                        // offset to index the table.
                        result[cursor.index] = table[bytes[cursor.length - 1 - cursor.index] + offset] - key
                        advanceCursor(cursor)
                    }
                    return String(result)
                }
                if (useCharInput) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = table[chars[cursor.length - 1 - cursor.index].code - offset] - key
                        advanceCursor(cursor)
                    }
                    return String(result)
                }
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = table[ints[cursor.length - 1 - cursor.index] - offset] - key
                    // This branch steps the index directly instead of through advanceCursor.
                    cursor.index++
                }
                return String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Maps one raw table value to a character through a cached reflective static call that
         * takes an int.
         */
        private fun decodeTableChar(value: Int): Char {
            var method = StringDecoderRuntime.methodCache.get(678113782)
            if (method == null) {
                val type = StringDecoderRuntime.loadClass('\u0000', 456, 37) as Class<*>
                val low = (-1).toByte()
                val zero = (low + 1).toByte()
                method = type.getMethod(decodeMethodName(low, zero, (zero.toInt() or 0x24).toShort()), Int::class.javaPrimitiveType)
                StringDecoderRuntime.methodCache.put(678113782, method)
            }
            return (method as Method).invoke(null, value) as Char
        }

        /**
         * Steps the cursor through a cached reflective static call that receives the cursor twice.
         * The loops in decodeString depend on this call to advance index and end.
         */
        private fun advanceCursor(cursor: DecodeCursor) {
            var method = StringDecoderRuntime.methodCache.get(-1584789702)
            if (method == null) {
                val type = StringDecoderRuntime.loadClass('\u0000', 1597, 19) as Class<*>
                val low = (-1).toByte()
                val zero = (low + 1).toByte()
                method = type.getMethod(decodeMethodName(low, zero, (zero.toInt() or 0x20).toShort()), Any::class.java, Any::class.java)
                StringDecoderRuntime.methodCache.put(-1584789702, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        }

        // Decodes character pairs through a square lookup table, then removes the 0x359a mask.
        private fun decodePairString(length: Int, chars: CharArray, shift: Byte): String {
            try {
                // count may drop by one below, so it is kept apart from the size of result, which
                // stays at length.
                var count = length
                val cursor = PairDecodeCursor()
                val source = pairTable
                val table = CharArray(source.size)
                for (position in source.indices) {
                    table[position] = decodePairTableChar(source[position].code)
                }
                // The width is also used for every row and column index below.
                val width = decodePairTableChar(pairTableWidth.code).code
                val result = CharArray(count)
                // an odd trailing character is only shifted
                if (count % 2 != 0) {
                    count--
                    result[count] = (chars[count].code - shift).toChar()
                }
                // With fewer than two characters there is no pair to process. Pairs are read at
                // index and index + 1, so count must be even here, which the odd-length step above
                // ensures.
                if (count > 1) {
                    cursor.index = 0
                    while (cursor.index < count) {
                        cursor.first = chars[cursor.index]
                        cursor.second = chars[cursor.index + 1]
                        // Two equal characters are not looked up in the table; each just has shift
                        // subtracted.
                        if (cursor.first == cursor.second) {
                            result[cursor.index] = (cursor.first.code - shift).toChar()
                            result[cursor.index + 1] = (cursor.second.code - shift).toChar()
                        } else {
                            // The locate method is looked up once and cached. Its result is
                            // compared with cursor.secondColumn below, and the row and column
                            // fields read afterwards are taken from the cursor as it stands after
                            // this call.
                            var locateMethod = StringDecoderRuntime.methodCache.get(-40273166)
                            if (locateMethod == null) {
                                val type = StringDecoderRuntime.loadClass('\ue776', 1352, 16) as Class<*>
                                val low = (-1).toByte()
                                val zero = (low + 1).toByte()
                                locateMethod = type.getMethod(
                                    decodeMethodName(low, zero, zero.toShort()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                StringDecoderRuntime.methodCache.put(-40273166, locateMethod)
                            }
                            val column = (locateMethod as Method).invoke(
                                null, cursor, cursor, width, cursor, cursor, width,
                                cursor, cursor, width, cursor, cursor, width, cursor
                            ) as Int
                            // When the returned column equals secondColumn, another cached
                            // reflective call gives the first index. The second index uses the
                            // plain row * width + column offset.
                            if (column == cursor.secondColumn) {
                                var shiftMethod = StringDecoderRuntime.methodCache.get(2034981593)
                                if (shiftMethod == null) {
                                    val type = StringDecoderRuntime.loadClass('\u0000', 147, 14) as Class<*>
                                    val low = (-1).toByte()
                                    val zero = (low + 1).toByte()
                                    shiftMethod = type.getMethod(
                                        decodeMethodName(low, zero, (zero + 2).toShort()),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    StringDecoderRuntime.methodCache.put(2034981593, shiftMethod)
                                }
                                val firstIndex = (shiftMethod as Method).invoke(
                                    null, cursor, cursor, width, width, cursor, cursor,
                                    width, width, cursor, width, cursor
                                ) as Int
                                // Example: row 2, column 3 and width 5 give index 2 * 5 + 3 = 13.
                                val secondIndex = cursor.secondRow * width + cursor.secondColumn
                                result[cursor.index] = table[firstIndex]
                                result[cursor.index + 1] = table[secondIndex]
                            } else if (cursor.firstRow == cursor.secondRow) {
                                // On the same row, both columns move one step left and wrap
                                // around. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and
                                // column 3 becomes 2. Adding width before the modulo keeps the
                                // result non-negative.
                                cursor.firstColumn = (cursor.firstColumn + width - 1) % width
                                cursor.secondColumn = (cursor.secondColumn + width - 1) % width
                                val firstIndex = cursor.firstRow * width + cursor.firstColumn
                                val secondIndex = cursor.secondRow * width + cursor.secondColumn
                                result[cursor.index] = table[firstIndex]
                                result[cursor.index + 1] = table[secondIndex]
                            } else {
                                // Otherwise the two characters keep their rows and swap columns.
                                // With width 5, a first character at row 1, column 3 and a second
                                // at row 2, column 1 read table[6] and table[13].
                                val firstIndex = cursor.firstRow * width + cursor.secondColumn
                                val secondIndex = cursor.secondRow * width + cursor.firstColumn
                                result[cursor.index] = table[firstIndex]
                                result[cursor.index + 1] = table[secondIndex]
                            }
                        }
                        // Steps past both characters of the pair.
                        cursor.index += 2
                    }
                }
                // The mask is applied to every position, including the odd trailing character and
                // equal pairs.
                for (position in result.indices) {
                    result[position] = (result[position].code xor 0x359a).toChar()
                }
                return String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodePairTableChar(value: Int): Char {
            var method = StringDecoderRuntime.methodCache.get(592732776)
            if (method == null) {
                val type = StringDecoderRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                val low = (-1).toByte()
                val zero = (low + 1).toByte()
                method = type.getMethod(decodeMethodName(low, zero, (zero.toInt() or 0x35).toShort()), Int::class.javaPrimitiveType)
                StringDecoderRuntime.methodCache.put(592732776, method)
            }
            return (method as Method).invoke(null, value) as Char
        }

        /**
         * Builds a string of length 1 - second * 3. The first byte is seed + 65, and each later
         * byte adds the next entry of methodNameBytes, from index first + 5 on, to a running
         * value. Callers pass first = -1 and second = 0, so the result has one byte and the table
         * is never read.
         */
        private fun decodeMethodName(first: Byte, second: Byte, seed: Short): String {
            val source = methodNameBytes
            var index = first + 4
            val length = 1 - second * 3
            var value = seed + 65
            var position = -1
            val result = ByteArray(length)
            val last = length - 1
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // every byte is one Latin-1 character
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += source[index]
            }
        }
    }

    /**
     * Routes every screen event through handleEvent. The cast throws if the event is not a
     * PensionContributionsContract.Event.
     */
    override suspend fun onEvent(event: ScreenEvent) {
        handleEvent(event as PensionContributionsContract.Event)
    }

    suspend fun handleEvent(event: PensionContributionsContract.Event) {
        // The base handler sees each event first, including ChangeContributionClicked, before the
        // navigation below.
        super.onEvent(event)
        if (event is PensionContributionsContract.Event.ChangeContributionClicked) {
            val dispatcher = eventDispatcher()
            // The form is read when the click is handled, so navigation carries the view model's
            // current form with only amount, payer type and account number replaced.
            val form = (viewModel() as PensionContributionsViewModel).contributionForm().value() as ContributionForm
            dispatcher.invoke(
                PensionContributionsContract.Event.Navigation.OpenChangeContribution(
                    form.copy(
                        amount = event.amount,
                        payerType = event.payerType,
                        accountNumber = (viewModel() as PensionContributionsViewModel).accountNumber().value() as String,
                    )
                )
            )
        }
    }

    @Composable
    override fun Content() {
        val history = (viewModel() as PensionContributionsViewModel).contributionsHistory()
        // The remembered value is recomputed only when the history object returned by the view
        // model changes. hasMorePages below follows the same pattern.
        val contributionsHistory = remember(history) {
            (viewModel() as PensionContributionsViewModel).contributionsHistory()
        }
        val morePages = (viewModel() as PensionContributionsViewModel).hasMorePages()
        val hasMorePages = remember(morePages) {
            (viewModel() as PensionContributionsViewModel).hasMorePages()
        }
        val listState = rememberListScrollState()
        // derivedStateOf recomputes from listState but notifies readers only when the boolean
        // result changes, so ordinary scrolling does not recompose this function.
        val isScrolledToEnd by remember { derivedStateOf { listState.isScrolledToEnd() } }
        val accountDetails = (viewModel() as PensionContributionsViewModel).accountDetails()
        // These three values are read on each recomposition. The casts assume the view model's
        // state already holds a String, a ContributionForm and a Boolean.
        val accountNumber = (viewModel() as PensionContributionsViewModel).accountNumber().value() as String
        val contributionForm = (viewModel() as PensionContributionsViewModel).contributionForm().value() as ContributionForm
        val isRecurrenceSuspended = (viewModel() as PensionContributionsViewModel).recurrenceSuspended().value() as Boolean
        val languageCode = CommonApp.instance.languageCode
        ContributionsScreenContent(
            contributionsHistory,
            hasMorePages,
            accountDetails,
            accountNumber,
            contributionForm,
            isRecurrenceSuspended,
            listState,
            isScrolledToEnd,
            languageCode,
        )
    }

    @Composable
    fun ContributionsScreenContent(
        contributionsHistory: UiState<List<ContributionsHistoryModel>>,
        hasMorePages: UiState<Boolean>,
        accountDetails: UiState<PensionAccountDetails>,
        accountNumber: String,
        contributionForm: ContributionForm,
        isRecurrenceSuspended: Boolean,
        listState: ListScrollState,
        isScrolledToEnd: Boolean,
        languageCode: String,
    ) {
        // Invoking the account details state gives the flag that PagedListLayout uses as its
        // loading state.
        val isLoading = accountDetails.invoke()
        PagedListLayout(
            listState = listState,
            header = { PensionAccountHeader(accountDetails) },
            isLoading = isLoading,
            content = {
                item {
                    // The summary callback drops its third argument, the recurrence date, so the
                    // event carries only the amount and the payer type.
                    ContributionsSummary(accountDetails.value(), isRecurrenceSuspended) { amount, payerType, _ ->
                        eventDispatcher().invoke(
                            PensionContributionsContract.Event.ChangeContributionClicked(amount, payerType)
                        )
                    }
                }
                items(contributionsHistory.value().orEmpty()) { ContributionsHistoryItem(it, languageCode) }
            },
        )
        // Runs on first composition and again each time isScrolledToEnd changes. The next page is
        // requested only when the view model reports more pages and invoking the history state
        // returns false.
        LaunchedEffect(isScrolledToEnd) {
            if (hasMorePages.value() == true && !contributionsHistory.invoke()) {
                (viewModel() as PensionContributionsViewModel).loadNextPage()
            }
        }
    }

    @Composable
    private fun ContributionsSummary(
        accountDetails: PensionAccountDetails,
        isRecurrenceSuspended: Boolean,
        onChangeClick: (BigDecimal, String, String) -> Unit,
    ) {
        // The first contribution whose beneficiary is the employee, whoever pays. It decides
        // whether the employee card is shown at all.
        val employeeContribution = accountDetails.contributionPlan.contributions.firstOrNull {
            it.beneficiaryType == ContributorType.EMPLOYEE.code
        }
        val employerContribution = accountDetails.contributionPlan.contributions.firstOrNull {
            it.beneficiaryType == ContributorType.EMPLOYER.code
        }
        val contributions = accountDetails.contributionPlan.contributions
        // The three lookups below match both beneficiary and payer, so they can be null even when
        // employeeContribution exists. For example, an employee beneficiary paid by the employer
        // sets only ownContribution.
        val activeRecurrence = findContribution(contributions, ContributorType.EMPLOYEE, ContributorType.EMPLOYEE)
        val ownContribution = findContribution(contributions, ContributorType.EMPLOYEE, ContributorType.EMPLOYER)
        val extraSalaryBenefit = findContribution(contributions, ContributorType.EMPLOYER, ContributorType.EMPLOYER)
        if (employeeContribution != null) {
            SectionSpacer()
            // Active recurrence takes precedence over own contribution. When neither matches, the
            // empty string resource is shown.
            SectionTitle(
                stringResource(
                    if (activeRecurrence != null) {
                        R.string.pensions_active_recurrence
                    } else if (ownContribution != null) {
                        R.string.pensions_own_contribution
                    } else {
                        R.string.empty
                    }
                )
            )
            TitleSpacer()
            // a positive percentage only counts for the matching payer code
            val isPercentage = if (employeeContribution.percentageContribution?.percentage != null) {
                val percentage = employeeContribution.percentageContribution?.percentage
                percentage != null && percentage > BigDecimal.ZERO &&
                    employeeContribution.payerType == decodePairString(8, charArrayOf(), 124.toByte()).intern()
            } else {
                false
            }
            // The card is active when a fixed amount above zero is set or the percentage rule
            // holds. For example, an amount of 0 with a matching 3 percent share gives
            // isPercentage true and isActive true.
            val isActive = employeeContribution.amount > BigDecimal.ZERO || isPercentage
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp)
                    .dropShadow()
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppTheme.colors.cardBackground)
            ) {
                // A percentage card shows the raw percentage value; otherwise the amount goes
                // through formatAmount.
                val amountText = if (isPercentage) {
                    employeeContribution.percentageContribution?.percentage.toString()
                } else {
                    formatAmount(employeeContribution.amount).toString()
                }
                // The suspension text replaces the date only when nothing is active. An active
                // plan still shows its next date even while the recurrence is suspended.
                val recurrenceText = if (isRecurrenceSuspended && !isActive) {
                    stringResource(R.string.pensions_contribution_recurrence_date_suspended)
                } else if (isActive) {
                    val recurrenceDate = if (isPercentage) {
                        val percentageContribution = employeeContribution.percentageContribution
                        // For percentage plans the date comes from nextDate, falling back to an
                        // empty string when percentageContribution is null. Fixed amounts use
                        // recurrenceDate.
                        if (percentageContribution != null) percentageContribution.nextDate else ""
                    } else {
                        employeeContribution.recurrenceDate
                    }
                    stringResource(R.string.pensions_contribution_recurrence_date, recurrenceDate)
                } else {
                    stringResource(R.string.empty)
                }
                // The recurrence title is shown only for an active contribution.
                val titleText = if (isActive) {
                    stringResource(R.string.pensions_contribution_recurrence) +
                        decodePairString(1, charArrayOf('\u35ee'), 52.toByte()).intern()
                } else {
                    stringResource(R.string.empty)
                }
                // Button text exists only when the employee is the payer. Otherwise null is passed
                // to ContributionItem.
                val changeButtonText = if (employeeContribution.payerType == ContributorType.EMPLOYEE.code) {
                    stringResource(R.string.pensions_contribution_recurrence_change_button)
                } else {
                    null
                }
                ContributionItem(
                    amountText,
                    decodePairString(3, charArrayOf(), 59.toByte()).intern(),
                    recurrenceText,
                    titleText,
                    isPercentage,
                    R.drawable.ic_send_money,
                    changeButtonText,
                    {
                        // Passes the employee contribution's current values.
                        // ContributionsScreenContent ignores the date it receives here.
                        onChangeClick(
                            employeeContribution.amount,
                            employeeContribution.payerType,
                            employeeContribution.recurrenceDate,
                        )
                    },
                )
            }
            CardSpacer()
            // The info note belongs to the employee section and is skipped when there is no
            // employee contribution.
            InfoNote(accountDetails.infoMessage, R.drawable.ic_icon_info)
        }
        // The employer section is independent of the employee section, so both cards can appear
        // together.
        if (employerContribution != null) {
            SectionSpacer()
            SectionTitle(
                stringResource(
                    if (extraSalaryBenefit != null) R.string.pensions_extra_salary_benefit else R.string.empty
                )
            )
            TitleSpacer()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp)
                    .dropShadow()
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppTheme.colors.cardBackground)
            ) {
                // An amount that is not equal to BigDecimal.ZERO is formatted with a suffix built
                // at run time. Otherwise a fixed resource string is shown.
                val benefitText = if (employerContribution.amount != BigDecimal.ZERO) {
                    formatAmount(employerContribution.amount) + decodeString(null, 127, null, byteArrayOf()).intern()
                } else {
                    stringResource(R.string.pensions_extra_salary_benefits)
                }
                // The benefit item gets an empty click handler.
                BenefitItem(Modifier.padding(vertical = 5.dp), benefitText, R.drawable.ic_benefits, {})
            }
        }
    }

    /**
     * Returns the first contribution whose beneficiary and payer codes both match, or null for an
     * empty list or no match. When entries are duplicated, list order decides which one is
     * returned.
     */
    private fun findContribution(
        contributions: List<PensionContribution>,
        beneficiaryType: ContributorType,
        payerType: ContributorType,
    ): PensionContribution? {
        return contributions.firstOrNull {
            it.beneficiaryType == beneficiaryType.code && it.payerType == payerType.code
        }
    }
}
