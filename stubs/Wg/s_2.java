package Wg;

/** Stand-in for a Google Play services supplier of a flag's value. */
public interface s_2 {

    Object zza();
}
