package com.insidesecure.hce;

public enum MatrixHCEPaymentScheme {
    /**
     * The MDES transport credentials include the credentials for an Implicit Select (VISA MSD) transaction
     */
    VISA,
    /**
     * The MDES transport credentials include the credentials for an MChip (MasterCard EMV) transaction
     */
    MASTERCARD,
    /**
     * The MDES transport credentials include the credentials for an Implicit Select (MasterCard Magstripe) transaction
     */
    MASTERCARD_2_X,
    /**
     * For internal usage only
     */
    UNKNOWN
}
