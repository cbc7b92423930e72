/* Stand-in for a Firebase Sessions type, only type-checked here. */
package Nd;

public class k0_2 {
}
