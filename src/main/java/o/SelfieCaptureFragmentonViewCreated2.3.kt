package o

import androidx.compose.runtime.Composable
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsModel
import ro.fenbeto.pay.R

class SelfieCaptureFragmentonViewCreated2(
    private val uuid: String,
) : BiometricTokenEncryptionResponse() {
    /**
     * Row showing the statement period label between a calendar icon and an edit icon.
     */
    @Composable
    private fun AccountStatementRow(
        statementModel: AccountStatementsModel?,
        startMonth: Long,
        endMonth: Long,
        indexMonth: Int,
        viewModel: AccountStatementInfoViewModel,
    ) {
        // The click handler gets the same startMonth and endMonth used to build the label, so the
        // period passed to onPeriodClick matches the one shown; indexMonth is passed on as index.
        ReadExternalStorageListener(
            endIconContent = R.drawable.ic_pencil,
            label = write(startMonth, endMonth),
            startIconContent = R.drawable.ic_calendar,
            onClick = {
                this.onPeriodClick(
                    statementModel = statementModel,
                    startMonth = startMonth,
                    endMonth = endMonth,
                    index = indexMonth,
                    viewModel = viewModel,
                )
            },
        )
    }
}
