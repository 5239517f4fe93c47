package app

/** An element of ThemesResponseDto.themes. Nothing in the app reads one of its fields, so it declares none. */
class ThemeResponseDto
