/*
 * Reports true while the extracted-info result is loading or when invoking that result returns
 * true.
 */
package ro.fenbeto.feature_pwbt.viewmodel

import domain.Async
import domain.ExtractedInfo

internal object HandleEvent12 : (Async<ExtractedInfo>) -> Boolean {
    override fun invoke(p1: Async<ExtractedInfo>): Boolean = Async.isLoading(p1) || p1.invoke()
}
