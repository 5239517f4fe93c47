package ro.fenbeto.boot.viewmodel

import com.insidesecure.hce.MatrixHCECard

import core.AppInitializationDataModel

internal class RetrieveThreeDsEnrolledCardsCallback(private val cards: List<MatrixHCECard>) :
    (AppInitializationDataModel) -> Unit {
    /**
     * Unlike the flag callbacks, this dispatches the card list as its value, along with the
     * state's identity hash.
     */
    override operator fun invoke(state: AppInitializationDataModel) {
        // Forwards the state and cards through the data model's static dispatcher
        AppInitializationDataModel.dispatch(
            arrayOf<Any>(state, cards), 436588753, -436588748,
            System.identityHashCode(state)
        )
    }
}
