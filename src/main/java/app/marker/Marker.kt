package app.marker

/** Marks the form that builds the WeChat Pay handler. */
interface Marker
