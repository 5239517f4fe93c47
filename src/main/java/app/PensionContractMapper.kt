@file:JvmName("PensionContractMapper")

package app

import ro.fenbeto.businessmodel.pensions.model.PensionContractModel

fun toPensionContractModel(contract: PensionContract): PensionContractModel {
    val contractId = contract.contractId()
    // This value is read through an indirect dispatcher instead of a direct getter.
    val contractNumber = PensionContract.dispatch(
        arrayOf<Any?>(contract), -559157199, 559157199, System.identityHashCode(contract)
    ) as String
    val fundName = contract.fundName()
    val status = contract.status()
    val startDate = contract.startDate()
    return PensionContractModel(contractId, contractNumber, fundName, status, startDate)
}
