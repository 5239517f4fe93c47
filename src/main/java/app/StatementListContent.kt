/*
 * Fills the statement list: write sorts the statements by date, newest first, and registers one
 * item per statement, each with a null content type and StatementItemContent as its content under
 * key -632812321. It then adds a StatementListFooter under a second key, built from the unsorted
 * statements, the warnings and the date-picker settings.
 */
package app

import o.CredentialProviderBeginSignInControllerhandleResponse1
import o.isOnlyOneDocAvailable
import o.releasePinningLocked
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsModel
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsPdfModel
import ro.fenbeto.businessmodel.account_statements.model.PdfStatementDataModel

internal class StatementListContent(
   private val statements: List<PdfStatementDataModel>,
   private val selectedHolder: SelectedStatementHolder,
   private val created: StatementsScreen,
   private val title: String,
   private val pdfModel: AccountStatementsPdfModel,
   private val names: List<String>,
   private val available: isOnlyOneDocAvailable<AccountStatementsModel>,
   private val flag: Boolean,
   private val warnings: List<String>,
   private val selectedDateType: String,
   private val datePickerLocale: String
) : kotlin.jvm.functions.Function1<releasePinningLocked, Unit> {
   override fun invoke(o1: releasePinningLocked) {
      write(o1)
   }

   fun write(locked: releasePinningLocked) {
      // sortedWith returns a new list, so statements keeps its order for the footer.
      val sortedStatements = statements.sortedWith(
         StatementDateDescendingComparator<PdfStatementDataModel>()
      )
      val read = NullContentType
      // Item count is the sorted size; the content type for index i is NullContentType applied to
      // sortedStatements[i], so every item's type is null.
      locked.read(
         sortedStatements.size, null, StatementContentType(
            read, sortedStatements
         ), CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -632_812_321, true, StatementItemContent(
               sortedStatements,
               selectedHolder,
               created,
               title,
               pdfModel,
               names,
               available,
               flag
            )
         )
      )
      // Registered after the items; the footer gets the original statements rather than the sorted
      // copy.
      releasePinningLocked.ActivityViewModelLazyKt(
         locked, CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            1_409_961_416, true, StatementListFooter(
               available,
               statements,
               title,
               warnings,
               names,
               created,
               selectedDateType,
               datePickerLocale,
               flag
            )
         )
      )
   }
}
