package o

/** Compose's Alignment presets under another name the layouts use: see [Alignments]. */
typealias ContentAlignment = Alignments
