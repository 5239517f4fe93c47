/*
 * Stores in the data model whether ID data of a given type matches, using a compare-ID-data use
 * case; this is the only action the class adds. Everything else goes to the
 * OverdraftCameraAccessViewModel base, which gets the motion, SydeVio, face-recovery, gatekeeper,
 * permission-denied, permissions-screen and network collaborators in the order listed. Only the
 * compare use case stays in a field of this class.
 */
package ro.fenbeto.overdraft.viewmodel

import common.CompareIdDataParams
import common.CompareIdDataUseCase
import common.SydeVioLauncher
import common.FinishProcessFaceRecoveryUseCase
import common.InjectConstructor
import common.LoanGatekeeperUseCase
import common.MotionFlowLauncher
import common.OverdraftPersonalDataActions
import common.OverdraftPersonalDataModel
import common.PermissionsScreenLauncher
import common.SetPermissionPermanentlyDeniedUseCase
import common.updateDataModel
import shared.CheckForNetworkUseCase

class OverdraftPersonalDataViewModel @InjectConstructor constructor(
    openMotionAndWaitForResult: MotionFlowLauncher,
    launchSydeVioForResult: SydeVioLauncher,
    finishProcessFaceRecoveryUseCase: FinishProcessFaceRecoveryUseCase,
    loanGatekeeperUseCase: LoanGatekeeperUseCase,
    screenNavigator: SetPermissionPermanentlyDeniedUseCase,
    openPermissionsScreen: PermissionsScreenLauncher,
    private val compareIdDataUseCase: CompareIdDataUseCase,
    navigate: CheckForNetworkUseCase,
) : OverdraftCameraAccessViewModel<OverdraftPersonalDataModel>(
    openMotionAndWaitForResult,
    launchSydeVioForResult,
    finishProcessFaceRecoveryUseCase,
    loanGatekeeperUseCase,
    screenNavigator,
    openPermissionsScreen,
    navigate
), OverdraftPersonalDataActions {

    fun compareIdData(type: String) {
        // The type string goes into CompareIdDataParams unchanged. The result callback assigns
        // matches to idDataMatches, so each call replaces whatever value an earlier comparison
        // left there.
        compareIdDataUseCase(
            CompareIdDataParams(type)
        )
            .resolve(this) { matches ->
                updateDataModel(this) { model -> model.idDataMatches = matches }
            }
    }
}
