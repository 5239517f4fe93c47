package ro.fenbeto.businessmodel.enrollment.model

import org.parceler.Parcel

/** The address of a card transaction's merchant; no file names its fields. */
@Parcel
class MerchantAddressModel
