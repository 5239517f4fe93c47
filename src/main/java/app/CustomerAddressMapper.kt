/*
 * Turns a CustomerAddressResponse into the loan-origination address model as ten positional
 * strings, replacing each null with an empty string.
 */
package app

import ro.fenbeto.businessmodel.loans.model.LoanOriginationCustomerInfoAddressModel

/**
 * Two of the ten values are read through CustomerAddressResponse.dispatch on this object rather
 * than from fields.
 */
fun CustomerAddressResponse.toCustomerInfoAddress(): LoanOriginationCustomerInfoAddressModel =
    LoanOriginationCustomerInfoAddressModel(
        string3.orEmpty(),
        (CustomerAddressResponse.dispatch(arrayOf<Any>(this), 974359557, -974359557, System.identityHashCode(this)) as String?).orEmpty(),
        string4.orEmpty(),
        (CustomerAddressResponse.dispatch(arrayOf<Any>(this), 496657503, -496657502, System.identityHashCode(this)) as String?).orEmpty(),
        string5.orEmpty(),
        textA.orEmpty(),
        string6.orEmpty(),
        textB.orEmpty(),
        string7.orEmpty(),
        string8.orEmpty()
    )
