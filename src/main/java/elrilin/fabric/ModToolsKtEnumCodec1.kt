package elrilin.fabric

object ModToolsKtEnumCodec1 : (String?) -> Enum<*>? {
    override fun invoke(m: String?): Enum<*>? {
        // Case-insensitive lookup by constant name
        return emptyArray<Enum<*>>().find {
            // A null m matches no constant, because the ignoreCase equals is false for null.
            it.name.equals(m, true)
        }
    }
}
