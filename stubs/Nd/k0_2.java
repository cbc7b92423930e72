package Nd;

/** Stand-in for a Firebase Sessions type, used here only as a type. */
public class k0_2 {
}
