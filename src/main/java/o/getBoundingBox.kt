/*
 * Immutable holder for a list of getConfidenceScore entries, with data-class equality and copy.
 */
package o

data class getBoundingBox(
    val questionList: List<getConfidenceScore>,
)
