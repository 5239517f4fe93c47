package app

import androidx.compose.runtime.Composer

class ComposableSingletons {

	fun getContent(): Function2<Composer, Int, Unit> {
		return content
	}

	companion object {

		@JvmField
		val instance = ComposableSingletons()

		@Suppress("UNCHECKED_CAST")
		@JvmField
		var content: Function2<Composer, Int, Unit> =

			ComposableLambdas.create(924319016, false, ComposableContent.instance) as Function2<Composer, Int, Unit>

	}

}
