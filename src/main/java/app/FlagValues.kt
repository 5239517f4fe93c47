package app

/** The set of flags that [FeatureFlags] reads through its supplier. */
interface FlagValues {
    fun alpha(): Boolean
    fun beta(): Boolean
    fun gamma(): Boolean
    fun delta(): Boolean
    fun epsilon(): Boolean
    fun zeta(): Boolean
    fun eta(): Boolean
    fun theta(): Boolean
    fun iota(): Boolean
    fun kappa(): Boolean
    fun lambda(): Boolean
    fun mu(): Boolean
    fun nu(): Boolean
    fun xi(): Boolean
    fun omicron(): Boolean
}
