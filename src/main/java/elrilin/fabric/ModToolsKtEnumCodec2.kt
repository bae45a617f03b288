/*
 * Encodes an enum constant as its name in lower case; ModToolsKtEnumCodec1 matches names ignoring
 * case.
 */
package elrilin.fabric

object ModToolsKtEnumCodec2 : (Enum<*>) -> String {
    override fun invoke(it: Enum<*>): String {
        return it.name.lowercase()
    }
}
