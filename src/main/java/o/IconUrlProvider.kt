/*
 * Reads the category model's iconUrl at each invocation rather than at construction.
 */
package o

import ro.fenbeto.enrollment.model.StatisticsCategoryModel

internal class IconUrlProvider(
    private val model: StatisticsCategoryModel
) : () -> Any? {
    override fun invoke(): Any? {
        return model.iconUrl
    }
}
