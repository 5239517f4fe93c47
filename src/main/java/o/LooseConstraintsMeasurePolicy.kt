/*
 * Stateless singleton: derives one value from l, applies it to each list element, and passes the
 * mapped results, with two values derived from l, to
 * getSharedElementEnterTransition.IconCompatParcelizer.
 */
package o

import kotlin.jvm.internal.Ref
import o.endTransaction
import o.getSharedElementEnterTransition
import o.getSharedElementSourceNames
import o.getSharedElementTargetNames
import o.getString

internal object LooseConstraintsMeasurePolicy : getSharedElementTargetNames {
    override fun ActivityViewModelLazyKt(transition: getSharedElementEnterTransition, list: List<getSharedElementSourceNames>, l: Long): getString {
        // First and third arguments are zero; the other two are taken from l.
        val l1 = endTransaction.IconCompatParcelizer(0, endTransaction.viewModels(l), 0, endTransaction.invoke(l))
        val list1 = list.map { it.IconCompatParcelizer(l1) }
        // Counter starting at zero, captured by reference in the lambda.
        val ref = Ref.IntRef()
        return getSharedElementEnterTransition.IconCompatParcelizer(
            transition,
            endTransaction.viewModels(l),
            endTransaction.invoke(l),
            ElementTransitionLambda(list1, l, ref)
        )
    }
}
