package app

/** Marketing options as the server sends them; [MarketingSettings] holds two of them. */
class MarketingOptions
