/*
 * Saves the funds complete update time through an injected use case and, in a block handed to that
 * use case, marks the held FundsCompleteUpdateData as saved.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import javax.inject.Inject
import o.FundsCompleteUpdateData
import o.FundsCompleteUpdateTimeSaver
import o.SaveFundsCompleteUpdateTimeUseCase
import o.read

class FundsCompleteUpdateDataViewModel @Inject constructor(
    private val saveFundsCompleteUpdateTimeUseCase: SaveFundsCompleteUpdateTimeUseCase,
) : DataModelViewModel<FundsCompleteUpdateData>(), FundsCompleteUpdateTimeSaver {

    override fun saveFundsCompleteUpdateTime() {
        saveFundsCompleteUpdateTimeUseCase.execute(this) {
            // When this block runs is decided by execute, which receives this view model as its
            // first argument.
            read { updateFundsCompleteUpdateData ->
                updateFundsCompleteUpdateData.isSaved = true
            }
        }
    }
}
