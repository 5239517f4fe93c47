/*
 * Composes the payment limit section of a card's limits screen from values held in shared mutable
 * refs: the limit amount in an IntRef and the period in a LongRef. Each rendering builds new
 * handler objects that get the same ref instances, so a change from one handler is seen by the
 * others and by the next recomposition.
 */
package o

import core.CardItem

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ro.fenbeto.pay.R

internal class PaymentLimitSection(
    private  val lengthRef: Ref.IntRef,
    private  val amount: Double,
    private  val longRef: Ref.LongRef,
    private  val gen: MireLixScreen,
    private  val background: CardItem
  ) : Lambda<Unit>(3), (SnapshotContextElementKt, Composer, Int) -> Unit {
        override fun invoke(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
            content(scope, composer, changed)
        }

        fun content(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
            // Nothing changed since the last composition: reuse the previous output.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // A stored limit of zero means no payment limit, so the section is shown as disabled.
            val enabled: Boolean = lengthRef.element != 0
            val limit: Int = lengthRef.element
            val currency: String = StringResources.get(R.string.ron)
            // toInt drops the fraction, so an amount of 1500.75 is shown as "1500".
            val maxAmount: Int = amount.toInt()
            // The period text comes from one of two branches, and only one of them composes
            // through the composer, so this group keeps the start and end calls balanced.
            composer.startReplaceableGroup(127680459)
            val period: String
            // A period of zero means none has been picked yet and shows the undetermined-period
            // text.
            if (longRef.element == 0.toLong()) {
                period = StringResources.get(R.string.card_limits_undetermined_period)
            } else {
                period = MireLixScreen.periodLabel(gen, longRef.element, composer)
            }
            composer.endReplaceableGroup()

            val info: String = StringResources.get(R.string.settings_daily_card_limits_info_payments)
            val titleRes: Int = R.string.bt_pay_kids_limits_max_amount
            // The four handlers get the same ref objects and card, so their writes reach one
            // another.
            MireLixScreen.LimitSection(
                gen,
                enabled,
                limit.toString(),
                maxAmount.toString(),
                period,
                currency,
                titleRes,
                PaymentPeriodClickHandler(gen, longRef, background, lengthRef),
                PaymentAmountChangeHandler(lengthRef, gen, background, longRef),
                PaymentMaxAmountHandler(lengthRef, gen, background, longRef, amount),
                PaymentToggleHandler(gen),
                info,
                composer,
                0,
                64,
                0
            )
            return
         }
      }
