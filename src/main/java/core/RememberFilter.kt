/*
 * Holds a singleton predicate matching option items whose key equals "remember".
 */
package core

import kotlin.jvm.internal.Lambda

class RememberFilter {

    object MatchesRemember : Lambda<Boolean>(1), (OptionItem) -> Boolean {
        override fun invoke(option: OptionItem): Boolean {
            return option.key() == "remember"
        }
    }
}
