/*
 * An exception whose message lives in a private field that setMessage can replace, and which can
 * carry a Bundle of extras.
 */
package com.telreno.network.error

import android.os.Bundle

open class ErrorException : java.lang.Exception {
	companion object{
		 const val read = 8
	}
	@JvmField var extras: Bundle? = null
	private var detailMessage: String? = null

	constructor() : this(0.toByte())
	/**
	 * The no-argument and Byte constructors both end here with a null message.
	 */
	constructor(marker: Byte) : this(null as String?)

	constructor(message: String?) {
		detailMessage = message
	}

	override val message: String?
		get() = detailMessage

	fun getExtras(): Bundle? {
		return extras
	}

	fun setExtras(extras: Bundle?): ErrorException {
		this.extras = extras
		return this
	}

	public fun setMessage(message: String?)
	{
		this.detailMessage=message
	}
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Only the runtime class is compared, so message and extras never affect equality,
		// matching the constant hash code.
		if (other?.javaClass != javaClass) return false

		return true
	}

	override fun hashCode(): Int {
		return 0
	}

}
