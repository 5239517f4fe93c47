/*
 * Decides whether a cached result can be reused for a new request by comparing each request
 * argument with the input that result was built from, returning false at the first mismatch. An
 * outdated output rejects the result before any argument is compared.
 */
package core

class CachedResultMatcher {
    companion object {
        @JvmStatic
        fun matches(
            impl: CachedResult,
            internalArg: Content,
            companion: Attributes,
            list: List<Content.Part<Element>>,
            limit: Int,
            enabled: Boolean,
            mode: Int,
            executor: Metrics,
            openArg: Direction,
            resolver: LookupFactory.Resolver,
            bounds: Long,
        ): Boolean {
            val input = impl.input()
            // Direction is compared by reference (!==), while the other arguments use equals or
            // matches. When enabled is false and mode is not the same as the fallback mode, equal
            // upper bounds are enough and lower bound and extent are skipped; otherwise both must
            // also be equal.
            return if (impl.output().details().isOutdated()) false else if (input.content() != internalArg) false else if (!input.attributes()
                    .matches(companion)
            ) false else if (input.parts() != list) false else if (input.limit() != limit) false else if (input.enabled() != enabled) false else if (!Mode.same(
                    input.mode(),
                    mode,
                )
            ) false else if (input.metrics() != executor) false else if (input.direction() !== openArg) false else if (input.resolver() != resolver) false else if (Bounds.upperBound(
                    bounds,
                ) != Bounds.upperBound(input.bounds())
            ) false else if (!enabled && !Mode.same(
                    mode,
                    Mode.Constants.fallback(),
                )
            ) true else if (Bounds.lowerBound(
                    bounds,
                ) != Bounds.lowerBound(input.bounds())
            ) false else Bounds.extent(bounds) == Bounds.extent(
                input.bounds(),
            )
        }
    }
}
