/*
 * Holds optional callback objects that other code installs through setters and later reaches
 * through this one instance. The forwarding methods setPersonIndex, updateLoader and
 * applyRcaPerson do nothing when their target is unset, so callers may invoke them before or
 * without registering a handler. The person, other person and license start date validator are
 * only stored and handed back, and the CNP validation is only tested for presence. Setters may run
 * in any order and accept null, which turns the matching forwarding back into a no-op.
 */
package common;

public final class CallbackRegistry {
    private CnpValidation cnpValidation;
    private LicenseStartDateValidator licenseStartDateValidator;
    private Person person;
    private Person otherPerson;
    private RcaPersonHandler rcaPerson;
    private PersonSetter personSetter;
    private PersonLoader loader;
    private Updater updater;

    public boolean hasCnpValidation() {
        return cnpValidation != null;
    }

    public void setPersonIndex(final int index) {
        if (personSetter != null) {
            personSetter.setIndex(index);
        }
    }

    public void updateLoader(final int policyViewId, final float value) {
        if (loader != null) {
            loader.update(policyViewId, value);
        }
    }

    /**
     * False when no updater is set; the && short-circuits, so isAvailable is never called on null.
     */
    public boolean isUpdateAvailable() {
        return updater != null && updater.isAvailable();
    }

    public void applyRcaPerson(final RcaEntry entry) {
        if (rcaPerson != null) {
            rcaPerson.apply(entry);
        }
    }

    public void setUpdater(final Updater updater) {
        this.updater = updater;
    }

    public void setPersonSetter(final PersonSetter personSetter) {
        this.personSetter = personSetter;
    }

    public void setLoader(final PersonLoader loader) {
        this.loader = loader;
    }

    public void setCnpValidation(final CnpValidation cnpValidation) {
        this.cnpValidation = cnpValidation;
    }

    public void setLicenseStartDateValidator(final LicenseStartDateValidator licenseStartDateValidator) {
        this.licenseStartDateValidator = licenseStartDateValidator;
    }

    public void setPerson(final Person person) {
        this.person = person;
    }

    public void setOtherPerson(final Person otherPerson) {
        this.otherPerson = otherPerson;
    }

    public void setRcaPerson(final RcaPersonHandler rcaPerson) {
        this.rcaPerson = rcaPerson;
    }

    public LicenseStartDateValidator getLicenseStartDateValidator() {
        return licenseStartDateValidator;
    }

    public Person getPerson() {
        return person;
    }

    public Person getOtherPerson() {
        return otherPerson;
    }
}
