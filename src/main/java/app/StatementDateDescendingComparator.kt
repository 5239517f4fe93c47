/*
 * Swaps the arguments to compareValues on date, so later dates come first and equal dates compare
 * as 0.
 */
package app

import ro.fenbeto.businessmodel.account_statements.model.PdfStatementDataModel

// Orders statements newest first
class StatementDateDescendingComparator<T> : Comparator<PdfStatementDataModel> {
    override fun compare(o1: PdfStatementDataModel, o2: PdfStatementDataModel): Int =
        compareValues(o2.date, o1.date)
}
