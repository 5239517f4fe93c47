/*
 * Drives a screen that sends money from a card to one or more contacts. Each contact becomes a
 * PoaDocumentUpload. sendTransaction asks state for fee totals and then starts the balance check
 * in ActivityViewModelLazyKt(amount, count, card). IconCompatParcelizer(model, card, list) finally
 * submits one InitTransactionForm per upload in a single request. cardSelections is the only state
 * kept between calls: sendTransaction writes it and write(card, list, z, z1) reads it, so the
 * order of those calls changes what the view is told. Each chain built on state is handed to
 * subscribeFlowable or subscribeSingle, and the view sees results only through those subscriber
 * lambdas.
 */
package o

import com.onfido.android.sdk.capture.upload.DocumentVideo

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import java.math.BigDecimal
import java.net.SocketTimeoutException
import java.util.ArrayList
import ro.fenbeto.businessmodel.p2p.model.P2PThreeDSecureOperation
import ro.fenbeto.businessmodel.p2p.request.InitTransactionForm
import ro.fenbeto.commons.model.OutboundTransactionModel

class P2PSendMoneyPresenter(view: FixedSecureRandom.IconCompatParcelizer, state: storeState) : BasePresenter<FixedSecureRandom.IconCompatParcelizer, storeState>(view, state), FixedSecureRandom.RemoteActionCompatParcelizer {
    /**
     * A per-card flag keyed by the string SHA1SHA1Mac.read returns for the card. sendTransaction
     * stores checkedBalance when handleOnBackProgressed(card) is false and true otherwise.
     * write(card, list, z, z1) treats a missing entry as true.
     */
    private val cardSelections = java.util.HashMap<kotlin.String?, kotlin.Boolean>()

    override fun ActivityViewModelLazyKt(card: MatrixHCECard) {
        // This passes false to state.RemoteActionCompatParcelizer, while the balance-check
        // overload below passes true for the same card. Each emission forwards two of its values
        // to the view.
        val balanceUpdates = state.RemoteActionCompatParcelizer(card, false)
                .ActivityViewModelLazyKt(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer())
                .write(setCaptureRegion.read())
        subscribeFlowable(balanceUpdates) { first ->
            view.ActivityViewModelLazyKt(first.access001(), first.createFullyDrawnExecutor())
        }
    }

    override fun write(cardId: String?) {
        // A null cardId, or an id whose lookup yields no card, falls back to
        // CardWorkingMode.UNKNOWN. Otherwise the mode comes from SHA1SHA1Mac.ComponentActivity on
        // the found card.
        val cardWorkingMode = cardId.takeIf { it != null }?.let {
            val side = InternalDocSide.ActivityViewModelLazyKt.read()
            (InternalDocSide.IconCompatParcelizer(arrayOf<Any?>(side, it), -476370552, 476370555,
                    System.identityHashCode(side)) as MatrixHCECard?)?.let { card -> SHA1SHA1Mac.ComponentActivity(card) }
        } ?: CardWorkingMode.UNKNOWN

        // The cast requires getWorkflows to return an ArrayList. Any other List type throws
        // ClassCastException here.
        val workflows = getWorkflows(cardWorkingMode, DocumentCompanion.SENT, getVideo.SEND_MONEY) as ArrayList<MD4Mappings>
        view.write(InternalDocSide.ActivityViewModelLazyKt.read().IconCompatParcelizer(workflows))
    }

    /**
     * sendTransaction calls this on success. It passes the difference of the two values in the
     * totals result and the number of uploads.
     */
    override fun ActivityViewModelLazyKt(amount: BigDecimal, count: Int, card: MatrixHCECard) {
        val balanceUpdates = state.RemoteActionCompatParcelizer(card, true)
                .ActivityViewModelLazyKt(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer())
                .write(setCaptureRegion.read())
                // Retries whenever the retry signals emit
                .invoke { retrySignals.ActivityViewModelLazyKt(glareBubbleRunnablelambda0.LATEST) }
                .write { view.access001() }
        subscribeFlowable(balanceUpdates) { balance ->
            view.access001()
            // The amount test comes first, so when both limits are exceeded only the first branch
            // runs. Example against limits 100 and 2: amount 150 takes the first branch whatever
            // the count; amount 80 with count 3 takes the second; amount 80 with count 2 takes
            // else. BigDecimal > uses compareTo, so 100.00 equals 100 and does not exceed it.
            when {
                amount > balance.ActivityViewModelLazyKt() -> {
                    view.ActivityViewModelLazyKt()
                    view.RemoteActionCompatParcelizer(balance)
                }
                count > balance.write() -> {
                    view.ActivityViewModelLazyKtviewModels2()
                    view.RemoteActionCompatParcelizer(balance)
                }
                else -> {
                    view.ActivityViewModelLazyKtviewModels2()
                }
            }
        }
    }

