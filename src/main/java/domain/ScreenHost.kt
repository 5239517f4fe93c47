/*
 * Builds and lays out one Compose screen as a vertical Column. A modifier is first assembled from
 * two values joined by removeScope.read, one of them produced inside the current composition. The
 * Column takes its vertical arrangement and horizontal alignment from shared objects and then
 * emits ten child composables in a fixed order, each given currentComposer and 0.
 */
package domain

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import o.CredentialProviderCreatePasswordController
import o.SnapshotApplyConflictException
import o._ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule
import o._ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
import o.accessmergedWriteObserver
import o.doStopCurrentWork
import o.getWorkflowViewModel
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.removeScope

object ScreenHost {
    // Column of alternating sections; its modifier wraps the base modifier with remembered state.
    @Composable
    @JvmStatic
    private fun ScreenContent() {
        // The second argument is computed through a call that receives currentComposer, so it must
        // run inside this composable, on every composition, and in the same order relative to the
        // other composer calls.
        val modifier = removeScope.read(
            accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt,
                currentComposer,
                doStopCurrentWork.IconCompatParcelizer
            ).getLastCustomNonConfigurationInstance()
        )
        // The arrangement and alignment come from read members of singletons rather than being
        // built here.
        Column(
            modifier = modifier,
            verticalArrangement = SnapshotApplyConflictException.read.viewModelsdefault(),
            horizontalAlignment = CredentialProviderCreatePasswordController.read.BackEventCompat()
        ) {
            // Children appear top to bottom in call order: getWorkflowViewModel.write, then three
            // pairs where getWorkflowViewModel.RemoteActionCompatParcelizer is followed by the
            // KeyModule counterpart, then one last getWorkflowViewModel call, so reordering lines
            // changes the visible layout.
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(currentComposer, 0)
            getWorkflowViewModel.write(currentComposer, 0)
            getWorkflowViewModel.RemoteActionCompatParcelizer(currentComposer, 0)
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(currentComposer, 0)
            getWorkflowViewModel.RemoteActionCompatParcelizer(currentComposer, 0)
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(currentComposer, 0)
            getWorkflowViewModel.RemoteActionCompatParcelizer(currentComposer, 0)
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(currentComposer, 0)
            getWorkflowViewModel.RemoteActionCompatParcelizer(currentComposer, 0)
            // Repeats the opening call, so the same element brackets the column at its top and
            // bottom.
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(currentComposer, 0)
        }
    }
}
