package app

import android.content.Context
import android.nfc.NfcAdapter
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow

/** Whether to ask the user to turn NFC on: the device has NFC, it is off, and the user did not turn the check off. */
class ShouldDisplayNfcDialogUseCase @InjectConstructor constructor(
    @ApplicationContext private val context: Context,
    private val preferences: CommonPreferences,
) : BaseUseCase<Unit, Boolean>() {
    override fun build(): Flow<Resource<Boolean>> = resultOf {
        val adapter = NfcAdapter.getDefaultAdapter(context)
        adapter != null && !adapter.isEnabled && !preferences.isNfcCheckDisabled
    }
}
