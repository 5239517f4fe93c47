/*
 * Holds five string values and is marked with @Parcel so Parceler can parcel it.
 */
package ro.fenbeto.enrollment.model

import org.parceler.Parcel

@Parcel
public class PagoBillDetailModel constructor(var transactionUuid: String?, var cardUuid: String?, var amount: String? = "", val date: String = "", val provider: String = "")
