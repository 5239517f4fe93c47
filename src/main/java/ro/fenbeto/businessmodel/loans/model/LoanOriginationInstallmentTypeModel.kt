/*
 * Holds four immutable strings describing a loan installment type, annotated for Parceler, plus an
 * all-empty factory.
 */
package ro.fenbeto.businessmodel.loans.model

import org.parceler.Parcel

@Parcel class LoanOriginationInstallmentTypeModel (val type: String, val title: String, val description: String, val info: String) {
  companion object {
    fun empty () = LoanOriginationInstallmentTypeModel("", "", "", "")
  }
}