    override fun IconCompatParcelizer(model: OutboundTransactionModel) {
        // Every contact gets the full model.amount and currency; the amount is not split. Amount
        // 50 with three contacts gives three uploads of 50, which sumAmounts later totals to 150.
        val uploads = model.contactPersons.map {
            PoaDocumentUpload(it, BigDecimal(model.amount),
                    model.currency)
        }
        view.RemoteActionCompatParcelizer(uploads)
    }

    /**
     * z goes to state.write unchanged: read passes true, and RemoteActionCompatParcelizer passes
     * false.
     */
    private fun sendTransaction(card: MatrixHCECard, list: List<PoaDocumentUpload>, z: Boolean) {
        // This is the gross of the upload amounts before fees, and it is what state.write is asked
        // about.
        val amount = sumAmounts(list)
        val totals = state.write(card, SHA1SHA1Mac.ActivityViewModelLazyKt(card, DocumentCompanion.SENT, getVideo.SEND_MONEY), amount, z)
                .ActivityViewModelLazyKt { geoblocked: ErrorTypeGeoblocked ->
                    val totalAndFees = computeTotals(geoblocked, list)
                    when {
                        // When handleOnBackProgressed is false, state is queried again with the
                        // fee-inclusive total. Its checkedBalance is then both stored and passed
                        // into the result. Otherwise no extra call is made and the card is marked
                        // true.
                        !SHA1SHA1Mac.handleOnBackProgressed(card) -> state.IconCompatParcelizer(card, totalAndFees.first)
                                .viewModelsdefault { vqs ->
                                    cardSelections[SHA1SHA1Mac.read(arrayOf<Any?>(card), 1096480039, -1096480036,
                                            System.currentTimeMillis().toInt()) as String?] = vqs.checkedBalance
                                    getJournalingSecureRandom(totalAndFees.second, totalAndFees.first,
                                            vqs.checkedBalance)
                                }
                        else -> {
                            cardSelections[SHA1SHA1Mac.read(arrayOf<Any?>(card), 1096480039, -1096480036,
                                    System.currentTimeMillis().toInt()) as String?] = true
                            instrumented0showDocumentFormatDialogV.RemoteActionCompatParcelizer(
                                    getJournalingSecureRandom(totalAndFees.second, totalAndFees.first))
                        }
                    }
                }
                .read(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer())
                .RemoteActionCompatParcelizer(setCaptureRegion.read())
                .write {
                    // Socket timeouts skip both view calls; any other error triggers them.
                    if (it !is SocketTimeoutException) {
                        view.access001()
                        view.createFullyDrawnExecutor()
                    }
                }
        // The result and card uuid go to the view before the balance check starts. So every
        // successful totals call also opens a new balance flowable.
        subscribeSingle(totals) { random ->
            val cardUuid = SHA1SHA1Mac.read(arrayOf<Any?>(card), 1096480039, -1096480036,
                    System.currentTimeMillis().toInt()) as String
            view.read(Pair(cardUuid, random))
            val remainingAmount = random.IconCompatParcelizer().minus(random
                    .RemoteActionCompatParcelizer())
            ActivityViewModelLazyKt(remainingAmount, list.size, card)
        }
    }

    override fun read(card: MatrixHCECard, list: List<PoaDocumentUpload>) {
        sendTransaction(card, list, true)
    }

    override fun RemoteActionCompatParcelizer(card: MatrixHCECard, list: List<PoaDocumentUpload>) {
        sendTransaction(card, list, false)
    }

    override fun IconCompatParcelizer(upload: PoaDocumentUpload?, model: OutboundTransactionModel) {
        // upload!! is evaluated only inside the lambda, so a null upload throws only when
        // contactPersons is non-empty. Every contact equal to the upload's contact is removed,
        // duplicates included.
        val contactsModelList = model.contactPersons.filterNot { it ==
                upload!!.IconCompatParcelizer() }
        // The model gets a new filtered list; the old list object is left as it was.
        model.contactPersons = contactsModelList
    }

