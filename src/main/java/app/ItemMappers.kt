package app

// The weight is read through the class's dispatch table
fun toItem(entity: ItemEntity): Item = Item(
    entity.id,
    entity.name,
    entity.title,
    entity.subtitle,
    entity.description,
    entity.count,
    ItemEntity.dispatch(arrayOf<Any?>(entity), -461798753, 461798753, System.identityHashCode(entity)) as Float
)

// The id is read through the class's dispatch table
fun toItemDto(item: Item): ItemDto = ItemDto(
    Item.dispatch(arrayOf<Any?>(item), -1120016421, 1120016421, System.identityHashCode(item)) as Int,
    item.name,
    item.title,
    item.subtitle,
    item.description,
    item.count,
    item.weight
)
