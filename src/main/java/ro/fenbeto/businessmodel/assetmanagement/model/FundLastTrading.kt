package ro.fenbeto.businessmodel.assetmanagement.model

import org.parceler.Parcel

/** An element of FundDocumentsModel.lastTradings. Nothing in the app reads one of its fields, so it declares none. */
@Parcel
class FundLastTrading
