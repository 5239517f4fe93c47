package o

/** Accepts an analyzer and ignores it. */
object EmptyConsumer {
    /**
     * Does nothing with the analyzer, so calling this has no effect.
     */
    fun consume(analyzer: OutputAnalyzer) {
    }
}
