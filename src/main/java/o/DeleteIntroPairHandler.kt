/*
 * Serves as ShowDeleteIntroCollector's per-item callback, forwarding each delete-intro pair
 * unchanged to CarListActivity.showDeleteIntro.
 */
package o

/**
 * Calls CarListActivity.showDeleteIntro(activity, it).
 */
class DeleteIntroPairHandler(@JvmField val activity: CarListActivity) {

    suspend fun invoke(value: Pair<DeleteIntroItem, String>) {
        CarListActivity.showDeleteIntro(activity, value)
    }
}
