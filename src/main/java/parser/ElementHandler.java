package parser;

/** Receives the elements that an EBML reader finds. */
public interface ElementHandler {
}
