package domain

import android.content.Context

/** Built with the application context, as RepoSourceModule says. */
class CipherSpiSourceImpl(private val context: Context) : CipherSpiSource
