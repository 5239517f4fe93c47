package o

public data class Slide(private val slideOffset: Function1<ContentSize, ContentOffset>, private val animationSpec: AnimationSpec<ContentOffset>) {
    public final fun getSlideOffset(): Function1<ContentSize, ContentOffset> = slideOffset

    public final fun getAnimationSpec(): AnimationSpec<ContentOffset> = animationSpec
}
