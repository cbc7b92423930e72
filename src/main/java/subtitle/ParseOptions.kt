package subtitle

/** Options of a subtitle parse. */
class ParseOptions
