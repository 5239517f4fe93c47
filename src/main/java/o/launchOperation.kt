/*
 * Operation subclass whose secondary constructors fill in defaults and all delegate to the
 * seven-argument constructor. That constructor passes its values on to OperationStateIN_PROGRESS
 * in type-first order and rejects an empty type.
 */
package o

import android.content.ComponentName
import android.os.Bundle

open class launchOperation : OperationStateIN_PROGRESS {

    /**
     * Supplies 2000 as the final argument.
     */
    constructor(
        extras: Bundle,
        type: String,
        options: Bundle,
        isRequired: Boolean,
        isEnabled: Boolean,
        providers: Set<ComponentName>
    ) : this(extras, type, options, isRequired, isEnabled, providers, 2000)

    constructor(
        extras: Bundle,
        type: String,
        options: Bundle,
        isRequired: Boolean,
        isEnabled: Boolean,
        providers: Set<ComponentName>,
        priority: Int
    ) : super(type, extras, options, isRequired, isEnabled, providers, 2000) {
        // The check runs only after the super call, so the superclass has already received the
        // empty type when IllegalArgumentException is thrown.
        if (type.length <= 0) {
            throw IllegalArgumentException("type should not be empty")
        }
        val next = write + 103
        // Construction updates companion counters, which every instance shares.
        RemoteActionCompatParcelizer = next % 128
    }

    /**
     * Short form with defaults: required and enabled are true, and the providers set comes from
     * ActivityViewModelLazyKt().
     */
    constructor(type: String, extras: Bundle, options: Bundle) : this(
        type, extras, options, true, true, instrumented0setSelfieErrorStateZV.ActivityViewModelLazyKt()
    )

    /**
     * Reorders the arguments to extras-first and forwards true for both flags.
     */
    constructor(
        type: String,
        extras: Bundle,
        options: Bundle,
        isRequired: Boolean,
        isEnabled: Boolean,
        providers: Set<ComponentName>
    ) : this(extras, type, options, true, true, providers)

    private companion object {
        private var write = 0
        private var RemoteActionCompatParcelizer = 1
        private var read = charArrayOf()
    }
}
