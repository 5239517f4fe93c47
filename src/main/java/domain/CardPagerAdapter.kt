package domain

/** The CardPagerAdapter of package app under the name that these callers import. */
internal typealias CardPagerAdapter = app.CardPagerAdapter
