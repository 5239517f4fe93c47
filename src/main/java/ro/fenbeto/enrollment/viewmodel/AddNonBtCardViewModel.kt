/*
 * Drives adding a card from another bank through two paths: the action methods keep their progress
 * in the model and private fields, and handleEvent keeps it in the view state. On the action path,
 * retrieveAddNonBtCardUrl must finish first, because it sets the backRef and cardInstanceUuid that
 * checkIfCardWasSuccessfullyAdded needs. On the event path, Submit stores the fetched URL in
 * state, and CardChanged checks the card only when an incoming URL matches that stored URL.
 * CardAdded loads the payment card and feeds it back as a Result event, which then records whether
 * the matrix HCE was created.
 */
package ro.fenbeto.enrollment.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import javax.inject.Inject
import o.AddNonBtCardActions
import o.AddNonBtCardModel
import o.AddNonBtCardUrlRequest
import common.CardValidator
import o.CheckCardRequest
import shared.CheckIfCardWasSuccessfullyAddedUseCase
import o.CoroutineLauncher
import shared.RetrieveAddNonBtCardUrlUseCase
import o.model
import ro.fenbeto.businessmodel.p2p.request.NonBTAuthenticationForm
import o.AddNonBtCardContract.AddNonBtCardEvent
import o.AddNonBtCardContract.Effect
import o.AddNonBtCardState
import o.CardValidationStatus
import o.CheckIfCardWasSuccessfullyAddedParams
import shared.CreateMatrixHceParams
import o.NonBtCardDetails
import o.Resource
import o.RetrieveAddNonBtCardUrlParams
import o.UrlUtils

/**
 * ViewModel that retrieves the URL for adding a card from another bank
 * and checks whether the card was added successfully.
 */
