/*
 * Two typed option keys, each identified by its string id, for the target's class and name.
 */
package targets

import camera.Option

/** The options that name the use case that settings are for. */
object TargetSettings {

    @JvmField
    val TARGET_CLASS_OPTION = Option<Class<*>>("camerax.core.target.class")

    @JvmField
    val TARGET_NAME_OPTION = Option<String>("camerax.core.target.name")
}
