package o

/** A numbered bullet point of the list that [WelcomePresentergetBulletPointStates1] holds; its only caller reads no member of it. */
class WelcomePresenterViewStateBulletPointStateNumberBulletPoint
