/*
 * Rejects null, empty or whitespace-only input with the empty-field message and accepts anything
 * else.
 */
package app

import android.text.TextUtils
import shared.ValidationResult
import ro.fenbeto.pay.R

class RequiredFieldValidator(flag: Boolean) :
    InputValidator
{
    // The constructor argument is not kept, so values are always trimmed before the check.
    private val flag: Boolean = false

    // Both secondary constructors pass false to the primary constructor, and the primary
    // constructor ignores that value too.
    constructor(marker: Byte) : this(false)

    constructor() : this(0.toByte())

    override fun validate(value: String?): ValidationResult
    {
        if (value == null) { return ValidationResult.Companion.invalid(R.string.empty_field_error) }

        val isValid: Boolean = if (flag)
        {
            !TextUtils.isEmpty(value)
        }
        else
        {
            // The predicate trims every char at or below a space, including tabs and control
            // chars, so "\t " counts as empty.
            !TextUtils.isEmpty(value.trim { it <= ' ' })
        }

        return if (isValid)
        {
            ValidationResult.Companion.valid()
        }
        else
        {
            ValidationResult.Companion.invalid(R.string.empty_field_error)
        }
    }
}
