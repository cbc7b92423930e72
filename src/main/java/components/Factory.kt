package components

interface Factory {
    fun createInstance(args: FactoryArgs): Any
}
