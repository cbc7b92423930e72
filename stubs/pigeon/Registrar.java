package pigeon;

/** Stand-in for a Flutter Pigeon API registrar, only held. */
public interface Registrar {
}
