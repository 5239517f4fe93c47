package o

/**
 * Sets the car count text from a string resource id.
 */
class CarCountTextSetter(@JvmField val activity: CarListActivity) {

    suspend fun invoke(value: Int) {
        // value must be a string resource id, or getString throws NotFoundException.
        CarListActivity.binding(activity).carCount.setText(activity.getString(value))
    }
}
