package emoji

/** Flags of one emoji; the bit with value 4 marks it excluded. */
class EmojiMetadata(
    @JvmField var flags: Int,
)
