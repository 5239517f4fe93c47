/*
 * Turns a numeric parameter into a labelled navigation value for the portfolio entry and passes
 * it, wrapped, to the stored callback.
 */
package o

import ro.fenbeto.pay.R

internal class PortfolioYearLambda(
    private val function: (getPublicKeyMAC.IconCompatParcelizer) -> Unit,
) : Function1<Int, Unit> {
    override fun invoke(param: Int) {
        // The parameter is inserted as decimal text into the string resource, so 7 becomes "7".
        val label = getOriginalDocumentPresentannotations.IconCompatParcelizer(
            R.string.assetmanagement_documents_portfolio_sheet_item,
            param.toString(),
        )
        val viewState = shouldStartScanningAutomatically.PORTFOLIO_YEAR.read()
        // Unlike the brokerage and costs lambdas, which pass 0 here, the parameter itself goes in
        // as the last argument.
        val navParams = getPublicKeyMAC.read.write(
            0,
            label,
            viewState,
            "",
            NfcHostViewModelFactory.PORTFOLIO_YEAR,
            param,
        ) as getPublicKeyMAC.read
        function.invoke(getPublicKeyMAC.IconCompatParcelizer.read(navParams))
    }
}
