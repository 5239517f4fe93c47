/*
 * A mutable record behind the BasePagoPerson getters and setters, holding ci, cnp, names, phone,
 * uuid, licence, policy and creation data. It is built either from the four identity fields,
 * leaving the rest empty, or by copying another BasePagoPerson. No setter checks its input, so
 * null or empty values are stored exactly as given.
 */
package o;

public final class PersonRecord implements app.pago.rca.sdkApi.models.BasePagoPerson {

    private String ci;
    private String cnp;
    private String directInsurancePolicy;
    private Long driverLicenseStartDate;
    private String firstName;
    /**
     * This field is primitive, so it defaults to false and can never be null, unlike the boxed
     * company flag.
     */
    private boolean hasDriverLicense;
    /**
     * This field is boxed, so null stays distinct from false. The four-argument constructor leaves
     * it null.
     */
    private Boolean company;
    private String lastName;
    private String phoneNumber;
    private String uuid;
    private Long createdAt;

    /**
     * Only ci, cnp and the two names are taken from the arguments. The other object fields get
     * null, and hasDriverLicense gets false.
     */
    public PersonRecord(String ci, String cnp, String firstName, String lastName) {
        this.ci = ci;
        this.cnp = cnp;
        this.directInsurancePolicy = null;
        this.driverLicenseStartDate = null;
        this.firstName = firstName;
        this.hasDriverLicense = false;
        this.company = null;
        this.lastName = lastName;
        this.phoneNumber = null;
        this.uuid = null;
        this.createdAt = null;
    }

    /** A copy of {@code person}: every field of it, company status and dates included. */
    public PersonRecord(app.pago.rca.sdkApi.models.BasePagoPerson person) {
        // A null person throws NullPointerException here, before any field is assigned. Chaining
        // through the four-argument constructor first sets the other fields to null or false, and
        // the lines that follow overwrite each of them from person.
        this(person.getCi(), person.getCnp(), person.getFirstName(), person.getLastName());
        this.directInsurancePolicy = person.getDirectInsurancePolicy();
        this.driverLicenseStartDate = person.getDriverLicenseStartDate();
        this.hasDriverLicense = person.getHasDriverLicense();
        this.company = person.isCompany();
        this.phoneNumber = person.getPhoneNumber();
        this.uuid = person.getUuid();
        this.createdAt = person.getCreatedAt();
    }

    @Override public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override public void setHasDriverLicense(boolean hasDriverLicense) {
        this.hasDriverLicense = hasDriverLicense;
    }

    @Override public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Override public void setDriverLicenseStartDate(Long driverLicenseStartDate) {
        this.driverLicenseStartDate = driverLicenseStartDate;
    }

    @Override public void setDirectInsurancePolicy(String directInsurancePolicy) {
        this.directInsurancePolicy = directInsurancePolicy;
    }

    @Override public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    @Override public void setCompany(Boolean company) {
        this.company = company;
    }

    @Override public void setCnp(String cnp) {
        this.cnp = cnp;
    }

    @Override public void setCi(String ci) {
        this.ci = ci;
    }

    @Override public Boolean isCompany() {
        // Returns null when company status was never set, so unboxing the result directly in a
        // condition throws NullPointerException.
        return this.company;
    }

    @Override public String getUuid() {
        return this.uuid;
    }

    @Override public String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override public String getLastName() {
        return this.lastName;
    }

    @Override public boolean getHasDriverLicense() {
        return this.hasDriverLicense;
    }

    @Override public String getFirstName() {
        return this.firstName;
    }

    @Override public Long getDriverLicenseStartDate() {
        return this.driverLicenseStartDate;
    }

    @Override public String getDirectInsurancePolicy() {
        return this.directInsurancePolicy;
    }

    @Override public Long getCreatedAt() {
        return this.createdAt;
    }

    @Override public String getCnp() {
        return this.cnp;
    }

    @Override public String getCi() {
        return this.ci;
    }
}
