package o

/**
 * How the screens' buttons look and whether they can be pressed: the filled ones, the outlined ones and the ones
 * that are shown but take no click.
 */
sealed class ButtonStyle(val enabled: Boolean, val outlined: Boolean) {
    object Primary : ButtonStyle(true, false)

    object Enabled : ButtonStyle(true, false)

    object Active : ButtonStyle(true, false)

    object Filled : ButtonStyle(true, false)

    object Standard : ButtonStyle(true, false)

    object Secondary : ButtonStyle(true, true)

    object Alternate : ButtonStyle(true, true)

    object Empty : ButtonStyle(true, true)

    object Disabled : ButtonStyle(false, false)

    object Inactive : ButtonStyle(false, false)

    object Loading : ButtonStyle(false, false)
}
