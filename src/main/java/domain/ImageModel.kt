package domain

/** The address of a remote image, with its headers, as Glide loads it: [com.bumptech.glide.load.model.GlideUrl] under this name. */
typealias ImageModel = com.bumptech.glide.load.model.GlideUrl
