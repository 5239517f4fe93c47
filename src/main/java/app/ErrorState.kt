/*
 * Holds an error along with the screen and action tied to it, where it came from and optional
 * extras; equality and hashing both use all five fields.
 */
package app

import android.os.Bundle
import com.telreno.network.error.ErrorException

// screen and action always start unset; they are assigned later through their setters.
@Suppress("UNUSED_PARAMETER")
class ErrorState(
    error: ErrorException,
    screen: Screen<*>? = null,
    action: ((Any) -> Any)? = null,
    val source: Source = Source.COMPUTED,
    val extras: Bundle? = null
) {
    /**
     * Only this property is taken from the constructor argument.
     */
    var error: ErrorException = error
    var screen: Screen<*>? = null
    /**
     * Screen and action are mutable and feed hashCode, so changing them while the state is a
     * hash-set element or map key makes it unfindable there.
     */
    var action: ((Any) -> Any)? = null

    override fun toString(): String {
        // Action, source and extras are left out of the text.
        return "Error exception: $error, execution case: $screen"
    }

    override fun hashCode(): Int {
        // Mixes the same fields equals checks with the multiplier 31, null counting as 0, so equal
        // states get equal hashes.
        var result = error.hashCode()
        result = result * 31 + (screen?.hashCode() ?: 0)
        result = result * 31 + (action?.hashCode() ?: 0)
        result = result * 31 + source.hashCode()
        result = result * 31 + (extras?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorState) {
            return false
        }
        return error == other.error && screen == other.screen && action == other.action &&
            source == other.source && extras == other.extras
    }

    companion object {
        /**
         * Carries the exception's own extras into the state; screen and action stay null.
         */
        fun create(exception: ErrorException, source: Source = Source.COMPUTED): ErrorState {
            val bundle = exception.extras
            return ErrorState(exception, source = source, extras = bundle)
        }
    }
}
