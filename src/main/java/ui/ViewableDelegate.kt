package ui

/** A delegate whose component shows a view. */
interface ViewableDelegate
