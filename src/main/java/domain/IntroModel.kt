package domain

import android.graphics.drawable.Drawable

/**
 * The intro (reminder) screen that the car talon asks its fragment to show: an icon, or the name of the image to
 * show ([iconId]), the title, the message and the texts of its two buttons.
 */
data class IntroModel(
    val icon: Drawable?,
    val iconId: String,
    val title: String,
    val message: String,
    val primaryButtonText: String,
    val secondaryButtonText: String,
)
