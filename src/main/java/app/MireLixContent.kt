/*
 * Renders the card-limits list as a Compose content lambda. It takes a screen, the limit type to
 * show expanded and currency info, gets the screen's view model through dispatch calls, and reads
 * a boolean state that picks between a loading layout and the real rows. While loading it emits
 * placeholder rows. Otherwise it reads the daily transaction count and the shop, online-with-CVV,
 * online-without-CVV and ATM limits, each as a current amount plus a maximum, and emits one
 * LimitRows.row per limit. Both paths sit inside a single replaceable group that is closed before
 * the footer is shown, and trace events bracket the whole body while tracing is active.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ro.fenbeto.pay.R

/**
 * Three-argument content lambda holding the screen, the expanded limit type and the currency that
 * the body reads; the same screen instance is handed to every click handler and row content object
 * it creates.
 */
internal class MireLixContent(
    private val screen: MireLixScreen,
    private val expandedType: CardLimitType,
    private val currency: CurrencyInfo,
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Advances the companion counters on both sides of the real work in content. Worked example:
     * with primaryCounter 0, before is 65 and secondaryCounter becomes 65; after is 65 + 107 =
     * 172, so primaryCounter becomes 172 % 128 = 44.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val before = primaryCounter + 65
        secondaryCounter = before % 128
        content(scope, composer, changed)
        val after = secondaryCounter + 107
        primaryCounter = after % 128
        if (after % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Body of the lambda: the early skip, the optional trace start, then one replaceable group
     * with either loading rows or limit rows, then the footer and trace end.
     */
    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Returns without emitting anything only when the change flags match this pattern and the
        // composer reports it may skip; skipToGroupEnd keeps the slot table in step with what was
        // emitted before.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            // secondaryCounter is odd, so next is even and the offset-0 decode branch is the one
            // taken; either branch passes a decoded label to traceEventStart under the same key.
            val next = secondaryCounter + 19
            primaryCounter = next % 128
            if (next % 2 != 0) {
                val result = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 1, result)
                traceEventStart(274556995, changed, -1, (result[0] as String).intern())
            } else {
                val result = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, result)
                traceEventStart(274556995, changed, -1, (result[0] as String).intern())
            }
        }
        val viewModelScreen = screen
        // Resolves the screen's view model through a dispatch call keyed by the screen's identity
        // hash; the same lookup is repeated before every value read below instead of being reused.
        val viewModel = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(viewModelScreen), -1157186570, 1157186579, System.identityHashCode(viewModelScreen)
        ) as DocumentSelectionHostViewModelFactory
        // The boolean read here picks the layout: true leads to the loading placeholders, false to
        // the five limit rows.
        if ((DocumentSelectionHostViewModelFactory.dispatch(
                arrayOf<Any?>(viewModel), -1931683963, 1931683963, System.identityHashCode(viewModel)
            ) as ValueState).value() as Boolean
        ) {
            // Worked example: with primaryCounter 44, next is 157, which is odd, so the else
            // branch sets row to 0 and the loop below calls loadingRow five times.
            val next = primaryCounter + 113
            secondaryCounter = next % 128
            val loadingScreen: MireLixScreen
            var row: Int
            if (next % 2 == 0) {
                composer.startReplaceableGroup(949851272)
                loadingScreen = screen
                row = 1
            } else {
                composer.startReplaceableGroup(949851272)
                loadingScreen = screen
                row = 0
            }
            while (row < 5) {
                MireLixScreen.loadingRow(loadingScreen, composer, 8)
                row++
            }
        } else {
            // This branch opens a different group key from the loading branch, so the two layouts
            // never share slots; the single endReplaceableGroup after the if closes whichever
            // group was opened.
            composer.startReplaceableGroup(949851394)

            // Each value is held in a Ref holder because the same holder object is passed into
            // that row's content class later, so the row content sees the exact instance read
            // here.
            val dailyCount = Ref.IntRef()
            val dailyCountScreen = screen
            // The current amount comes from CardLimit.amount() narrowed with toInt(); the maximum
            // in the next holder comes from a separate CardLimit dispatch that returns a Long.
            dailyCount.element = ((BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(dailyCountScreen), -1157186570, 1157186579, System.identityHashCode(dailyCountScreen)
            ) as DocumentSelectionHostViewModelFactory).dailyTransactions().value() as CardLimit).amount().toInt()
            val dailyMax = Ref.LongRef()
            val dailyMaxScreen = screen
            val dailyLimit = (BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(dailyMaxScreen), -1157186570, 1157186579, System.identityHashCode(dailyMaxScreen)
            ) as DocumentSelectionHostViewModelFactory).dailyTransactions().value() as CardLimit
            dailyMax.element = CardLimit.dispatch(
                arrayOf<Any?>(dailyLimit), 693366083, -693366083, System.identityHashCode(dailyLimit)
            ) as Long

            val atmAmount = Ref.IntRef()
            val atmAmountScreen = screen
            atmAmount.element = ((BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(atmAmountScreen), -1157186570, 1157186579, System.identityHashCode(atmAmountScreen)
            ) as DocumentSelectionHostViewModelFactory).atmLimit().value() as CardLimit).amount().toInt()
            val atmMax = Ref.LongRef()
            val atmMaxScreen = screen
            val atmLimit = (BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(atmMaxScreen), -1157186570, 1157186579, System.identityHashCode(atmMaxScreen)
            ) as DocumentSelectionHostViewModelFactory).atmLimit().value() as CardLimit
            atmMax.element = CardLimit.dispatch(
                arrayOf<Any?>(atmLimit), 693366083, -693366083, System.identityHashCode(atmLimit)
            ) as Long

            val shopAmount = Ref.IntRef()
            val shopAmountScreen = screen
            shopAmount.element = ((BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(shopAmountScreen), -1157186570, 1157186579, System.identityHashCode(shopAmountScreen)
            ) as DocumentSelectionHostViewModelFactory).shopLimit().value() as CardLimit).amount().toInt()
            val shopMax = Ref.LongRef()
            val shopMaxScreen = screen
            val shopLimit = (BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(shopMaxScreen), -1157186570, 1157186579, System.identityHashCode(shopMaxScreen)
            ) as DocumentSelectionHostViewModelFactory).shopLimit().value() as CardLimit
            shopMax.element = CardLimit.dispatch(
                arrayOf<Any?>(shopLimit), 693366083, -693366083, System.identityHashCode(shopLimit)
            ) as Long

            val cvvAmount = Ref.IntRef()
            val cvvAmountScreen = screen
            cvvAmount.element = ((BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(cvvAmountScreen), -1157186570, 1157186579, System.identityHashCode(cvvAmountScreen)
            ) as DocumentSelectionHostViewModelFactory).onlineCvvLimit().value() as CardLimit).amount().toInt()
            val cvvMax = Ref.LongRef()
            val cvvMaxScreen = screen
            val cvvLimit = (BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(cvvMaxScreen), -1157186570, 1157186579, System.identityHashCode(cvvMaxScreen)
            ) as DocumentSelectionHostViewModelFactory).onlineCvvLimit().value() as CardLimit
            cvvMax.element = CardLimit.dispatch(
                arrayOf<Any?>(cvvLimit), 693366083, -693366083, System.identityHashCode(cvvLimit)
            ) as Long

            val noCvvAmount = Ref.IntRef()
            val noCvvAmountScreen = screen
            // The no-CVV limit is read through a view-model dispatch call rather than a named
            // accessor like the other three limits, but it yields the same ValueState of
            // CardLimit.
            val noCvvAmountViewModel = BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(noCvvAmountScreen), -1157186570, 1157186579, System.identityHashCode(noCvvAmountScreen)
            ) as DocumentSelectionHostViewModelFactory
            noCvvAmount.element = ((DocumentSelectionHostViewModelFactory.dispatch(
                arrayOf<Any?>(noCvvAmountViewModel), 178787239, -178787238, System.identityHashCode(noCvvAmountViewModel)
            ) as ValueState).value() as CardLimit).amount().toInt()
            val noCvvMax = Ref.LongRef()
            val noCvvMaxScreen = screen
            val noCvvMaxViewModel = BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(noCvvMaxScreen), -1157186570, 1157186579, System.identityHashCode(noCvvMaxScreen)
            ) as DocumentSelectionHostViewModelFactory
            val noCvvLimit = (DocumentSelectionHostViewModelFactory.dispatch(
                arrayOf<Any?>(noCvvMaxViewModel), 178787239, -178787238, System.identityHashCode(noCvvMaxViewModel)
            ) as ValueState).value() as CardLimit
            noCvvMax.element = CardLimit.dispatch(
                arrayOf<Any?>(noCvvLimit), 693366083, -693366083, System.identityHashCode(noCvvLimit)
            ) as Long

            // The daily row's subtitle formats the transaction count, while the four money rows
            // below format the amount together with currency.code().
            val dailyTitle = ResourceStrings.get(R.string.settings_daily_card_limits_title)
            val dailySubtitle = ResourceStrings.format(
                R.string.settings_daily_card_limits_transactions_count,
                dailyCount.element
            )
            val hasTransactions: Boolean
            // A zero count marks the row as having no value; any nonzero count, including a
            // negative one, counts as present.
            if (dailyCount.element != 0) {
                val next = primaryCounter + 35
                secondaryCounter = next % 128
                hasTransactions = true
            } else {
                hasTransactions = false
            }
            // Each row is expanded only when expandedType equals its own CardLimitType, so at most
            // one row opens per composition.
            val transactionsExpanded = expandedType == CardLimitType.TRANSACTIONS_NUMBER
            // Every row gets the same argument order: title, subtitle, icon, has-value flag, a
            // false flag, the expanded flag, another false flag, a click object bound to the
            // screen, content wrapped with a row-specific key, then the composer and two constant
            // ints.
            LimitRows.row(
                dailyTitle,
                dailySubtitle,
                R.drawable.ic_no_transactions,
                hasTransactions,
                false,
                transactionsExpanded,
                false,
                TransactionsLimitClick(screen),
                ComposableLambdas.wrap(
                    composer,
                    -272663098,
                    TransactionsLimitContent(dailyCount, screen, dailyMax, currency)
                ),
                composer,
                100663296,
                80
            )

            val shopTitle = ResourceStrings.get(R.string.settings_pos_card_limits_title)
            val shopValue = shopAmount.element
            val shopCurrency = currency.code()
            val shopSubtitle = ResourceStrings.format(R.string.settings_limit_value, shopValue, shopCurrency)
            val shopExpanded = expandedType == CardLimitType.PAYMENT_WITH_CARD_IN_SHOP
            val hasShopLimit: Boolean
            // Unlike the transactions row, the shop row formats the amount into its subtitle
            // before the has-value check, so a zero amount still shows a formatted value.
            if (shopAmount.element != 0) {
                hasShopLimit = true
                val next = secondaryCounter + 55
                primaryCounter = next % 128
            } else {
                hasShopLimit = false
            }
            LimitRows.row(
                shopTitle,
                shopSubtitle,
                R.drawable.ic_shop_payments,
                hasShopLimit,
                false,
                shopExpanded,
                false,
                ShopLimitClick(screen),
                ComposableLambdas.wrap(
                    composer,
                    -42399185,
                    ShopLimitContent(shopAmount, currency, screen, shopMax)
                ),
                composer,
                100663296,
                80
            )

            val cvvTitle = ResourceStrings.get(R.string.settings_net_with_cvv_card_limits_title)
            val cvvValue = cvvAmount.element
            val cvvCurrency = currency.code()
            val cvvSubtitle = ResourceStrings.format(R.string.settings_limit_value, cvvValue, cvvCurrency)
            val cvvExpanded: Boolean
            // secondaryCounter is odd, so next = secondaryCounter + 115 is even and primaryCounter
            // stays even; cvvExpanded itself depends only on the type match.
            if (expandedType == CardLimitType.PAYMENT_ONLINE_WITH_CVV) {
                val next = secondaryCounter + 115
                primaryCounter = next % 128
                cvvExpanded = true
            } else {
                cvvExpanded = false
            }
            LimitRows.row(
                cvvTitle,
                cvvSubtitle,
                R.drawable.ic_card_cvv,
                cvvAmount.element != 0,
                false,
                cvvExpanded,
                false,
                CvvLimitClick(screen),
                ComposableLambdas.wrap(
                    composer,
                    -1079515762,
                    CvvLimitContent(cvvAmount, currency, screen, cvvMax)
                ),
                composer,
                100663296,
                80
            )

            val noCvvTitle = ResourceStrings.get(R.string.settings_net_without_cvv_card_limits_title)
            val noCvvValue = noCvvAmount.element
            val noCvvCurrency = currency.code()
            val noCvvSubtitle = ResourceStrings.format(R.string.settings_limit_value, noCvvValue, noCvvCurrency)
            val noCvvExpanded = expandedType == CardLimitType.PAYMENT_ONLINE_WITHOUT_CVV
            LimitRows.row(
                noCvvTitle,
                noCvvSubtitle,
                R.drawable.ic_card_no_cvv,
                noCvvAmount.element != 0,
                false,
                noCvvExpanded,
                false,
                NoCvvLimitClick(screen),
                ComposableLambdas.wrap(
                    composer,
                    -2116632339,
                    NoCvvLimitContent(noCvvAmount, currency, screen, noCvvMax)
                ),
                composer,
                100663296,
                80
            )

            val atmTitle = ResourceStrings.get(R.string.settings_atm_card_limits_title)
            val atmValue = atmAmount.element
            val atmCurrency = currency.code()
            val atmSubtitle = ResourceStrings.format(R.string.settings_limit_value, atmValue, atmCurrency)
            val hasAtmLimit = atmAmount.element != 0
            val atmExpanded: Boolean
            // Worked example: with secondaryCounter 65, next is 144, which is even, so atmExpanded
            // is true exactly when expandedType is WITHDRAWAL_AMOUNT.
            if (expandedType == CardLimitType.WITHDRAWAL_AMOUNT) {
                val next = secondaryCounter + 79
                primaryCounter = next % 128
                atmExpanded = next % 2 == 0
            } else {
                atmExpanded = false
            }
            LimitRows.row(
                atmTitle,
                atmSubtitle,
                R.drawable.ic_card_withdraw,
                hasAtmLimit,
                false,
                atmExpanded,
                false,
                AtmLimitClick(screen),
                ComposableLambdas.wrap(
                    composer,
                    1141218380,
                    AtmLimitContent(atmAmount, currency, screen, atmMax)
                ),
                composer,
                100663296,
                80
            )
        }

        // Must run on both paths; dropping it would leave the group opened in either branch
        // unbalanced before the footer is emitted.
        composer.endReplaceableGroup()
        // The footer is emitted after the group closes, so it appears in both the loading and the
        // loaded layouts.
        ScreenFooter.show(composer, 0)
        if (isTraceInProgress()) {
            // primaryCounter is even, so next is odd and the plain traceEventEnd branch runs,
            // matching the traceEventStart issued above when tracing was active.
            val next = primaryCounter + 75
            secondaryCounter = next % 128
            if (next % 2 == 0) {
                traceEventEnd()
                (null as Any?)!!.hashCode()
            } else {
                traceEventEnd()
            }
        }
    }

    companion object {
        // Branch counters: primaryCounter stays even and secondaryCounter odd,
        // so every parity check on them resolves the same way.
        private var decodeCounter: Int = 0
        /**
         * decodeSeed is only read, never written, so each decode step computes decodeCounter from
         * the same starting value.
         */
        private var decodeSeed: Int = 1
        private var primaryCounter: Int = 0
        private var secondaryCounter: Int = 1

        /**
         * Combined by xor with a fixed constant before unpacking, and also passed unchanged as the
         * third argument of the per-character transform.
         */
        private var decodeKey: Long = -4646723888682024414L

        // Decodes an obfuscated string; the per-character transform is looked up reflectively and cached.
        @JvmStatic
        private fun decode(chars: CharArray, offset: Int, result: Array<Any?>) {
            // The first four decoded characters act as a rolling key; processing starts at
            // position 4, and the returned string omits those four characters.
            val state = MRTDData()
            val decoded = MRTDData.unpack(decodeKey xor 0xc2633718d77256e4UL.toLong(), chars, offset)
            state.position = 4
            // Nothing in the loop body moves state.position except the second reflective call,
            // which receives the state, so the loop depends on that call to advance it.
            while (state.position < decoded.size) {
                val step = decodeSeed + 75
                decodeCounter = step % 128
                // state.offset is the output index counted from the first payload character, so
                // position 4 maps to offset 0.
                state.offset = state.position - 4
                val index = state.position
                // Worked example: at position 6 the character is xored with decoded[2], the key
                // slot chosen by position % 4, before the transform sees it.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val key = decodeKey
                val decodedChar: Char
                try {
                    // Each reflected Method is looked up once under a fixed integer key and then
                    // reused from MethodCache, so later characters skip the class load and
                    // getMethod.
                    var method = MethodCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodCache.methods.put(-1783642377, method)
                    }
                    decodedChar = (method as Method).invoke(null, mixed, offsetValue, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause gives callers the underlying exception, and the throwable itself is
                    // rethrown when it has no cause.
                    throw e.cause ?: e
                }
                // The transformed character overwrites the slot it came from, so later positions
                // that land on index 0 to 3 through position % 4 still read the original four key
                // characters.
                decoded[index] = decodedChar
                try {
                    var method = MethodCache.methods.get(-551961777)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeSeed + 17
                decodeCounter = next % 128
            }
            // The string is built from index 4 to the end, leaving out the leading key characters;
            // an input that unpacks to four characters or fewer gives an empty string.
            result[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
