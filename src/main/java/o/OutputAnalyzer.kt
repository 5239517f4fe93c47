package o

/** An analyzer of capture output, as `EmptyConsumer.consume` takes it (and ignores it). */
interface OutputAnalyzer
