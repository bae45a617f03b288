package elrilin.fabric

class ModToolsKtEnumCodec1(private val values: Array<out Enum<*>>) : (String?) -> Enum<*>? {
    override fun invoke(name: String?): Enum<*>? {
        // Case-insensitive lookup by constant name
        return values.find {
            // A null name matches no constant, because the ignoreCase equals is false for null.
            it.name.equals(name, true)
        }
    }
}
