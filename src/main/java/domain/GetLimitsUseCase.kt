/*
 * Loads Limits for a query from DataRepository as a Flow of Resource values. execute forwards the
 * query's primary and secondary keys to getLimits, and transform returns each Limits unchanged.
 * defaultValue supplies a fixed Limits built from zeros, Int.MAX_VALUE values, false and two
 * nulls.
 */
package domain

import java.math.BigDecimal

public class GetLimitsUseCase @InjectConstructor constructor(private val repository: DataRepository) : FlowUseCase<LimitsQuery, Limits, Limits>() {
    protected fun defaultLimits(): Limits {
        // BigDecimal(Int.MAX_VALUE) is the exact integer 2147483647. Arguments are positional, so
        // reordering them changes which Limits field gets zero and which gets that maximum.
        return Limits(
            BigDecimal.ZERO,
            BigDecimal(Int.MAX_VALUE),
            BigDecimal.ZERO,
            BigDecimal(Int.MAX_VALUE),
            BigDecimal.ZERO,
            BigDecimal(Int.MAX_VALUE),
            BigDecimal(Int.MAX_VALUE),
            BigDecimal(Int.MAX_VALUE),
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            false,
            null,
            null
        )
    }

    protected fun loadLimits(query: LimitsQuery): kotlinx.coroutines.flow.Flow<Resource<Limits>> {
        return this.repository.getLimits(query.primaryKey(), query.secondaryKey())
    }

    protected fun mapLimits(limits: Limits): Limits {
        return limits
    }

    private companion object {
        init {
            // Reads the repository's static flag when this class is initialized.
            val flag = DataRepository.initFlag
        }
    }

    override fun transform(t: Limits): Limits = mapLimits(t)

    override fun execute(t: LimitsQuery): kotlinx.coroutines.flow.Flow<Resource<Limits>> =
        loadLimits(query = t)

    override fun defaultValue(): Limits = defaultLimits()
}
