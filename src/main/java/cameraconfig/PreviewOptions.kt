/*
 * Wraps the frozen options that configure the preview use case.
 */
package cameraconfig

import camera.ReadOnlyOptions

class PreviewOptions(@JvmField val options: ReadOnlyOptions)
