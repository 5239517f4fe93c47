package app

import android.app.KeyguardManager
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow

/** Whether the device is locked with a PIN, pattern or password. */
class IsKeyguardEnabledUseCase @InjectConstructor constructor(@ApplicationContext private val context: Context) :
    BaseUseCase<Unit, Boolean>() {
    override fun build(): Flow<Resource<Boolean>> = resultOf {
        (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardSecure
    }
}
