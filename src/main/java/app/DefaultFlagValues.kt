package app

/**
 * The built-in values of [FlagValues]: no flag set in the app turns any of them on, so each is off.
 */
class DefaultFlagValues : FlagValues {
    override fun alpha(): Boolean = false
    override fun beta(): Boolean = false
    override fun gamma(): Boolean = false
    override fun delta(): Boolean = false
    override fun epsilon(): Boolean = false
    override fun zeta(): Boolean = false
    override fun eta(): Boolean = false
    override fun theta(): Boolean = false
    override fun iota(): Boolean = false
    override fun kappa(): Boolean = false
    override fun lambda(): Boolean = false
    override fun mu(): Boolean = false
    override fun nu(): Boolean = false
    override fun xi(): Boolean = false
    override fun omicron(): Boolean = false
}
