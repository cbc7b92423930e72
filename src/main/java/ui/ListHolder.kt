package ui

/** A delegate whose component shows a list. */
interface ListHolder
