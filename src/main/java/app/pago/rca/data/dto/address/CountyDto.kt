package app.pago.rca.data.dto.address

import domain.CountyEntity
import o.CityEntity
import o.DocumentProcessingUseCaseResult

/** A county as rca/static/counties sends it, with its localities; stored as CountyEntity and CityEntity rows. */
class CountyDto(
    @field:DocumentProcessingUseCaseResult("id") val id: Int,
    @field:DocumentProcessingUseCaseResult("name") val name: String,
    @field:DocumentProcessingUseCaseResult("cities") val cities: List<CityDto>?,
) {
    fun toCountyEntity(): CountyEntity = CountyEntity(id, name)

    /** The county's localities, each stored under this county's id; none when the county came without them. */
    fun mapCitiesToEntities(): List<CityEntity> = cities.orEmpty().map { CityEntity(it.id, it.name, id) }
}
