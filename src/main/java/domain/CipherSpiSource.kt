package domain

/** The cipher source that RepoSourceModule provides; its callers use no member of it yet. */
interface CipherSpiSource
