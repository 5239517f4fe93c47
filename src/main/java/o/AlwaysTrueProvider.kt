/*
 * A no-argument function whose invoke always returns true, through provideTrue.
 */
package o

internal object AlwaysTrueProvider :
    Function0<Boolean> {

    override operator fun invoke(): Boolean = provideTrue()

    fun provideTrue(): Boolean = true
}
