package o

/** The click filter that screens remember (`ClickEventFilters.create(ClickEventFilter.Companion)`): the tree's [ui.EventThrottler]. */
typealias ClickEventFilter = ui.EventThrottler
