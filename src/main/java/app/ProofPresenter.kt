/*
 * Presenter between a proof view host and its model: it shows proof-of-address sides, sends
 * money-acceptance and payment-confirmation requests, and checks document ids against the current
 * session. Both requests run on a background scheduler with results on the main scheduler, show
 * loading first and hide it in doFinally. Each doFinally then invokes a getter and a setter found
 * by reflection, passing 0L. Methods found by reflection are stored in HiddenClasses.methodCache
 * under an integer key, so each is looked up only once. clear closes the model session before the
 * base cleanup runs.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import java.math.BigDecimal

import ro.fenbeto.businessmodel.p2p.request.AcceptMoneyForm

class ProofPresenter(
  view: ProofContract.ProofViewHost,
  model: ProofModel
) : BasePresenter<ProofContract.ProofViewHost, ProofModel>(
  view,
  model
), ProofContract.ProofInteractor {

  override fun submitProof(
    location: ProofOfAddressSide,
    documentId: String?
  ) {
    // With no document id, the id of model.user() is used.
    val id = documentId ?: model.user()
        .id()
    val documentSide = cardFor(location)
    // Branch order matters: a side with details is sent as rows even if it is accepted, an
    // accepted side without details shows its card only when cardFor returned one, and anything
    // else shows the empty state.
    when {
      location.hasDetails -> {
        // This local shadows the presenter's model property inside this branch.
        val model = CountryRow.create(
            CountryRow.TYPE,
            location.country()
        )
        val authentication = TransferRow.create(
            TransferDirection.RECEIVED,
            TransferType.SEND_MONEY
        )
        // The row takes the negation of isVerified, so an unverified side gives
        // VerificationRow(true).
        val validity = VerificationRow(!location.isVerified())
        val mappings = mutableListOf(model, authentication, validity)
        // Rows are mapped in the order country, transfer, verification.
        view.sendDocuments(
            RowMapper.getInstance()
                .map(mappings), id
        )
      }
      location.status == DocumentStatus.ACCEPTED && documentSide != null ->
        view.showCards(listOf(documentSide))
      else -> view.showEmpty()
    }
  }

  override fun requestMoney(
    phoneNumber: String,
    detailsDescription: String,
    senderName: BigDecimal,
    amount: BigDecimal
  ) {
    view.showLoading()
    model.acceptMoney(
        phoneNumber,
        AcceptMoneyForm(
            detailsDescription,
            senderName,
            amount
        )
    )
        .subscribeOn(BackgroundScheduler.get())
        .observeOn(MainScheduler.get())
        .subscribe { onRequestError(phoneNumber) }
        .doFinally {
          view.hideLoading()
          model.getSession()
          // Members of the hidden classes are looked up reflectively and cached by id.
          val holder = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>)
              .getField("IconCompatParcelizer")
              .get(null)
          try {
            // On a cache miss the getter is looked up and stored, so later calls skip the lookup.
            var getter = HiddenClasses.methodCache.get(1846808193)
            if (getter == null) {
              getter = (HiddenClasses.load('\u0000', 3390, 54) as Class<*>)
                  .getMethod("ActivityViewModelLazyKt")
              HiddenClasses.methodCache.put(1846808193, getter)
            }
            // The getter is invoked on the static field value read above, and the setter is then
            // called on its result.
            val target = (getter as Method).invoke(holder)
            var setter = HiddenClasses.methodCache.get(-1876039282)
            if (setter == null) {
              setter = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>)
                  .getMethod("ActivityViewModelLazyKtviewModelsfactoryPromise1", Long::class.javaPrimitiveType)
              HiddenClasses.methodCache.put(-1876039282, setter)
            }
            (setter as Method).invoke(target, 0L)
          } catch (e: Throwable) {
            // Reflection wraps an exception thrown by the invoked method in an
            // InvocationTargetException, so the cause is rethrown to surface the original error;
            // other failures are rethrown unchanged.
            throw e.cause ?: e
          }
        }
        .execute {
          // On success, pending state is cleared before the success view is shown.
          model.clearPending()
          view.showSuccess()
        }
  }

  /**
   * Works like requestMoney, but it does not call getSession or clearPending.
   */
  override fun acceptPayment(
    transferToken: String,
    details: String
  ) {
    view.showLoading()
    model.confirm(
        transferToken,
        PaymentDetailsForm(details)
    )
        .subscribeOn(BackgroundScheduler.get())
        .observeOn(MainScheduler.get())
        .subscribe { onRequestError(transferToken) }
        .doFinally {
          view.hideLoading()
          // Members of the hidden classes are looked up reflectively and cached by id.
          val holder = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>)
              .getField("IconCompatParcelizer")
              .get(null)
          try {
            var getter = HiddenClasses.methodCache.get(1846808193)
            if (getter == null) {
              getter = (HiddenClasses.load('\u0000', 3390, 54) as Class<*>)
                  .getMethod("ActivityViewModelLazyKt")
              HiddenClasses.methodCache.put(1846808193, getter)
            }
            val target = (getter as Method).invoke(holder)
            var setter = HiddenClasses.methodCache.get(-1876039282)
            if (setter == null) {
              setter = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>)
                  .getMethod("ActivityViewModelLazyKtviewModelsfactoryPromise1", Long::class.javaPrimitiveType)
              HiddenClasses.methodCache.put(-1876039282, setter)
            }
            (setter as Method).invoke(target, 0L)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        .execute {
          view.showSuccess()
        }
  }

  override fun matches(location: ProofOfAddressSide): Boolean {
    val documentId = location.documentId
    // The session comes from a static field of a class loaded through HiddenClasses.
    val session = ((HiddenClasses.load('\u2f89', 3205, 83) as Class<*>)
        .getField("ActivityViewModelLazyKt")
        .get(null) as SessionHolder.Source).current()
    val currentId = try {
      var reader = HiddenClasses.methodCache.get(1260456391)
      if (reader == null) {
        reader = (HiddenClasses.load('\u2f89', 3205, 83) as Class<*>)
            .getMethod("read")
        HiddenClasses.methodCache.put(1260456391, reader)
      }
      (reader as Method).invoke(session)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    // Kotlin's == uses equals, so a null document id matches only a null value from read.
    return documentId == currentId
  }

  override fun startTransfer(
    card: MatrixHCECard,
    amount: BigDecimal,
    direction: TransferDirection,
    type: TransferType,
    notify: Boolean,
    cancelOnLogout: Boolean
  ) = super.startTransfer(card, amount, direction, type, notify, cancelOnLogout)

  override fun handleStatus(location: ProofOfAddressSide) {
    when {
      // Only accepted sides are shown; every other status hides the side.
      location.status == DocumentStatus.ACCEPTED -> view.showSide(location)
      else -> view.hideSide(location)
    }
  }

  override fun clear() {
    // The model's session is closed before the base class cleanup runs.
    model.getSession().close()
    super.clear()
  }
}
