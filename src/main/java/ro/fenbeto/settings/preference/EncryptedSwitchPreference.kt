/*
 * Sends the switch's boolean reads and writes to an EncryptedPreferenceStorage made from this
 * preference, in place of the default storage. Both constructors build that storage, and both need
 * a non-null AttributeSet.
 */
package ro.fenbeto.settings.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.SwitchPreferenceCompat
import domain.EncryptedPreferenceStorage

class EncryptedSwitchPreference : SwitchPreferenceCompat {

    private lateinit var mappings: EncryptedPreferenceStorage

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mappings = EncryptedPreferenceStorage.fromPreference(this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mappings = EncryptedPreferenceStorage.fromPreference(this)
    }

    override fun persistBoolean(value: Boolean): Boolean {
        // When shouldPersist() is false, nothing is stored and false is returned.
        if (shouldPersist()) {
            mappings.putBoolean(value)
            return true
        }
        return false
    }

    override fun getPersistedBoolean(defaultReturnValue: Boolean): Boolean {
        // Reads follow the same check: with persistence off, the caller's default comes back
        // without touching the storage.
        return if (shouldPersist()) {
            mappings.getBoolean(defaultReturnValue)
        } else defaultReturnValue
    }
}
