package app

import o.AsymmetricCipherKeyPair

fun mapItemDto(dto: ItemDto): AsymmetricCipherKeyPair {
    val id = dto.id
    val name = dto.name
    val title = dto.title
    val subtitle = dto.subtitle
    val description = dto.description
    val status = dto.status
    val timestamp = dto.timestamp
    val type = dto.type
    // The flag is read through the class's dispatcher, which picks the target from the trailing numbers
    val flagValue = ItemDto.dispatch(arrayOf<Any?>(dto), 11403543, -11403543, System.identityHashCode(dto)) as Boolean?
    val flag = flagValue ?: false
    return AsymmetricCipherKeyPair(id, name, title, subtitle, description, status, timestamp, type, flag)
}
