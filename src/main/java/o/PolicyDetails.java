/*
 * Holds the details of one policy as read-only fields: cost and currency, package id and name,
 * status id, owner, covers, co-insured persons, and start and expiry dates kept as plain strings.
 * Every field is assigned once in the eleven-argument constructor and only read back through
 * getters. The no-argument and byte constructors produce an instance whose every field is null.
 * The lists are stored as given, so later changes the caller makes to them show through getCovers
 * and getCoInsuredPersons.
 */
package o;

import java.math.BigDecimal;
import java.util.List;

public final class PolicyDetails
{
    public static final int $stable = 8;
    private final List<CoInsuredPerson> coInsuredPersons;
    private final BigDecimal cost;
    private final List<Cover> covers;
    private final String currency;
    private final String id;
    private final Long packageId;
    private final String packageName;
    private final PolicyOwner policyOwner;
    private final Long statusId;
    private final String startDate;
    private final String expiryDate;
    /**
     * The byte value is ignored; every field is set to null, so each getter on this instance
     * returns null.
     */
    public PolicyDetails(final byte b) {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }
    /**
     * No argument is checked or copied, so any of them may be null and callers of the getters must
     * allow for that.
     */
    public PolicyDetails(final List<CoInsuredPerson> coInsuredPersons, final BigDecimal cost, final List<Cover> covers, final String currency, final String id, final Long packageId, final String packageName, final PolicyOwner policyOwner, final Long statusId, final String startDate, final String expiryDate) {
        this.coInsuredPersons = coInsuredPersons;
        this.cost = cost;
        this.covers = covers;
        this.currency = currency;
        this.id = id;
        this.packageId = packageId;
        this.packageName = packageName;
        this.policyOwner = policyOwner;
        this.statusId = statusId;
        this.startDate = startDate;
        this.expiryDate = expiryDate;
    }
    public final Long getStatusId() {
        return this.statusId;
    }
    public final String getStartDate() {
        return this.startDate;
    }
    public final PolicyOwner getPolicyOwner() {
        return this.policyOwner;
    }
    public final String getPackageName() {
        return this.packageName;
    }
    public final Long getPackageId() {
        return this.packageId;
    }
    public final String getId() {
        return this.id;
    }
    public final String getExpiryDate() {
        return this.expiryDate;
    }
    public final String getCurrency() {
        return this.currency;
    }
    public final List<Cover> getCovers() {
        return this.covers;
    }
    public final BigDecimal getCost() {
        return this.cost;
    }
    public final List<CoInsuredPerson> getCoInsuredPersons() {
        return this.coInsuredPersons;
    }
    /**
     * Delegates to the byte constructor, giving an instance with all fields null.
     */
    public PolicyDetails() {
        this((byte) 0);
    }
}
