package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.p2p.viewmodel.AddMoneySelectAccountViewModel

class AddMoneySelectAccountScreen(private val navigator: Navigator) : ComposeScreen() {
    private val traits: List<ScreenTrait> = listOf(ScreenTrait.DEFAULT)

    @Composable
    override fun Content() {
        val step = branchCounter + 13
        branchState = step % 128
        val viewModel = hiltViewModel<AddMoneySelectAccountViewModel>()
        val content: ContractContent<AddMoneySelectAccountState, AddMoneySelectAccountContract.Event, AddMoneySelectAccountContract.Effect, AddMoneySelectAccountContract.Effect.Navigation> =
            AddMoneySelectAccountContent()
        content.Render(
            viewModel as ComposeViewModel<AddMoneySelectAccountState, AddMoneySelectAccountContract.Event, AddMoneySelectAccountContract.Effect>,
            AddMoneySelectAccountEffectHandler(this)
        )
    }

    override fun traits(): List<ScreenTrait> {
        val step = branchCounter + 5
        branchState = step % 128
        val current = traits
        val next = branchState + 7
        branchCounter = next % 128
        return current
    }

    fun navigator(): Navigator {
        val step = branchState + 25
        branchCounter = step % 128
        val current = navigator
        val next = branchState + 101
        branchCounter = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return current
    }

    companion object {
        // Opaque branch counters.
        private var branchCounter = 0
        private var branchState = 1
    }
}
