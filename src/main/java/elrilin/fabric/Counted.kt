/*
 * Object with a mutable count that plus and minus change in place. contains(other) is true when
 * this count is at most zero, or when the objects are equal and other's count is at least this
 * one; for example, Counted(3, a) contains Counted(5, a).
 */
package elrilin.fabric

data class Counted<T>(var size: Int, val obj: T) {
	operator fun plus(count: Int) { size += count }
	operator fun minus(count: Int) { size -= count }

	operator fun contains(other: Counted<T>): Boolean {
		return size <= 0 || (obj == other.obj && size <= other.size)
	}
}
