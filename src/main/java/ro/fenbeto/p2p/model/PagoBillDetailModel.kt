/*
 * Holds one bill's transaction and card ids, amount, date and provider, annotated for Parceler.
 */
package ro.fenbeto.p2p.model

import org.parceler.Parcel

@Parcel
class PagoBillDetailModel(var transactionUuid: String?, var cardUuid: String?, var amount: String? = "", val date: String = "", val provider: String = "")
