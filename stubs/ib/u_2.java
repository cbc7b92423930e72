package ib;

/** Stand-in for a Google Play services supplier of a flag's value. */
public interface u_2 {

    Object zza();
}
