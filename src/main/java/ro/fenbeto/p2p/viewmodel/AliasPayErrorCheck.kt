/*
 * Decides whether an alias lookup result counts as failed. A result that is still loading never
 * counts. Otherwise it counts when the error is either alias-pay exception type or
 * ViewData.hasError reports an error.
 */
package ro.fenbeto.p2p.viewmodel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import core.AliasInfo
import core.ViewData
import ro.fenbeto.repository.error.AliasPayException
import ro.fenbeto.repository.error.api.AliasPayNotFoundException

object AliasPayErrorCheck : Lambda<Boolean>(1),
    Function1<ViewData<AliasInfo>, Boolean> {
    override fun invoke(alias: ViewData<AliasInfo>): Boolean =
        !alias.isLoading() &&
                (alias.error() is AliasPayNotFoundException ||
                        alias.error() is AliasPayException ||
                        ViewData.hasError(alias))
}
