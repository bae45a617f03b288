// Stand-in for Mojang's DataFixerUpper (com.mojang.serialization): names only.
package com.mojang.serialization

interface Codec<A>

object Lifecycle {
	fun stable() = this
}
