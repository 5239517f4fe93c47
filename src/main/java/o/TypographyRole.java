package o;

/** Keys of the theme's text styles that design tokens refer to. */
public enum TypographyRole {
    TitleLarge
}
