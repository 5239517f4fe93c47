package domain

/** A module that registers components with Glide: Glide's [com.bumptech.glide.module.LibraryGlideModule] under this name. */
typealias GlideComponentModule = com.bumptech.glide.module.LibraryGlideModule
