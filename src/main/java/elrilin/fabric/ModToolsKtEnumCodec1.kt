package elrilin.fabric

class ModToolsKtEnumCodec1(private val values: Array<out Enum<*>>) : (String?) -> Enum<*>? {
    override fun invoke(m: String?): Enum<*>? {
        // Case-insensitive lookup by constant name
        return values.find {
            // A null m matches no constant, because the ignoreCase equals is false for null.
            it.name.equals(m, true)
        }
    }
}
