/*
 * A marker type for observers that a DataProvider notifies of changes.
 */
package output

interface DataObserver
