package o

import ro.fenbeto.pay.R

/**
 * Returns the values and labels for the period options
 */
fun periodOptions(source: ResultReceiverExtensionsKtsendMedia2): ArrayDeque<Pair<Int, String>> =
    ArrayDeque(
        listOf(
            Pair(
                source.read(),
                getOriginalDocumentPresentannotations.read(R.plurals.deposits_month, source.read(), source.read())
            ),
            Pair(
                source.ActivityViewModelLazyKt(),
                getOriginalDocumentPresentannotations.read(R.plurals.deposits_month, source.ActivityViewModelLazyKt(), source.ActivityViewModelLazyKt())
            ),
            Pair(
                source.write(),
                getOriginalDocumentPresentannotations.read(R.plurals.deposits_month, source.write(), source.write())
            ),
            Pair(
                source.RemoteActionCompatParcelizer(),
                getOriginalDocumentPresentannotations.read(R.plurals.deposits_month, source.RemoteActionCompatParcelizer(), source.RemoteActionCompatParcelizer())
            ),
            Pair(
                -1, // Marks the "other period" option
                getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.negotiated_period_other_period_option)
            )
        )
    )
