package core

/** A feature module that the application opens in turn; its key names it. */
interface FeatureModule {
    fun getKey(): String
}
