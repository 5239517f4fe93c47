/*
 * Reads the loan form through the engine resolved from [domain] and checks that the required
 * selections are present. It then maps the selected names to their codes and passes the built
 * request to the callback from domain.access001(). loanEngine() is called again for each read, so
 * every value comes from the engine's state at that moment.
 */
package o

import ro.fenbeto.businessmodel.loans.model.LoanOriginationExtraInformationModel

internal class LoanSubmitLambda(
    private val domain: maskGeneratorFunction1
) : () -> Unit {
    override fun invoke() {
        submitLoan()
    }

    // Resolves the engine that holds the loan form state of [domain].
    private fun loanEngine(): DESedeWrapEngine =
        BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any?>(domain), -1157186570, 1157186579, System.identityHashCode(domain)
        ) as DESedeWrapEngine

    fun submitLoan() {
        val extraEngine = loanEngine()
        val scrollStateModel = (DESedeWrapEngine.RemoteActionCompatParcelizer(
            arrayOf<Any?>(extraEngine), 1792647497, -1792647497, System.identityHashCode(extraEngine)
        ) as isOnlyOneDocAvailable<*>).write() as LoanOriginationExtraInformationModel

        val loanType = loanEngine()
            .viewModelsdefault()
            ?.write()

        val loanPurpose = loanEngine()
            .ActivityViewModelLazyKtviewModels4()
            ?.write()

        val totalLoanValue = loanEngine()
            .write()
            ?.write()

        // Returns without calling the callback when any of the three option lists is empty or any
        // of the three selections is null; the first() lookups below rely on this.
        if (
            scrollStateModel.maritalStatus.isEmpty() ||
            scrollStateModel.residentialStatus.isEmpty() ||
            scrollStateModel.education.isEmpty() ||
            loanType == null ||
            loanPurpose == null ||
            totalLoanValue == null
        ) {
            return
        }

        val isLoanAvailable = loanEngine()
            .ActivityViewModelLazyKtviewModels3()
            .write() as Boolean

        // Read only when the availability flag is true; an empty string becomes null, so "" gives
        // null and "12" stays "12".
        val loanId = if (isLoanAvailable) {
            val idEngine = loanEngine()
            ((DESedeWrapEngine.RemoteActionCompatParcelizer(
                arrayOf<Any?>(idEngine), 1426007877, -1426007876, System.identityHashCode(idEngine)
            ) as isOnlyOneDocAvailable<*>).write() as handleOneOffUIEvent)
                .ActivityViewModelLazyKtviewModels2()
                .takeIf { it.isNotEmpty() }
        } else {
            null
        }

        // The availability flag is read again for the second value.
        val annuity = if (loanEngine().ActivityViewModelLazyKtviewModels3().write() as Boolean) {
            (loanEngine()
                .RemoteActionCompatParcelizer()
                .write() as handleOneOffUIEvent)
                .ActivityViewModelLazyKtviewModels2()
                .takeIf { it.isNotEmpty() }
        } else {
            null
        }

        val valueEngine = loanEngine()
        // Read whatever the flag says; empty text becomes null, which makes parsedLoanValue null,
        // while text that is not a number makes toLong throw NumberFormatException.
        val loanValue = ((DESedeWrapEngine.RemoteActionCompatParcelizer(
            arrayOf<Any?>(valueEngine), -539654352, 539654354, System.identityHashCode(valueEngine)
        ) as isOnlyOneDocAvailable<*>).write() as handleOneOffUIEvent)
            .ActivityViewModelLazyKtviewModels2()
            .takeIf { it.isNotEmpty() }

        val onResult = domain.access001()
        // Each first() lookup throws NoSuchElementException if no entry's name equals the selected
        // value, e.g. loanType "X" with no maritalName "X".
        val selectedMarital = scrollStateModel.maritalStatus.first { it.maritalName == loanType }
        val maritalCode = selectedMarital.maritalCode
        val selectedResidential = scrollStateModel.residentialStatus.first { it.residentialName == loanPurpose }
        val residentialCode = selectedResidential.residentialCode
        val parsedLoanValue = loanValue?.toLong()
        val selectedEducation = scrollStateModel.education.first { it.educationName == totalLoanValue }

        val selectedLoanOrigination = accessremoveCaptureFragmentIfPresent(
            accessisSubmissionScreen(
                maritalCode,
                loanId,
                annuity,
                residentialCode,
                parsedLoanValue,
                selectedEducation.educationCode
            ),
            null
        )

        onResult.invoke(bitSet.write.IconCompatParcelizer(selectedLoanOrigination))
    }
}
