package provider

interface ValueProvider {
    fun getValue(): Any
}
