/*
 * Function1 that casts its argument to Scope, ignores it, and returns
 * DistributionExpenses.create().
 */
package o;

import kotlin.jvm.functions.Function1;

public final class InsurerAdditionalInfoMapper implements Function1
{
    @Override
    public final Object invoke(final Object o) {
        final Scope scope = (Scope) o;
        return DistributionExpenses.create();
    }
}
