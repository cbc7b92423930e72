/*
 * Has priority 0 like Initial, but each instance is new and compares by identity.
 */
package state

class Loading : LoadState(0)
