package com.insidesecure.hce;

/**
 * Specification version and CDCVM kind a card is set up for.
 */
public enum MatrixHCECardCompatibility {
    MCBP_FLEXIBLE_CDCVM,
    VCPCS_1_8_DEFAULT_SDK_CDCVM,
    VCPCS_1_8_T2EDS_SDK_CDCVM,
    UNKNOWN
}
