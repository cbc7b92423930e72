package transform

/** An item passed through a transform. */
class TransformItem
