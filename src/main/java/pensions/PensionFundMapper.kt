/*
 * Converts pension fund transfer objects to domain funds and back, singly or as a list. Reading
 * needs an account id from the caller because the transfer object has none. It also resolves the
 * type string against PensionFundType constant names. Writing takes the type from getCode()
 * instead.
 */
package pensions

object PensionFundMapper {
    @JvmStatic
    fun toPensionFund(
        dto: PensionFundDto,
        accountId: String,
    ): PensionFund {
        val type = dto.getType()
        // Matching compares this string with each constant's name exactly, so a difference only in
        // letter case still falls back.
        val typeName = dto.getType()
        // Falls back to UNKNOWN when no fund type has this name
        val fundType = PensionFundType.values().firstOrNull { it.name == typeName } ?: PensionFundType.UNKNOWN
        val name = dto.getName()
        val riskLevel = dto.getRiskLevel()
        val displayOrder = dto.getDisplayOrder()
        val iconId = dto.getIconId()
        val colorId = dto.getColorId()
        val backgroundId = dto.getBackgroundId()
        val isSelected = dto.isSelected()
        // Both the raw type string and the resolved enum go into the fund, so an unmatched type
        // keeps its original text alongside UNKNOWN.
        return PensionFund(
            type,
            accountId,
            fundType,
            name,
            riskLevel,
            displayOrder,
            iconId,
            colorId,
            backgroundId,
            isSelected,
        )
    }

    @JvmStatic
    fun toPensionFundDto(
        fund: PensionFund,
    ): PensionFundDto {
        // The outgoing type is the code of the fund's type, not the string the fund was built
        // from.
        val typeCode = fund.getType().getCode()
        val name = fund.getName()
        val riskLevel = fund.getRiskLevel()
        val displayOrder = fund.getDisplayOrder()
        val iconId = fund.getIconId()
        val colorId = fund.getColorId()
        val backgroundId = fund.getBackgroundId()
        val isSelected = fund.isSelected()
        return PensionFundDto(
            typeCode,
            name,
            riskLevel,
            displayOrder,
            iconId,
            colorId,
            backgroundId,
            isSelected,
        )
    }

    @JvmStatic
    fun toPensionFunds(
        dtos: List<PensionFundDto>,
        accountId: String,
    ): List<PensionFund> {
        // Results keep input order, every fund gets the same accountId, and the returned list is
        // mutable.
        val funds = dtos.map { toPensionFund(it, accountId) }.toMutableList()
        return funds
    }
}
