package ro.fenbeto.businessmodel.loans.model

import org.parceler.Parcel
import ro.fenbeto.businessmodel.loans.response.LoanButtonDto

/** A loan account of the customer, field by field in the order that LoanAccountModel$$Parcelable reads it. */
@Parcel
data class LoanAccountModel(
    val nature: String?,
    val accountId: String?,
    val accountName: String?,
    val approvedAmount: Double,
    val approvalDate: String?,
    val number: Double,
    val initialInstalment: Double,
    val balance: Double,
    val next: Double,
    val isNextPast: String?,
    val code: String?,
    val interestRate: Double,
    val loanButtons: List<LoanButtonDto>?,
    val daysToOverdue: Double,
    val insuranceCardType: String?,
    val balanceWithoutOverdueCommissions: Double,
    val alertMessage: String?,
    val disbursedAmount: String?,
    val periodicRate: Double,
    val nextPaymentDate: Double,
    val administrationCommission: Double,
    val extraPayedAmount: Double,
    val inOverdueBalance: Double,
    val IBAN: String?,
    val paymentRateId: String?,
    val accountsCategories: String?,
    val type: String?,
    val numberType: String?,
    val isRestructured: Boolean,
    val currency: String?,
    val restructurationAllowed: String?,
    val amountCeiling: Double,
    val loanSubType: String?,
    val accountNumber: String = "",
    val contractDate: String = "",
    val productDesc: String = "",
    val productCode: String = "",
    val imageUuid: String? = null,
    val classImage: String? = null,
    val ccy: String? = null
)