    override fun IconCompatParcelizer(model: OutboundTransactionModel, card: MatrixHCECard, list: List<PoaDocumentUpload>) {
        view.ComponentActivity()

        val initForms = emptyList<InitTransactionForm>().toMutableList()
        // Each upload yields one form. The card uuid and wallet id are looked up again on every
        // iteration, though they depend only on card.
        for (upload in list) {
            val contactPhoneNumber = upload.IconCompatParcelizer().phoneNumber.contactPhoneNumber
            val areaCode = upload.IconCompatParcelizer().phoneNumber.countryCode
            val initForm = InitTransactionForm().also {
                with(it) {
                    initiatorCardInstanceUuid = SHA1SHA1Mac.read(arrayOf<Any?>(card), 1096480039, -1096480036,
                            System.currentTimeMillis().toInt()) as String?
                    val walletHolder = ((getDg9.ActivityViewModelLazyKt('\u2f89', 3205, 83) as Class<*>)
                            .getField("ActivityViewModelLazyKt").get(null) as _ro_fenbeto_p2p_viewmodel_AddMoneyAccountChooseAmountViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt)
                            .`RemoteActionCompatParcelizer$5445ae58`()
                    // Reflective lookup of the wallet app instance id, with the method cached by key
                    initiatorWalletAppInstanceId = try {
                        // Reflected methods are cached in
                        // getDg9.addOnMultiWindowModeChangedListener under fixed numeric keys, so
                        // getMethod runs only while a key is absent. read(card, model, list) uses
                        // the same key for the same method.
                        var readMethod = getDg9.addOnMultiWindowModeChangedListener.get(1260456391)
                        if (readMethod == null) {
                            readMethod = (getDg9.ActivityViewModelLazyKt('\u2f89', 3205, 83) as Class<*>).getMethod("read")
                            getDg9.addOnMultiWindowModeChangedListener.put(1260456391, readMethod)
                        }
                        (readMethod as Method).invoke(walletHolder) as String?
                    } catch (e: Throwable) {
                        // Rethrowing the cause lets an exception raised inside the invoked method
                        // surface as itself rather than wrapped in InvocationTargetException.
                        throw e.cause ?: e
                    }
                    // Only initiator fields are filled; the accepter side is always sent as null.
                    accepterCardInstanceUuid = null
                    accepterWalletAppInstanceId = null
                    currency = upload.ActivityViewModelLazyKt()
                    amount = upload.write()
                    // This is the same key pair computeTotals uses to read each upload's fee back.
                    fee = PoaDocumentUpload.RemoteActionCompatParcelizer(arrayOf<Any?>(upload), -1938919303, 1938919303,
                            System.identityHashCode(upload)) as BigDecimal?
                    type = getFront.OUTBOUND
                    channel = withCountry.SMS

                    val page = nativeLoadPage.RemoteActionCompatParcelizer_4.ActivityViewModelLazyKt()
                    // The destination is derived from the contact's phone number and country code
                    // via the page object.
                    destination = nativeLoadPage.write(arrayOf<Any?>(page, contactPhoneNumber, areaCode), -804990038,
                            804990040, System.identityHashCode(page)) as String?

                    val lookupTarget = (getDg9.ActivityViewModelLazyKt('\u0000', 3360, 30) as Class<*>)
                            .getField("IconCompatParcelizer").get(null)
                    // This block's result is discarded and it runs for its effect once per upload.
                    // A failure here aborts building all forms, since the cause is rethrown.
                    try {
                        var accessor = getDg9.addOnMultiWindowModeChangedListener.get(1846808193)
                        if (accessor == null) {
                            accessor = (getDg9.ActivityViewModelLazyKt('\u0000', 3390, 54) as Class<*>)
                                    .getMethod("ActivityViewModelLazyKt")
                            getDg9.addOnMultiWindowModeChangedListener.put(1846808193, accessor)
                        }
                        // The first cached method yields an instance from the static field value,
                        // and the second method is invoked on that instance. Each is cached under
                        // its own key.
                        val instance = (accessor as Method).invoke(lookupTarget)
                        var initMethod = getDg9.addOnMultiWindowModeChangedListener.get(-86497418)
                        if (initMethod == null) {
                            initMethod = (getDg9.ActivityViewModelLazyKt('\u0000', 3360, 30) as Class<*>)
                                    .getMethod("initViewTreeOwners")
                            getDg9.addOnMultiWindowModeChangedListener.put(-86497418, initMethod)
                        }
                        (initMethod as Method).invoke(instance)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    initiatorMessage = model.transferDetail.get()
                    scope = getVideo.SEND_MONEY
                }
            }
            initForms.add(initForm)
        }

        // All recipients go in one request body, so they are submitted together rather than one
        // request each.
        val body = DocumentVideo(initForms)
        val response = state.write(body).ActivityViewModelLazyKt(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer())
                .write(setCaptureRegion.read()).ActivityViewModelLazyKt()
                .ActivityViewModelLazyKt(setVideoRecordingIndicatorMargin<Any> { state.RemoteActionCompatParcelizer() })
                .write { view.access001() }
        subscribeSingle(response) { _ ->
            when {
                // The counter rises by one only when this condition holds.
                // state.ActivityViewModelLazyKt and view.BackEventCompat run after every
                // successful response either way.
                state.addOnContextAvailableListener().setActionBarVisibilityCallback() -> {
                    state.bn_().ActivityViewModelLazyKt((state.bn_().viewModels() + 1))
                }
            }
            state.ActivityViewModelLazyKt()
            view.BackEventCompat()
        }
    }

    private fun sumAmounts(list: List<PoaDocumentUpload>): BigDecimal {
        // An empty list returns BigDecimal.ZERO.
        var amount = BigDecimal.ZERO
        for (element in list) {
            amount = amount.add(element.write())
        }
        return amount
    }

    /**
     * This returns (sum of amount plus fee, sum of fee). Example: amounts 10 and 20 with fees 1
     * and 2 give (33, 3).
     */
    private fun computeTotals(geoblocked: ErrorTypeGeoblocked, list: List<PoaDocumentUpload>): Pair<BigDecimal, BigDecimal> {
        var totalAmount = BigDecimal.ZERO
        var totalFee = BigDecimal.ZERO
        for (element in list) {
            // The return of this call is ignored. It runs before the two fee reads for the same
            // element.
            PoaDocumentUpload.RemoteActionCompatParcelizer(arrayOf<Any?>(element,
                    ErrorTypeScreenshot.ActivityViewModelLazyKt(geoblocked, element.write(), false)), -1544577742,
                    1544577743, System.identityHashCode(element))
            // The fee is read through the same key pair twice per element, once for each running
            // total.
            totalFee = totalFee.add(PoaDocumentUpload.RemoteActionCompatParcelizer(arrayOf<Any?>(element),
                    -1938919303, 1938919303, System.identityHashCode(element)) as BigDecimal)
            totalAmount = totalAmount.add(element.write().add(PoaDocumentUpload.RemoteActionCompatParcelizer(
                    arrayOf<Any?>(element), -1938919303, 1938919303, System.identityHashCode(element)) as BigDecimal))
        }
        return Pair(totalAmount, totalFee)
    }

    override fun bB_() {
        view.access100()
    }

    override fun read(card: MatrixHCECard, model: OutboundTransactionModel, list: List<PoaDocumentUpload>) {
        // When this is false, the view gets read(false, false) and nothing else happens.
        val networkAvailable = WorkflowComponentFactory.read.RemoteActionCompatParcelizer(this, false, false, 3)

        if (!networkAvailable) {
            view.read(false, false)
            return
        }

        if (SHA1SHA1Mac.handleOnBackProgressed(card)) {
            // Only the first upload is used, and an empty list throws IndexOutOfBoundsException.
            val transfer = list[0]
            val cardUuid = SHA1SHA1Mac.read(arrayOf<Any?>(card), 1096480039, -1096480036,
                    System.currentTimeMillis().toInt()) as String
            val transferDetail = model.transferDetail.get()
            val walletHolder = ((getDg9.ActivityViewModelLazyKt('\u2f89', 3205, 83) as Class<*>)
                    .getField("ActivityViewModelLazyKt").get(null) as _ro_fenbeto_p2p_viewmodel_AddMoneyAccountChooseAmountViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt)
                    .`RemoteActionCompatParcelizer$5445ae58`()
            // Reflective lookup of the wallet app instance id, with the method cached by key
            val walletAppInstanceId = try {
                var readMethod = getDg9.addOnMultiWindowModeChangedListener.get(1260456391)
                if (readMethod == null) {
                    readMethod = (getDg9.ActivityViewModelLazyKt('\u2f89', 3205, 83) as Class<*>).getMethod("read")
                    getDg9.addOnMultiWindowModeChangedListener.put(1260456391, readMethod)
                }
                (readMethod as Method).invoke(walletHolder) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val form = PoaDocumentUploadCompanion.read(transfer,
                    cardUuid, transferDetail, walletAppInstanceId)
            view.write(P2PThreeDSecureOperation.SendMoney(form))
        } else {
            // This branch shows the model's total as a string together with its currency, without
            // any card lookup.
            view.write(model.totalAmount.get().toString(),
                    model.currency.IconCompatParcelizer())
        }
    }

    override fun write(card: MatrixHCECard, list: List<PoaDocumentUpload>, z: Boolean, z1: Boolean) {
        if (SHA1SHA1Mac.handleOnBackProgressed(card)) {
            // This is true only with exactly one upload and both flags set.
            val canSetPrimary = list.size == 1 && z && z1
            view.ActivityViewModelLazyKt(canSetPrimary)
            view.RemoteActionCompatParcelizer(list.size > 1, false)
        } else {
            // A card not yet passed through sendTransaction has no entry and counts as checked.
            val balanceChecked = cardSelections[SHA1SHA1Mac.read(arrayOf<Any?>(card), 1096480039, -1096480036,
                    System.currentTimeMillis().toInt()) as String?] ?: true
            view.ActivityViewModelLazyKt(
                    !SHA1SHA1Mac.removeOnNewIntentListener(card) && z && z1 && balanceChecked)
            view.RemoteActionCompatParcelizer(false, !balanceChecked)
        }
    }

    override fun ActivityViewModelLazyKt() {
        view.ComponentActivity()
    }
}
