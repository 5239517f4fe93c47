package shared

import ro.fenbeto.businessmodel.enrollment.model.MerchantAddressModel

/** Formats a merchant's address as the transaction lists show it under the merchant's name. */
object AddressFormatter {

    /** The one-line address; the fields it joins are given by no file, so it fails plainly when an address is set. */
    fun format(address: MerchantAddressModel?): String {
        if (address == null) return ""
        throw UnsupportedOperationException("the fields of a merchant address are given by no file")
    }
}
