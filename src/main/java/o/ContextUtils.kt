package o

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

/** Context helpers: permission check and the main-thread executor, through AndroidX [ContextCompat]. */
object ContextUtils {
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic
    fun getExecutor(context: Context): Executor = ContextCompat.getMainExecutor(context)
}
