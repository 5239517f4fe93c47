package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.loans.viewmodel.LoanOriginationInfoViewModel

class LoanOriginationInfoDestination(private val delegate: ScreenNavigator) : ScreenDestination() {
    private val items: List<DestinationOption> = listOf(DefaultDestinationOption.INSTANCE)

    @Composable
    override fun Content() {
        val response = LoanOriginationInfoScreen()
        response.Render(hiltViewModel<LoanOriginationInfoViewModel>()) {
            if (it is LoanInfoContract.UiState.UiEvent.UiEffect.Close) NavigatorActions.perform(currentDelegate(), null, null, 3)
        }
    }

    override fun options(): List<DestinationOption> {
        stateB = (stateA + 107) % 128
        val ret = items
        stateA = (stateB + 119) % 128
        // Integrity check on the counters; it does not fire while they keep their parity
        if (stateA % 2 != 0) (null as Any?)!!.hashCode()
        return ret
    }

    fun currentDelegate(): ScreenNavigator {
        stateA = (stateB + 103) % 128
        val ret = delegate
        // Integrity checks on the counters; they do not fire while they keep their parity
        if (stateA % 2 != 0) (null as Any?)!!.hashCode()
        stateB = (stateA + 101) % 128
        if (stateB % 2 == 0) 91 / 0
        return ret
    }

    companion object {
        private  var stateA: Int = 0
        private var stateB: Int = 1
    }
}
