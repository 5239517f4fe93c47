package com.insidesecure.hce;

public enum TransactionType {
    /**
     * A Magstripe Transaction
     */
    VISA_MSD,
    /**
     * A VSDC Transaction
     */
    VISA_QVSDC,
    /**
     * A VSDC ODA Transaction
     */
    VISA_QVSDC_ODA,
    /**
     * A MasterCard Magstripe Transaction
     */
    MASTERCARD_MAGSTRIPE,
    /**
     * A MasterCard M/Chip Transaction
     */
    MASTERCARD_MCHIP,
    /**
     * A MasterCard M/Chip CDA Transaction
     */
    MASTERCARD_MCHIP_CDA,
    /**
     * Any other Transaction
     */
    OTHER,
}
