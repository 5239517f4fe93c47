/*
 * A mutable holder of two lists and three Boolean flags, all starting as null and read and written
 * through plain getters and setters. Every constructor chain ends in the five-argument
 * constructor, which passes byte 0 to the base class.
 */
package o;

import java.util.List;

public final class fillBlock extends encryptMagicString {
    private List<? extends getDrivingLicenseDocModelonfido_capture_sdk_core_release> documents = null;
    private Boolean enabled = null;
    private List<_ro_fenbeto_viewmodel_BtHubViewModel_HiltModules_KeyModule> entries = null;
    private Boolean approved = null;
    private Boolean required = null;

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final List<getDrivingLicenseDocModelonfido_capture_sdk_core_release> getDocuments() {
        // The cast is unchecked: because of erasure it only changes the static element type
        // callers see and checks nothing at runtime.
        return (List<getDrivingLicenseDocModelonfido_capture_sdk_core_release>) this.documents;
    }

    public final Boolean getRequired() {
        return this.required;
    }

    public final List<_ro_fenbeto_viewmodel_BtHubViewModel_HiltModules_KeyModule> getEntries() {
        return this.entries;
    }

    public final Boolean getApproved() {
        return this.approved;
    }

    public final void setDocuments(List<? extends getDrivingLicenseDocModelonfido_capture_sdk_core_release> list) {
        this.documents = list;
    }

    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
    }

    public final void setRequired(Boolean bool) {
        this.required = bool;
    }

    public final void setEntries(List<_ro_fenbeto_viewmodel_BtHubViewModel_HiltModules_KeyModule> list) {
        this.entries = list;
    }

    public final void setApproved(Boolean bool) {
        this.approved = bool;
    }

    public fillBlock(List<? extends getDrivingLicenseDocModelonfido_capture_sdk_core_release> list, Boolean bool, List<_ro_fenbeto_viewmodel_BtHubViewModel_HiltModules_KeyModule> list2, Boolean bool2, Boolean bool3) {
        super((byte) 0);
    }

    public fillBlock(byte b) {
        // Delegates with every value null, the same as the field defaults.
        this(null, null, null, null, null);
    }

    public fillBlock() {
        this((byte) 0);
    }
}
