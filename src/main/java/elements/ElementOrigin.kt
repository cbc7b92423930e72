package elements

/** Where a described element comes from. */
interface ElementOrigin
