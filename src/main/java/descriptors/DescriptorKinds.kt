package descriptors

/** What a described structure is. */
enum class DescriptorKinds {
    CLASS,
    ENUM,
}
