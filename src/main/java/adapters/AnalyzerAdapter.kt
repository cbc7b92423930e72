package adapters

/** Wraps an analyzer for the analysis use case; kind 5 is the scanner's frame analyzer. */
class AnalyzerAdapter(@JvmField val analyzer: Any?, @JvmField val kind: Int)
