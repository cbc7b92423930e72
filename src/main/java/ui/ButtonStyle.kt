package ui

/** How a component's button looks. */
interface ButtonStyle
