package o

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

class ForegroundFlashAction(private val holder: BottomErrorBinding) : () -> Unit {
    override fun invoke() {
        // Cover the container in black; the helper then runs the action that clears it again.
        holder.container.foreground = ColorDrawable(Color.BLACK)
        // The 100L delay sets how long the black overlay stays visible.
        ViewDelays.runAfter(
            holder.container,
            100L,
            ForegroundClearAction(holder),
        )
    }
}
