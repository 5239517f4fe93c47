/*
 * Mutable holder for string-keyed alias details, a module object and two strings, each set and
 * read through plain setters and getters with no checks.
 */
package o;

import java.util.Map;

import ro.fenbeto.businessmodel.aliaspay.response.AliasPayDto;

public final class FaceLiveCaptureData {
    private Map<String, AliasPayDto.AliasDetails> aliasDetails;
    private _ro_fenbeto_onboarding_viewmodel_OnboardingResidencyViewModel_HiltModules_BindsModule module;
    private String firstValue;
    private String secondValue;

    /**
     * Chains through the byte constructor to the four-argument one, so every field starts null.
     */
    public FaceLiveCaptureData() {
        this((byte) 0);
    }

    public FaceLiveCaptureData(byte marker) {
        this(null, null, null, null);
    }

    /**
     * All four arguments are ignored: each field is set to null, so values must be supplied
     * through the setters afterwards.
     */
    public FaceLiveCaptureData(Map<String, AliasPayDto.AliasDetails> aliasDetails, _ro_fenbeto_onboarding_viewmodel_OnboardingResidencyViewModel_HiltModules_BindsModule module, String firstValue, String secondValue) {
        this.aliasDetails = null;
        this.module = null;
        this.firstValue = null;
        this.secondValue = null;
    }

    public final void setFirstValue(String str) {
        this.firstValue = str;
    }

    public final void setModule(_ro_fenbeto_onboarding_viewmodel_OnboardingResidencyViewModel_HiltModules_BindsModule module) {
        this.module = module;
    }

    public final void setSecondValue(String str) {
        this.secondValue = str;
    }

    /**
     * Stores the caller's map reference, not a copy; getAliasDetails returns the same map, so
     * changes made through either side are shared.
     */
    public final void setAliasDetails(Map<String, AliasPayDto.AliasDetails> map) {
        this.aliasDetails = map;
    }

    public final String getFirstValue() {
        return this.firstValue;
    }

    public final _ro_fenbeto_onboarding_viewmodel_OnboardingResidencyViewModel_HiltModules_BindsModule getModule() {
        return this.module;
    }

    public final String getSecondValue() {
        return this.secondValue;
    }

    public final Map<String, AliasPayDto.AliasDetails> getAliasDetails() {
        return this.aliasDetails;
    }
}
