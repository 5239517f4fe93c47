/*
 * Builds a getString from a transition, a time and a list, with one branch per list size. Each
 * list entry is resolved at the given time, and each resolved entry is written, with zero offsets,
 * inside the builder block.
 */
package o

object isRemoving : setAllowEnterTransitionOverlap.ActivityViewModelLazyKtviewModels1("Undefined intrinsics block and it is required") {
    override fun ActivityViewModelLazyKt(transition: getSharedElementEnterTransition, list: List<getSharedElementSourceNames>, time: Long): getString = when (list.size) {
        // With no entries, both sizes come from endTransaction at the given time, and the block
        // writes nothing.
        0 -> {
            getSharedElementEnterTransition.IconCompatParcelizer(transition, endTransaction.viewModelsdefault(time), endTransaction.ActivityViewModelLazyKtviewModels1(time)) {}
        }
        1 -> {
            val resumed = list[0].IconCompatParcelizer(time)
            getSharedElementEnterTransition.IconCompatParcelizer(transition, getOpenHelper.RemoteActionCompatParcelizer(time, resumed.ActivityViewModelLazyKtviewModelsfactoryPromise2()), getOpenHelper.write(time, resumed.E_())) {
                isResumed.ActivityViewModelLazyKt.write(it, resumed, 0, 0)
            }
        }
        else -> {
            // For each of the two values, the largest across entries is used: for entries with -3
            // and 5 it is 5, and if every entry is negative the result is 0.
            val resumed = list.map { it.IconCompatParcelizer(time) }
            // Both maxima start from 0.
            getSharedElementEnterTransition.IconCompatParcelizer(transition, getOpenHelper.RemoteActionCompatParcelizer(time, maxOf(resumed.maxOf { it.ActivityViewModelLazyKtviewModelsfactoryPromise2() }, 0)), getOpenHelper.write(time, maxOf(resumed.maxOf { it.E_() }, 0))) {
                resumed.forEach { item -> isResumed.ActivityViewModelLazyKt.write(it, item, 0, 0) }
            }
        }
    }
}
