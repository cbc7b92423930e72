package ui

/** A delegate whose component has a submit button. */
interface ButtonDelegate
