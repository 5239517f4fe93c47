/*
 * Provides a LocalValue of SystemWindowInsets that defaults to
 * SystemInsetsDefaults.newSystemInsets, plus three StableInsetsSpec presets exposed through
 * read-only getters.
 */
package app

private val localinsets: LocalValue<SystemWindowInsets> =
LocalValues.create {
    SystemInsetsDefaults.newSystemInsets as SystemWindowInsets
}

private val fastspec =
StableInsetsSpec(
    0.08f,
    0.12f,
    0.04f,
    0.12f,
)

/**
 * Every value is exactly twice the fast preset's.
 */
private val standardspec =
StableInsetsSpec(
    0.16f,
    0.24f,
    0.08f,
    0.24f,
)

private val slowspec =
StableInsetsSpec(
    0.08f,
    0.12f,
    0.04f,
    0.1f,
)

val getLocalInsets: LocalValue<SystemWindowInsets> get() = localinsets

val getFastSpec: StableInsetsSpec get() = fastspec

val getStandardSpec: StableInsetsSpec get() = standardspec

val getSlowSpec: StableInsetsSpec get() = slowspec
