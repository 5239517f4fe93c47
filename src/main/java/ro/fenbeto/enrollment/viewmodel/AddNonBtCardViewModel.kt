package ro.fenbeto.enrollment.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import javax.inject.Inject
import o.AddNonBtCardActions
import o.AddNonBtCardModel
import o.AddNonBtCardUrlRequest
import o.CardValidator
import o.CheckCardRequest
import o.CheckIfCardWasSuccessfullyAddedUseCase
import o.CoroutineLauncher
import o.RetrieveAddNonBtCardUrlUseCase
import o.model
import ro.fenbeto.businessmodel.p2p.request.NonBTAuthenticationForm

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
     * Assigned in the same callback as backRef, so a non-null backRef means this was set and can
     * be read safely below.
     */
    private lateinit var cardInstanceUuid: String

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
        // Until the URL response arrives, backRef is null and this call does nothing.
        backRef?.apply {
            // Inside apply, this is backRef; the check request is sent only when the input matches
            // it.
            if (CardValidator.matches(input, this)) {
                // Qualified this is needed here because plain this is backRef.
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
}
