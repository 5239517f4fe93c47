/*
 * Shows the minimum and maximum payment amounts for a card. loadAmounts looks the card up in
 * CardRepository, requests its amounts from the card service on a background scheduler and
 * delivers the result to the view on the main scheduler. If that request fails,
 * loadFallbackAmounts asks the partner service instead, and the view shows an error only when both
 * requests fail.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.math.BigDecimal
import o.CapturePresenterstartLivenessProcessing2

class CardPaymentPresenter @CapturePresenterstartLivenessProcessing2 constructor(
  view: CardPaymentContract.View,
  router: CardPaymentRouter
) : BasePresenter<CardPaymentContract.View, CardPaymentRouter>(
  view,
  router
), CardPaymentContract.Presenter {
  override fun loadAmounts(accountId: String, paymentType: PaymentType) {
    CardRepository.getInstance()
      .let { repository ->
        val card = CardRepository.dispatch(
          arrayOf<Any?>(repository, accountId),
          -476370552,
          476370555,
          System.identityHashCode(repository)
        ) as MatrixHCECard?
        if (card != null) {
          val request = services().cardService()
            .getAmounts(
              card.cardId,
              card.account.id()
            )
            .runOn(BackgroundScheduler.get())
            .deliverOn(MainScheduler.get())
          execute(
            request,
            {
              // SEND_MONEY takes both bounds from the send-money fields; any other type takes the
              // minimum from AmountsResponse.dispatch cast to BigDecimal and the maximum from
              // defaultMaximum.
              view().showAmounts(
                if (paymentType == PaymentType.SEND_MONEY) it.sendMoneyMinimum() else AmountsResponse.dispatch(
                  arrayOf<Any?>(it),
                  -888392050,
                  888392050,
                  System.identityHashCode(it)
                ) as BigDecimal,
                if (paymentType == PaymentType.SEND_MONEY) it.sendMoneyMaximum() else it.defaultMaximum()
              )
            },
            // On failure the amounts are requested from the partner service instead
            { loadFallbackAmounts(card, paymentType) }
          )
        }
      }
  }

  private fun loadFallbackAmounts(
    card: MatrixHCECard,
    paymentType: PaymentType
  ) {
    val request = services().partnerService()
      .getAmounts(
        IdConverter.convert(card.issuer.code()),
        card.account,
        card.programId
      )
      .runOn(BackgroundScheduler.get())
      .deliverOn(MainScheduler.get())
    execute(
      request,
      {
        // Null bounds become zero here, so a missing defaultMaximum shows as 0; the primary path
        // passes its values on without this substitution.
        view().showAmounts(
          (if (paymentType == PaymentType.SEND_MONEY) it.sendMoneyMinimum() else it.defaultMinimum()) ?: BigDecimal.ZERO,
          (if (paymentType == PaymentType.SEND_MONEY) it.sendMoneyMaximum() else it.defaultMaximum()) ?: BigDecimal.ZERO
        )
      },
      {
        view().showError()
      }
    )
  }
}
