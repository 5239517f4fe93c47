package domain

/** Taps on the banners of a screen and what the screen shows for them. */
object BannerEvent {
    sealed class Read {
        data class Selected(val title: String) : Read()

        data class Tapped(val label: String) : Read()

        data class Dismissed(val id: String) : Read()
    }

    sealed class Result {
        data class Text(val text: String, val title: String) : Result()

        data class Colored(val color: StepColor, val label: String) : Result()
    }
}
