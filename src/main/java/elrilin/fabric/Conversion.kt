/*
 * Two-way mapping between T and U. plus chains two conversions, applying this one then next going
 * forward and undoing them in the opposite order going back. inverse swaps the two directions, and
 * the inverse of that inverse is the original object.
 */
package elrilin.fabric

interface Conversion<T, U> {
	fun convert(value: T): U
	fun reverse(value: U): T

	fun <V> plus(next: Conversion<U, V>): Conversion<T, V> {
		return object : Conversion<T, V> {
			override fun convert(value: T) = next.convert(this@Conversion.convert(value))
			override fun reverse(value: V) = this@Conversion.reverse(next.reverse(value))
		}
	}

	val inverse: Conversion<U, T> get() {
		val opposite = this
		return object : Conversion<U, T> {
			override fun convert(value: U) = opposite.reverse(value)
			override fun reverse(value: T) = opposite.convert(value)

			override val inverse: Conversion<T, U>
				get() = opposite
		}
	}
}
