/*
 * Declares three handler slots as scoped values, each built by ScopedValues.scopedValueOf with a
 * factory that yields null, so a slot reads null unless something supplies a handler. The public
 * getters expose the private backing values read-only. The secondary slot's star projection
 * accepts a handler of any type argument.
 */
package o

val primary: ScopedValue<PrimaryHandler?>
    get() = primaryValue

val secondary: ScopedValue<SecondaryHandler<*>?>
    get() = secondaryValue

val tertiary: ScopedValue<TertiaryHandler?>
    get() = tertiaryValue

private val primaryValue: ScopedValue<PrimaryHandler?> = ScopedValues.scopedValueOf { null }

private val secondaryValue: ScopedValue<SecondaryHandler<*>?> = ScopedValues.scopedValueOf { null }

private val tertiaryValue: ScopedValue<TertiaryHandler?> = ScopedValues.scopedValueOf { null }
