/*
 * Maps pension contracts between transfer and domain form in both directions. The domain form
 * carries an owner id that the transfer object lacks, so callers must supply it when reading, and
 * it is dropped when writing back.
 */
package pensions

object PensionContractMapper {
    @JvmStatic
    fun toPensionContract(
        dto: PensionContractDto,
        ownerId: String,
    ): PensionContract {
        return PensionContract(
            ownerId,
            dto.getId(),
            dto.getNumber(),
            dto.getStatus(),
            dto.getType(),
            dto.getStartDate(),
            dto.getFundName(),
            dto.getFundCode(),
        )
    }

    @JvmStatic
    fun toPensionContractDto(
        contract: PensionContract
    ): PensionContractDto {
        // A null contract type becomes an empty string here, so converting to the domain form and
        // back yields "" rather than null; status moves to the last argument.
        return PensionContractDto(
            contract.getId(),
            contract.getNumber(),
            contract.getType() ?: "",
            contract.getStartDate(),
            contract.getFundName(),
            contract.getFundCode(),
            contract.getStatus(),
        )
    }
}
