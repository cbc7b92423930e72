/*
 * The range object that DataProvider.createRange returns.
 */
package output

class OrderedRange
