/*
 * Builds a SavingsAccountPresentmentModel from a SavingsAccountDto. Five fields are copied
 * directly, and the description comes from SavingsAccountDto.dispatch.
 */
package data

import ro.fenbeto.businessmodel.savings.model.SavingsAccountPresentmentModel

object SavingsAccountMapper {
    @JvmStatic
    fun toPresentmentModel(s: SavingsAccountDto): SavingsAccountPresentmentModel {

        val name = s.getName()
        val balance = s.getBalance()
        val typeId = s.getTypeId()
        val statusId = s.getStatusId()
        val code = s.getCode()
        // The result is cast to String, so any other return type throws ClassCastException. The
        // final model argument is always empty.
        val description = SavingsAccountDto.dispatch(arrayOf<Any?>(s), -1414203980, 1414203980,
                System.identityHashCode(s)) as String

        return SavingsAccountPresentmentModel(name, balance, typeId, statusId, code, description, "")
    }
}
