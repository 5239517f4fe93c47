/*
 * Provides a local value whose default is a new TypeScale and maps each TypeScaleKey to the
 * matching TextAppearance of a given TypeScale.
 */
package app

/**
 * The lambda builds the default with TypeScale's no-argument constructor.
 */
val Companion: LocalValue<TypeScale> = LocalValues.create {
    TypeScale()
}

fun extractOpacity(typeScale: TypeScale, key: TypeScaleKey): TextAppearance {
    // The when has no else branch, so it must name every key; a new TypeScaleKey needs its own
    // branch here to compile.
    return when (key) {
        TypeScaleKey.DisplayLarge -> typeScale.displayLarge
        TypeScaleKey.DisplayMedium -> typeScale.displayMedium
        TypeScaleKey.DisplaySmall -> typeScale.displaySmall
        TypeScaleKey.HeadlineLarge -> typeScale.headlineLarge
        TypeScaleKey.HeadlineMedium -> typeScale.headlineMedium
        TypeScaleKey.HeadlineSmall -> typeScale.headlineSmall
        TypeScaleKey.TitleLarge -> typeScale.titleLarge
        TypeScaleKey.TitleMedium -> typeScale.titleMedium
        TypeScaleKey.TitleSmall -> typeScale.titleSmall
        TypeScaleKey.BodyLarge -> typeScale.bodyLarge
        TypeScaleKey.BodyMedium -> typeScale.bodyMedium
        TypeScaleKey.BodySmall -> typeScale.bodySmall
        TypeScaleKey.LabelLarge -> typeScale.labelLarge
        TypeScaleKey.LabelMedium -> typeScale.labelMedium
        TypeScaleKey.LabelSmall -> typeScale.labelSmall
    }
}
