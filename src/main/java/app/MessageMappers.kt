/*
 * Maps message responses and their nested items into result objects, copying fields unchanged.
 */
@file:JvmName("MessageMappers")

package app

/**
 * A null data list stays null rather than becoming an empty list.
 */
fun MessageResponse.toMessageResult(): MessageResult =
    MessageResult(
				message = this.message,
				data = this.data?.map { it.toMessageItem() }
			)
fun MessageItemResponse.toMessageItem(): MessageItem =
    MessageItem(
				title = this.title,
				type = this.type,
				trackingMsg = this.trackingMsg
			)
