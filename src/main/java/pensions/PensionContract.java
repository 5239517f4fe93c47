/*
 * Holds one pension contract as an immutable value over eight text fields, dates included, stored
 * as given. Equality, hashing and the text form cover all eight, including the owner id, which has
 * no getter and so is seen only through them.
 */
package pensions;

import java.util.Objects;

/** A pension contract of an owner: its number, status, type (may be null), start date and fund. */
public final class PensionContract {
    /**
     * Because equals counts the owner, the same contract id under two owners gives two unequal
     * values.
     */
    private final String ownerId;
    private final String id;
    private final String number;
    private final String status;
    private final String type;
    /**
     * Kept as text, so equality compares spellings, not days.
     */
    private final String startDate;
    private final String fundName;
    private final String fundCode;

    /**
     * Nothing is checked; type, like any other argument, may be null.
     */
    public PensionContract(String ownerId, String id, String number, String status, String type, String startDate,
                           String fundName, String fundCode) {
        this.ownerId = ownerId;
        this.id = id;
        this.number = number;
        this.status = status;
        this.type = type;
        this.startDate = startDate;
        this.fundName = fundName;
        this.fundCode = fundCode;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PensionContract)) {
            return false;
        }
        PensionContract that = (PensionContract) other;
        // Objects.equals treats two nulls as equal, so contracts that both lack a type still match
        // when the other seven fields do.
        return Objects.equals(ownerId, that.ownerId) && Objects.equals(id, that.id)
                && Objects.equals(number, that.number) && Objects.equals(status, that.status)
                && Objects.equals(type, that.type) && Objects.equals(startDate, that.startDate)
                && Objects.equals(fundName, that.fundName) && Objects.equals(fundCode, that.fundCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal contracts hash alike.
        return Objects.hash(ownerId, id, number, status, type, startDate, fundName, fundCode);
    }

    @Override
    public String toString() {
        return "PensionContract(ownerId=" + ownerId + ", id=" + id + ", number=" + number + ", status=" + status
                + ", type=" + type + ", startDate=" + startDate + ", fundName=" + fundName + ", fundCode="
                + fundCode + ")";
    }
}
