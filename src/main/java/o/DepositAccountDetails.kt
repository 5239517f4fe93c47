/*
 * Renders the deposit account dashboard card and its action buttons from a DepositAccountModel,
 * and holds private helpers that build some display strings at runtime. DepositAccountDetails
 * turns model fields into a column of DetailRows: dates are parsed from epoch-millisecond strings
 * and formatted in the app language. SavingButtonList sorts the model's buttons by position and
 * maps recognized keys to Primary, Secondary or Tertiary items that report clicks through onClick.
 * The two decoder functions build strings from char tables and transforms. Each transform is a
 * static method resolved by reflection, and invokeCached caches it by integer key, so lookup runs
 * only on the first use of each key.
 */
package o

import shared.DateFormatter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ro.fenbeto.businessmodel.savings.model.DepositAccountModel
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Date

/**
 * Public entry for the button row; it forwards both arguments unchanged to the private builder.
 */
@Composable
public fun SavingButtons(
    onClick: (DepositDashboardContract.Event) -> Unit,
    model: DepositAccountModel,
) {
    SavingButtonList(onClick, model)
}

/**
 * Shows a fixed sequence of eight label and value rows, in the order they appear below, all using
 * the same title and value styles and value color.
 */
@Composable
public fun DepositAccountDetails(account: DepositAccountModel) {
    // Modifier order matters: the 20dp horizontal inset comes before clip and background, so the
    // rounded card is narrower than its slot, and the final 10dp padding sits inside the clipped
    // background.
    Column(
        modifier = accessmergedWriteObserver.write(Modifier)
            .cardShadow()
            .padding(horizontal = 20.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(AppTheme.colors.cardBackground)
            .padding(10.dp)
    ) {
        // The rate is formatted and followed by a suffix that is decoded each time this composes.
        DetailRow(
            title = ResourceStrings.getString(R.string.savings_deposit_dashboard_interest_percentage_title),
            value = NumberFormatter.format(account.interestRate) + decodeCharSequence(false, 1, charArrayOf('\u0000'), 1, 55).intern(),
            titleStyle = DetailTextStyles.title(),
            valueStyle = DetailTextStyles.value(),
            valueColor = detailValueColor()
        )

        // Cumulative interest is the formatted amount, then a runtime-decoded string, then the
        // account currency code appended as is.
        DetailRow(
            title = ResourceStrings.getString(R.string.savings_deposit_dashboard_cumulative_interest_title),
            value = NumberFormatter.format(account.interestRateToDate) + decodeWithTable(byteArrayOf(0), intArrayOf(), false).intern() + account.currency,
            titleStyle = DetailTextStyles.title(),
            valueStyle = DetailTextStyles.value(),
            valueColor = detailValueColor()
        )

        // An empty maturityDate falls back to the current time rather than a blank value; a
        // non-empty value is read as epoch milliseconds by Date(Long).
        DetailRow(
            title = ResourceStrings.getString(R.string.savings_deposit_dashboard_maturity_date_title),
            value = if (account.maturityDate.isNotEmpty())
                DateFormatter.format(Date(account.maturityDate.toLong()), locale = LocaleFactory.fromLanguage(CommonApp.instance.language))
            else DateFormatter.format(Calendar.getInstance().time, locale = LocaleFactory.fromLanguage(CommonApp.instance.language)),
            titleStyle = DetailTextStyles.title(),
            valueStyle = DetailTextStyles.value(),
            valueColor = detailValueColor()
        )

        // The description is shown verbatim with no fallback, so an empty value gives an empty
        // row.
        DetailRow(
            title = ResourceStrings.getString(R.string.savings_deposit_dashboard_account_name_title),
            value = account.accountDescription,
            titleStyle = DetailTextStyles.title(),
            valueStyle = DetailTextStyles.value(),
            valueColor = detailValueColor()
        )

        // Renewal is a string field, so yes is chosen only on exact equality with the decoded
        // string; any other value, including empty, shows no.
        DetailRow(
            title = ResourceStrings.getString(R.string.savings_deposit_dashboard_automatic_extension_title),
            value = ResourceStrings.getString(if (account.automaticRenewal == decodeCharSequence(true, 3, charArrayOf(), 4, 130).intern()) R.string.yes else R.string.no),
            titleStyle = DetailTextStyles.title(),
            valueStyle = DetailTextStyles.value(),
            valueColor = detailValueColor()
        )

        // Capitalization is already a Boolean and maps straight to the yes or no resource.
        DetailRow(
            title = ResourceStrings.getString(R.string.savings_deposit_dashboard_capitalization_title),
            value = ResourceStrings.getString(if (account.capitalization) R.string.yes else R.string.no),
            titleStyle = DetailTextStyles.title(),
            valueStyle = DetailTextStyles.value(),
            valueColor = detailValueColor()
        )

        // When lastPaymentDate is empty this row falls back to createdDate, which is parsed here
        // without its own emptiness check.
        DetailRow(
            title = ResourceStrings.getString(R.string.savings_deposit_dashboard_the_next_extension_title),
            value = if (account.lastPaymentDate.isNotEmpty())
                DateFormatter.format(Date(account.lastPaymentDate.toLong()), locale = LocaleFactory.fromLanguage(CommonApp.instance.language))
            else DateFormatter.format(Date(account.createdDate.toLong()), locale = LocaleFactory.fromLanguage(CommonApp.instance.language)),
            titleStyle = DetailTextStyles.title(),
            valueStyle = DetailTextStyles.value(),
            valueColor = detailValueColor()
        )

        // Same fallback rule as the maturity row: an empty createdDate shows today's date.
        DetailRow(
            title = ResourceStrings.getString(R.string.savings_deposit_dashboard_date_of_establishment_title),
            value = if (account.createdDate.isNotEmpty())
                DateFormatter.format(Date(account.createdDate.toLong()), locale = LocaleFactory.fromLanguage(CommonApp.instance.language))
            else DateFormatter.format(Calendar.getInstance().time, locale = LocaleFactory.fromLanguage(CommonApp.instance.language)),
            titleStyle = DetailTextStyles.title(),
            valueStyle = DetailTextStyles.value(),
            valueColor = detailValueColor()
        )

        // The offset account IBAN is displayed without formatting or masking.
        DetailRow(
            title = ResourceStrings.getString(R.string.savings_deposit_dashboard_main_transfer_account_title),
            value = account.offsetAccountIban,
            titleStyle = DetailTextStyles.title(),
            valueStyle = DetailTextStyles.value(),
            valueColor = detailValueColor()
        )
    }
}

/**
 * Resolves the value text color from the current theme colors on each composition.
 */
@Composable
private fun detailValueColor(): Color {
    val colors = AppTheme.colors
    // The dispatched result must be a Long; it is reinterpreted as an unsigned packed value for
    // Compose's Color(ULong) constructor, and any other type throws ClassCastException.
    return Color((AppColors.dispatch(arrayOf<Any>(colors), -262854451, 262854453, System.identityHashCode(colors)) as Long).toULong())
}

/**
 * Builds the action list in position order; buttons with unrecognized keys are silently dropped.
 */
@Composable
private fun SavingButtonList(onClick: (DepositDashboardContract.Event) -> Unit, model: DepositAccountModel) {
    // A fresh list is built on every recomposition and is never reused.
    val list: MutableList<ActionButtonItem> = ArrayList()
    // sortedWith is stable, so buttons with equal position keep their order from model.buttons.
    for (button in model.buttons.sortedWith { first, second -> compareValues(first.position, second.position) }) {
        val key = button.key
        // Keys are matched on their hash first, the way a string `when` compiles.
        when (key.hashCode()) {
            -1161014021 -> if (key == decodeCharSequence(false, 9, charArrayOf(), 24, 96).intern()) {
                // Each item keeps the button's own msgTemplate as label; only the emitted
                // ButtonType differs between branches.
                list.add(ActionButtonItem.Tertiary(button.msgTemplate) {
                    onClick(DepositDashboardContract.Event.ButtonClicked(DepositDashboardContract.Event.ButtonType.Tertiary))
                })
            }
            -945771657 -> if (key == decodeWithTable(byteArrayOf(), intArrayOf(), true).intern()) {
                list.add(ActionButtonItem.Secondary(button.msgTemplate) {
                    onClick(DepositDashboardContract.Event.ButtonClicked(DepositDashboardContract.Event.ButtonType.Secondary))
                })
            }
            1351589709 -> if (key == decodeWithTable(byteArrayOf(), intArrayOf(), false).intern()) {
                list.add(ActionButtonItem.Primary(button.msgTemplate) {
                    onClick(DepositDashboardContract.Event.ButtonClicked(DepositDashboardContract.Event.ButtonType.Primary))
                })
            }
        }
    }
    // An empty list is passed through as is when no key matched.
    ActionButtons(list)
}

/**
 * Byte table read by decodeLiteral, which subtracts its entries from a running value.
 */
private val contentPropertyName: ByteArray = byteArrayOf()
/**
 * Passed as the second argument to the per-char transform in decodeCharSequence.
 */
private var jwsSignature: Int = 661538612
/**
 * Source table for decodeWithTable; when null, the per-char transform pass is skipped.
 */
private var grantTypes: CharArray? = charArrayOf()

// Looks up a static method once, caches it and invokes it, rethrowing the underlying cause on failure.
private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
    // Reflection wraps errors from the invoked method in InvocationTargetException, so the catch
    // rethrows the cause and callers see the method's own exception.
    try {
        var method = ReflectionCache.methods.get(key)
        // Lookup runs only on a cache miss; later calls with the same key reuse the stored Method.
        if (method == null) {
            method = lookup()
            ReflectionCache.methods.put(key, method)
        }
        // A null receiver is passed, so every cached method must be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Steps per call: shift each source char by offset, pass it with jwsSignature through a reflected
 * transform, then optionally rotate and reverse. source must hold at least length chars.
 */
private fun decodeCharSequence(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int): String {
    val state = CharDecodeState()
    val decoded = CharArray(length)
    state.index = 0
    while (state.index < length) {
        state.current = source[state.index]
        // Char plus Int yields a Char, so offset is applied before the reflected transform sees
        // the value.
        decoded[state.index] = state.current + offset
        val position = state.index
        val shifted = decoded[position]
        val key = jwsSignature
        decoded[position] = invokeCached(
            2055536084,
            {
                (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                    .getMethod(decodeLiteral(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            },
            shifted.code, key
        ) as Char
        // moves state.index to the next position
        invokeCached(
            -508744446,
            { (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java) },
            state, state
        )
    }
    // Left-rotates by rotation; for "abcde" with rotation 2 the result is "cdeab". rotation must
    // not exceed length or arraycopy throws.
    if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(decoded, 0, copy, 0, length)
        // The first rotation chars of the copy move to the end of decoded.
        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
        // The remaining chars move to the front, completing the rotation.
        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
    }
    // Reversal runs after rotation, so the two steps do not commute.
    val result = if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            reversed[state.index] = decoded[length - state.index - 1]
            invokeCached(
                -508744446,
                { (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java) },
                state, state
            )
        }
        reversed
    } else decoded
    return String(result)
}

/**
 * params holds start, length, shift and rotation in that order. Steps: transform the table, slice
 * it, chain the mask, rotate, reverse, then subtract shift.
 */
private fun decodeWithTable(mask: ByteArray?, params: IntArray, reverse: Boolean): String {
    val state = TableDecodeState()
    val start = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    // Transformed chars go into a new array, so grantTypes itself is left unchanged.
    var table = grantTypes
    if (table != null) {
        val decodedTable = CharArray(table.size)
        var i = 0
        while (i < table.size) {
            decodedTable[i] = invokeCached(
                26989468,
                {
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeLiteral(11, 0, 0), Int::class.javaPrimitiveType)
                },
                table[i].code
            ) as Char
            i++
        }
        table = decodedTable
    }
    var chars = CharArray(length)
    // Slices length chars starting at start; start plus length must stay within the table.
    System.arraycopy(table, start, chars, 0, length)
    if (mask != null) {
        val masked = CharArray(length)
        // previous starts at the zero char and then carries each output char, so every masked char
        // depends on the output before it.
        var previous = '\u0000'
        state.index = 0
        while (state.index < length) {
            val position = state.index
            val current = chars[state.index]
            // A mask byte of 1 selects one two-int transform and any other value selects the
            // other; both get the current and previous chars.
            masked[position] = if (mask[state.index].toInt() == 1) {
                invokeCached(
                    1317125068,
                    {
                        (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>)
                            .getMethod(decodeLiteral(15, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    },
                    current.code, previous.code
                ) as Char
            } else {
                invokeCached(
                    253592377,
                    {
                        (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>)
                            .getMethod(decodeLiteral(14, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    },
                    current.code, previous.code
                ) as Char
            }
            // previous takes the transformed char, not the input, which makes the chain
            // order-dependent.
            previous = masked[state.index]
            // moves state.index to the next position
            invokeCached(
                -1571968791,
                { (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java) },
                state, state
            )
        }
        chars = masked
    }
    // Same left rotation as in decodeCharSequence, applied after masking.
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - rotation, rotation)
        System.arraycopy(copy, rotation, chars, 0, length - rotation)
    }
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            reversed[state.index] = chars[length - state.index - 1]
            state.index++
        }
        chars = reversed
    }
    // Shift is subtracted last, after reversal; a shift of 0 or less leaves chars unchanged.
    if (shift > 0) {
        state.index = 0
        while (state.index < length) {
            chars[state.index] = chars[state.index] - shift
            state.index++
        }
    }
    return String(chars)
}

/**
 * Builds size bytes starting at 122 minus seed; each later byte subtracts the next
 * contentPropertyName entry, read from index 4 minus offset times 3.
 */
private fun decodeLiteral(seed: Short, offset: Int, sizeSeed: Byte): String {
    var index = 4 - offset * 3
    var position = -1
    // A sizeSeed of 0 gives size 1, so the loop writes one byte and returns before reading the
    // table.
    val size = 1 - sizeSeed * 2
    val table = contentPropertyName
    var value = 122 - seed
    val bytes = ByteArray(size)
    val last = size - 1
    while (true) {
        position++
        bytes[position] = value.toByte()
        if (position == last) {
            // each byte becomes one char with a zero high byte
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        // The subtraction happens only after the return check, so the table is read size minus 1
        // times.
        value -= table[index]
        index++
    }
}
