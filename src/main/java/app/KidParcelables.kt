package app

import android.os.Parcelable
import ro.fenbeto.bt_pay_kids.model.ChildDetailsModel

/** The kids' models as the parcelables that the screens put in a destination's arguments. */
object KidParcelables {
    /** [kid] as a parcelable (the model is one already). */
    @JvmStatic
    fun toParcelable(kid: ChildDetailsModel): Parcelable = kid
}
