// Stand-in for Fabric Loader's side annotation.
package net.fabricmc.api

enum class EnvType { CLIENT, SERVER }

@Target(AnnotationTarget.FILE)
annotation class Environment(val value: EnvType)
