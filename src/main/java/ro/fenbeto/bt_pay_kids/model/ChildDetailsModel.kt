package ro.fenbeto.bt_pay_kids.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A child connected to the parent's account and whether the parent may change the child's phone. */
@Parcelize
data class ChildDetailsModel(
    val id: String?,
    val name: String?,
    val details: String?,
    val changePhoneAllowed: Boolean
) : Parcelable
