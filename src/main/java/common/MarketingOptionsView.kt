package common

/** Data model of the marketing options screen, which its view model fills and the screen reads. */
class MarketingOptionsView
