package ui

/** Makes the view of a component; each component kind has its own. */
interface ViewProvider
