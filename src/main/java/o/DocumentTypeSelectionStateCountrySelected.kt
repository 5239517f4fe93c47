/*
 * Exposes two composable lambdas built once, when the object initializes, by
 * ComposableLambdas.lambdaInstance around the column-content and empty-content objects. Each uses
 * the same key its object passes to traceEventStart, and columnContent() and content() return
 * whatever the public mutable fields hold at the time.
 */
package o

import androidx.compose.runtime.Composer

public object DocumentTypeSelectionStateCountrySelected {
    @JvmField
    public var contentLambda: Function2<Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(
            -2072635811,
            false,
            DocumentTypeSelectionStateCountrySelectedEmptyContent
        ) as Function2<Composer, Int, Unit>

    @JvmField
    public var columnContentLambda: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(
            -1558631273,
            false,
            DocumentTypeSelectionStateCountrySelectedColumnContent
        ) as Function3<ContentScope, Composer, Int, Unit>

    public fun columnContent(): Function3<ContentScope, Composer, Int, Unit> {
        return columnContentLambda
    }

    public fun content(): Function2<Composer, Int, Unit> {
        return contentLambda
    }
}
