/*
 * Converts a user DTO to its id model, using an empty id when the DTO's id is null.
 */
@file:JvmName("UserIdMapper")

package o

fun toUserIdModel(dto: UserDto): UserIdModel {
    val userId = dto.userId() ?: ""
    return UserIdModel(userId)
}
