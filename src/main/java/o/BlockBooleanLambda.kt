/*
 * Supplies a fresh boolean ValueState built from true each time it is invoked.
 */
package o

import shared.ValueState

object BlockBooleanLambda : () -> ValueState<Boolean> {
    override fun invoke(): ValueState<Boolean> {
        return createState();
    }

    fun createState(): ValueState<Boolean> {
        return shared.Resource(true);
    }
}
