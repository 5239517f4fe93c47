/*
 * Converts an account model and a calculator model into LoanProductItem, filling only the fields
 * each source has and leaving the rest empty.
 */
package o

import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationCalculatorModelItem

fun LoanAccountModel.toPoaDocument(): LoanProductItem = LoanProductItem(
    loanDescription = "",
    productDesc = productDesc,
    productCode = productCode,
    imageId = imageUuid
)

/**
 * Leaves product description and code empty, so items built here compare equal only to other items
 * built the same way.
 */
fun LoanOriginationCalculatorModelItem.toPoaDocument(): LoanProductItem = LoanProductItem(
    loanDescription = loanDescription,
    productDesc = "",
    productCode = "",
    imageId = imageId
)
