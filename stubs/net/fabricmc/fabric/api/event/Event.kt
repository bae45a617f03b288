// Stand-in for Fabric API's event: the invoker calls every registered listener.
package net.fabricmc.fabric.api.event

class Event<T>(private val invokerOf: (List<T>) -> T) {
	private val listeners = mutableListOf<T>()

	fun register(listener: T) {
		listeners += listener
	}

	fun invoker() = invokerOf(listeners)
}
