/*
 * Converts account transfer objects into PensionAccount values by copying each field across,
 * either one at a time or for a whole list.
 */
package pensions

import java.util.ArrayList

object PensionAccountMapper {
    @JvmStatic
    fun toPensionAccount(
        dto: PensionAccountDto
    ): PensionAccount {
        return PensionAccount(
            dto.getId(),
            dto.getIban(),
            dto.getName(),
            dto.getCurrency(),
            dto.getType(),
            dto.getStatus(),
            dto.getBalance(),
        )
    }

    @JvmStatic
    fun toPensionAccounts(
        dtos: List<PensionAccountDto>
    ): List<PensionAccount> {
        // Applies the single mapper to each element in input order and collects the results into a
        // new ArrayList; an empty input gives an empty list.
        return dtos.mapTo(ArrayList()) { toPensionAccount(it) }
    }
}
