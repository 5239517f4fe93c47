package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.fenbeto.feature_assetmanagement.model.FundOperationCarrierModel
import ro.fenbeto.pay.R

@Composable
private fun ConfirmBuyFundScreen(
    model: FundOperationCarrierModel,
) {
    ConfirmBuyFundLayout(model)
}

@Composable
private fun ConfirmBuyFundContent(
    model: FundOperationCarrierModel,
) {
    SummaryHeader()
    // Modifier order matters here. The 20dp horizontal padding comes before clip and background,
    // so the rounded card is inset from the screen edges. The last 10dp padding comes after
    // background, so it spaces the rows inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .coloredShadow()
            .padding(horizontal = 20.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(AppTheme.colors.cardBackground)
            .padding(10.dp),
    ) {
        InfoRow(
            label = stringResource(R.string.assetmanagement_buy_confirm_fund),
            value = model.fundName,
            labelStyle = AppTypography.labelStyle,
            valueStyle = AppTypography.valueStyle,
            valueColor = AppTheme.colors.summaryText,
        )
        InfoRow(
            label = stringResource(R.string.assetmanagement_buy_confirm_operation_type),
            value = model.operationType,
            labelStyle = AppTypography.labelStyle,
            valueStyle = AppTypography.secondaryValueStyle,
            valueColor = AppTheme.colors.summaryText,
        )

        val sumLabel = stringResource(R.string.assetmanagement_buy_confirm_sum)
        val formattedAmount = BackendDocumentValidationsManager.toPrice(model.amount.toDouble())
        val amountCurrency = model.currency
        // decryptString fills this one-slot array with the text placed between the amount and the
        // currency. The fee row makes the same call, so both rows use the same separator.
        val amountSeparator = arrayOfNulls<Any>(1)
        decryptString(1, '\u1639', 503, amountSeparator)
        InfoRow(
            label = sumLabel,
            value = formattedAmount + (amountSeparator[0] as String).intern() + amountCurrency,
            labelStyle = AppTypography.labelStyle,
            valueStyle = AppTypography.valueStyle,
            valueColor = AppTheme.colors.summaryText,
        )

        val feeLabel = stringResource(R.string.assetmanagement_buy_confirm_fee)
        val formattedFee = BackendDocumentValidationsManager.toPrice(model.fee.toDouble())
        // The fee reuses model.currency, so the amount and the fee always show the same currency.
        val feeCurrency = model.currency
        val feeSeparator = arrayOfNulls<Any>(1)
        decryptString(1, '\u1639', 503, feeSeparator)
        InfoRow(
            label = feeLabel,
            value = formattedFee + (feeSeparator[0] as String).intern() + feeCurrency,
            labelStyle = AppTypography.labelStyle,
            valueStyle = AppTypography.secondaryValueStyle,
            valueColor = AppTheme.colors.summaryText,
        )
    }
}
