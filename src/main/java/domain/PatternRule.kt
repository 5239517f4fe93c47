/*
 * Checks text against the provider's pattern: a match yields null so the next mapper is tried,
 * while null or non-matching text yields fallback.
 */
package domain

class PatternRule<E>(
    private val provider: NameProvider,
    private val fallback: E,
): ValueMapper<Any?, E> {
    override fun map(value: Any?): E? {
        return validate(value as String?)
    }

    fun validate(text: String?): E? {
        return if (text == null) fallback else {
            val matched = PatternMatcher.matches(text, provider.pattern())
            if (matched) null else fallback
        }
    }
}
