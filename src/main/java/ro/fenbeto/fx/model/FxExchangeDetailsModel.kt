package ro.fenbeto.fx.model

import org.parceler.Parcel

/**
 * The details of a currency exchange that the FX screens hand on to one another. Its parcel holds ten fields
 * whose names are hidden; no caller reads one, so none is written here.
 */
@Parcel
class FxExchangeDetailsModel
