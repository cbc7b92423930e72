package androidx.core.util;

/** Stand-in for androidx.core's Consumer (AAR-only): takes one value. */
public interface Consumer<T> {
    void accept(T t);
}
