/*
 * Carries one pension contract in the service's shape: seven text fields stored as given, with no
 * owner id and no equals or hashCode of its own.
 */
package pensions;

/** A pension contract as the pension service sends it; PensionContractMapper maps it both ways. */
public final class PensionContractDto {
    private final String id;
    private final String number;
    private final String type;
    private final String startDate;
    private final String fundName;
    private final String fundCode;
    private final String status;

    /**
     * The order differs from PensionContract: status comes last here and ownerId is absent, so
     * copying by position between the two must reorder the arguments.
     */
    public PensionContractDto(String id, String number, String type, String startDate, String fundName,
                              String fundCode, String status) {
        this.id = id;
        this.number = number;
        this.type = type;
        this.startDate = startDate;
        this.fundName = fundName;
        this.fundCode = fundCode;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getStatus() {
        return status;
    }
}
