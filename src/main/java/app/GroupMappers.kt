/*
 * Turns group, item and group-list responses into model types, mapping nested lists element by
 * element in their order.
 */
@file:JvmName("GroupMappers")

package app

fun GroupResponse.toGroup(): Group = Group(
        this.id(),
        this.name(),
        this.items().map { item -> item.toItem() })

fun ItemResponse.toItem(): Item = Item(
        this.id(),
        this.name())

fun GroupListResponse.toGroupList(): GroupList = GroupList(
        this.groups().map { group -> group.toGroup() })