class AddNonBtCardViewModel @Inject constructor(
    private val retrieveAddNonBtCardUrlUseCase: RetrieveAddNonBtCardUrlUseCase,
    private val checkIfCardWasSuccessfullyAddedUseCase: CheckIfCardWasSuccessfullyAddedUseCase
) :
    DataModelViewModel<AddNonBtCardModel>(), AddNonBtCardActions {

    //used to check if the card has been added
    private var backRef: String? = null
    /**
     * Assigned in the same callback as backRef, and only read inside the non-null backRef branch,
     * so it is never read before a retrieval result arrives.
     */
    private lateinit var cardInstanceUuid: String

    /**
     * Launches the URL request and, on its result, saves the two values the later card check needs
     * before updating the model.
     */
    override fun retrieveAddNonBtCardUrl(form: NonBTAuthenticationForm) {
        CoroutineLauncher.launchRequest(
            retrieveAddNonBtCardUrlUseCase.read(
                AddNonBtCardUrlRequest(form)
            ),
            this
        ) { ds ->
            model { model ->
                backRef = ds.write()
                cardInstanceUuid = ds.read()
                model.read(ds)
            }
        }
    }

    override fun checkIfCardWasSuccessfullyAdded(input: String) {
        // Does nothing while backRef is null, so no check is sent before a URL was retrieved;
        // inside apply, this is the backRef string, which is why the launcher is given
        // this@AddNonBtCardViewModel.
        backRef?.apply {
            // The check request is sent only when the input matches the stored backRef; otherwise
            // the call returns silently.
            if (CardValidator.matches(input, this)) {
                CoroutineLauncher.launchRequest(
                    checkIfCardWasSuccessfullyAddedUseCase.read(
                        CheckCardRequest(
                            input,
                            cardInstanceUuid
                        )
                    ),
                    this@AddNonBtCardViewModel
                ) { ds ->
                    model { model ->
                        model.write(ds)
                    }
                }
            }
        }
    }

    override fun setInitialState(): AddNonBtCardState = AddNonBtCardState()

    override fun handleEvent(event: AddNonBtCardEvent) {
        // The base handling runs before the branch for the specific event type.
        super.handleEvent(event)
        when (event) {
            is AddNonBtCardEvent.Submit -> {
                val details = event.cardDetails
                // The fifth form value is read through an indirect call table.
                val dispatchedValue = NonBtCardDetails.dispatch(
                    arrayOf<Any>(details),
                    -1695566393,
                    1695566393,
                    System.identityHashCode(details),
                ) as Int
                // Arguments are positional, so their order must match the constructor; null
                // redirect URLs become empty strings.
                val form = NonBTAuthenticationForm(
                    event.cardDetails.cardholderName,
                    event.cardDetails.saveCard,
                    event.cardDetails.cardNumber,
                    event.cardDetails.expiryMonth,
                    dispatchedValue,
                    event.cardDetails.redirectUrl ?: "",
                    event.cardDetails.redirectUrlFailure ?: "",
                )

                val params = RetrieveAddNonBtCardUrlParams(form)
                // The response is written into url only when it is a success; any other result
                // copies the state unchanged.
                retrieveAddNonBtCardUrlUseCase.execute(
                    viewModel = this,
                    params = params,
                    onSuccess = {
                        Resource.dispatch(arrayOf<Any>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean
                    },
                    onFailure = { !it.isLoading && Resource.isSuccess(it) },
                    onResult = { currentState, addCardResponse ->
                        if (Resource.isSuccess(addCardResponse)) {
                            currentState.copy(url = addCardResponse)
                        } else {
                            currentState.copy()
                        }
                    },
                )
            }

            is AddNonBtCardEvent.CardChanged -> {
                // An empty stored URL skips the whole branch, so CardChanged events that arrive
                // before a URL is stored start no check.
                if (viewState.value.url.data.url != "" &&
                    UrlUtils.matches(event.url, viewState.value.url.data.url)
                ) {
                    // Takes the card instance id from the view state, not from the
                    // cardInstanceUuid field, so this path does not depend on the action methods.
                    val params = CheckIfCardWasSuccessfullyAddedParams(viewState.value.url.data.cardInstanceUuid)

                    // Both callbacks only test that loading has ended. The effect is CardValidated
                    // for SUCCESS_VALIDATION and CardValidationFailed for every other status.
                    checkIfCardWasSuccessfullyAddedUseCase.execute(
                        viewModel = this,
                        params = params,
                        onSuccess = { !it.isLoading },
                        onFailure = { !it.isLoading },
                        onEffect = {
                            when (it.data.status) {
                                CardValidationStatus.SUCCESS_VALIDATION -> Effect.CardValidated
                                else -> Effect.CardValidationFailed
                            }
                        },
                        onResult = { currentState, validationResult ->
                            when (validationResult.data.status) {
                                // Only FAILED_VALIDATION writes validationError, as the pair
                                // (true, message); other unsuccessful statuses still emit the
                                // failure effect but leave the state unchanged.
                                CardValidationStatus.FAILED_VALIDATION -> {
                                    val message = validationResult.data.message
                                    currentState.copy(validationError = Resource(Pair(true, message)))
                                }
                                else -> currentState.copy()
                            }
                        },
                    )
                }
            }

            is AddNonBtCardEvent.CardAdded -> {
                // Looks up the card by the id stored in state. On success it re-enters handleEvent
                // with a Result event; on failure nothing follows.
                getPaymentCardByCardInstanceUuidUseCase.execute(
                    viewModel = this,
                    params = viewState.value.url.data.cardInstanceUuid,
                    onComplete = { paymentCard ->
                        if (Resource.isSuccess(paymentCard)) {
                            handleEvent(AddNonBtCardEvent.Result(paymentCard.data))
                        }
                    },
                )
            }

            is AddNonBtCardEvent.Result -> {
                // Passes the payment card from the Result event into the HCE creation step.
                val params = CreateMatrixHceParams(event.paymentCard)

                // matrixHceCreated holds only a success flag, for example Resource(false) when the
                // HCE result is not a success.
                createMatrixHceUseCase.execute(
                    viewModel = this,
                    params = params,
                    onResult = { currentState, hceResult ->
                        currentState.copy(matrixHceCreated = Resource(Resource.isSuccess(hceResult)))
                    },
                )
            }
        }
    }
}
