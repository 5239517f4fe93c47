/*
 * Drives 3-D Secure enrollment one card at a time. Each call either starts enrollment for the next
 * card or, after the last card, marks enrollment complete and finishes the credentials change.
 */
package ro.fenbeto.boot.viewmodel

import com.insidesecure.hce.MatrixHCECard

import core.AppInitializationDataModel

internal class EnrollCardThreeDsCallback(
    private val position: Int,
    private val cards: List<MatrixHCECard>,
    private val model: AppInitializationViewModel
) : (AppInitializationDataModel) -> Unit {

    override operator fun invoke(state: AppInitializationDataModel) {

        // With three cards, positions 0 and 1 start enrollment at positions 1 and 2, and position
        // 2 ends the run.
        if (position != cards.size - 1) {
            model.enrollCardThreeDs(cards, position + 1)
        } else {
            state.setThreeDsEnrollmentCompleted(true)
            model.markCredentialsChangeAsDone()
        }
    }
}
