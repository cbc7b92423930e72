/*
 * Three job priorities, declared as default, very low and highest.
 */
package priority

enum class JobPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}
