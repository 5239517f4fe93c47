package domain

/** An animated GIF drawable: the library's [pl.droidsonroids.gif.GifDrawable] under the name the GIF views use. */
typealias AnimatedGifDrawable = pl.droidsonroids.gif.GifDrawable
