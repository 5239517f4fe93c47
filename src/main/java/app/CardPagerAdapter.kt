/*
 * Builds one PaymentCardView page per card for a pager, passes card clicks and hide-PAN/CVV
 * requests to the listeners given through the setters, and picks the action type each page shows.
 * setItems reorders the given list in place before handing it to the base adapter, unless sorting
 * was disabled. lock() and disableSorting() only change flags, so they affect only pages built or
 * lists set after the call. Pages already on screen keep their type.
 */
package app

import android.view.View
import android.view.ViewGroup
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

internal class CardPagerAdapter(
  private val paymentsDisabled: Boolean = false,
  private var locked: Boolean = false,
  private var sortingEnabled: Boolean = true
) : BasePagerAdapter<MatrixHCECard>() {

  private var cardClickListener: ((MatrixHCECard) -> Unit)? = null
  private var hidePanAndCvvListener: ((MatrixHCECard) -> Unit)? = null

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val view = PaymentCardView(container.context)
    view.setOnCardClickedListener(object : PaymentCardView.OnCardClickedListener() {
      override fun onCardClicked(matrixHCECard: MatrixHCECard?) {
        matrixHCECard?.let {
          cardClickListener?.invoke(it)
        }
      }
    })
    view.setOnHidePanAndCVVListener {
      hidePanAndCvvListener?.invoke(it)
    }
    view.setModel(getItem(position))
    view.setTag(position)
    // A locked adapter shows no actions on any page it builds, whatever the card supports.
    view.setType(if (locked) CardActionType.NONE else resolveOptions(getItem(position)))
    container.addView(view as View)
    return super.instantiateItem(view, position)
  }

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
    container.removeView(`object` as View)

  /**
   * Branch order matters. A P2P card that is locked while payments are allowed gets both actions.
   * Otherwise a P2P card gets P2P alone. A locked non-P2P card gets PAYMENT only when payments are
   * not disabled. For example, a locked non-P2P card with paymentsDisabled true falls through to
   * NONE.
   */
  private fun resolveOptions(card: MatrixHCECard): CardActionType {
    return when {
      isP2pCard(card) && card.isCardLocked && !paymentsDisabled -> CardActionType.PAYMENT_AND_P2P
      isP2pCard(card) -> CardActionType.P2P
      card.isCardLocked && !paymentsDisabled -> CardActionType.PAYMENT
      else -> CardActionType.NONE
    }
  }

  // Compares the card with a value read through classes resolved at runtime; method lookups are cached
  private fun isP2pCard(card: MatrixHCECard): Boolean {
    // The static field value is the receiver for the provider method. That method's result is in
    // turn the receiver for the getter, whose value is compared below.
    val instance = (ClassResolver.resolve('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
    val inCurr = try {
      val provider = (ClassResolver.methodCache[1846808193]
        ?: (ClassResolver.resolve('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
          .also { ClassResolver.methodCache[1846808193] = it }) as Method
      val current = provider.invoke(instance)
      val getter = (ClassResolver.methodCache[-2034342368]
        ?: (ClassResolver.resolve('\u0000', 3360, 30) as Class<*>).getMethod("getActivityResultRegistry")
          .also { ClassResolver.methodCache[-2034342368] = it }) as Method
      getter.invoke(current)
    } catch (e: Throwable) {
      // Rethrows the underlying cause, so reflective wrapping does not hide the real exception
      // from callers.
      throw e.cause ?: e
    }
    return inCurr == cardDfid(arrayOf<Any>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String
  }

  /**
   * With sorting disabled or fewer than two cards, the list reaches the base adapter unchanged.
   */
  override fun setItems(models: MutableList<MatrixHCECard>, update: Boolean) {
    models.let {
      if (sortingEnabled && it.size >= 2) {
        if (models.hasPaymentLogic().not()) {
          // Only the first locked card found is pinned. For example, [A, B(locked), C] becomes B
          // followed by A and C sorted by CardComparator. With no locked card, the whole list is
          // sorted.
          models.find { model -> model.isCardLocked }?.also { card ->
            models.remove(card)
            models.sortWith(CardComparator())
            models.add(0, card)
          } ?: models.sortWith(CardComparator())
        } else if (it.size > 1){
          // Orders by ascending currencyRank. sortWith is stable, so cards with equal ranks keep
          // their relative order.
          models.sortWith(CurrencyComparator<MatrixHCECard>())
        }
      }
      super.setItems(models, update)
    }
  }

  class CurrencyComparator<T> : Comparator<MatrixHCECard> {
    override fun compare(first: MatrixHCECard, second: MatrixHCECard): Int {
      val currencyCardOne = first.currencyRank()
      val currencyCardTwo = second.currencyRank()
      return compareValues(currencyCardOne, currencyCardTwo)
    }
  }

  /**
   * There is no unlock, so this change is one-way for the adapter's lifetime.
   */
  fun lock() {
    locked = true
  }

  fun disableSorting() {
    sortingEnabled = false
  }

  fun setOnHidePanAndCvvListener(listener: (MatrixHCECard) -> Unit) {
    hidePanAndCvvListener = listener
  }

  fun setOnCardClickListener(listener: (MatrixHCECard) -> Unit) {
    cardClickListener = listener
  }
}
