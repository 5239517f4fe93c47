/*
 * Provides shared style defaults. One style is built once with default line spacing and a platform
 * factory, and one provider is created once. An extension adds a factory only to styles that have
 * none. The annotation fixes the generated Java class name as StyleDefaults.
 */
@file:JvmName("StyleDefaults")

package app

private val emptyInstance: StyleSpec = run {
    val alignment = LineSpacingSpec.Alignment.Companion.defaultAlignment()
    val trim = LineSpacingSpec.Trim.Companion.defaultTrim()
    val spacing = LineSpacingSpec(alignment, trim, 0)
    StyleSpec.copyWithDefaults(
        StyleSpec.Companion.defaultStyle(),
        0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
        PlatformStyleFactory.create(), spacing, 0, 0, null, 15204351,
    )
}

private val populateHolder: ValueProvider<ProviderValue> =
    getProvider { ProviderValue() }

public fun StyleSpec.withFactory(
    factory: StyleFactory,
): StyleSpec =
    applyFactory(this, factory)

// Sets the factory only when the style has none yet
private fun applyFactory(style: StyleSpec, factory: StyleFactory): StyleSpec =
    if (style.factory == null) {
        StyleSpec.copyWithDefaults(
            style,
            0L, 0L, null, null, null, factory, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
            null, null, 0, 0, null, 16777183,
        )
    } else {
        // Returning the style unchanged means an already set factory is never replaced.
        style
    }

public fun populateProvider(): ValueProvider<ProviderValue> = populateHolder

public fun defaultInstance(): StyleSpec = emptyInstance
