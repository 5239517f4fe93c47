package app.pago.buffer.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import common.UserExtraInfo

/** A stored item of the user's extra information (table UserExtraInfoEntity of PagoBufferDb), one per key. */
@Entity
data class UserExtraInfoEntity(
    @PrimaryKey val key: String,
    val valueString: String?,
    val valueBoolean: Boolean?,
    val valueDate: String?,
) {
    fun toModel(): UserExtraInfo = UserExtraInfo(key, valueString, valueBoolean, valueDate)
}
