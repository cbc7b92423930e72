package mh;

import java.util.List;

/** Stand-in for Kotlin reflection's KotlinType: T() is its constructor, with the type's parameters. */
public interface y_2 {

    Constructor T();

    interface Constructor {
        List<?> getParameters();
    }
}
