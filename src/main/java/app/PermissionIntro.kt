package app

/** The intro shown before a permission is asked; [PermissionIntroDetails] keeps its type. */
class PermissionIntro {
    /** The kind of permission intro. */
    class IntroType
}
