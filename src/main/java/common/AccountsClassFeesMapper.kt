/*
 * Converts an AccountsClassFeesEntity into an AccountsClassFeesModel by copying six accessor
 * results and computing the last field through AccountsClassFeesEntity.read.
 */
package common

import java.math.BigDecimal
import ro.fenbeto.commons.model.AccountsClassFeesModel

internal object AccountsClassFeesMapper {
    @JvmStatic
    fun read(creator: AccountsClassFeesEntity): AccountsClassFeesModel {
        // Arguments follow the model constructor order; the final value is cast to BigDecimal, so
        // any other result throws ClassCastException.
        return AccountsClassFeesModel(
            creator.write(),
            creator.label(),
            creator.read(),
            creator.description(),
            creator.amount(),
            creator.currency(),
            AccountsClassFeesEntity.read(
                arrayOf<Any?>(creator),
                -461139010,
                461139010,
                System.identityHashCode(creator),
            ) as BigDecimal,
        )
    }
}
