package app.pago.buffer.data.dto

import app.pago.buffer.data.db.entity.UserExtraInfoEntity

/** An item of the user's extra information as the server sends and takes it. */
data class UserExtraInfoDto(
    val key: String,
    val valueString: String?,
    val valueBoolean: Boolean?,
    val valueDate: String?,
) {
    fun toDao(): UserExtraInfoEntity = UserExtraInfoEntity(key, valueString, valueBoolean, valueDate)
}
