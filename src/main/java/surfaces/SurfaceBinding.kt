package surfaces

import app.plugin.dispatch.ScannerController
import io.flutter.view.TextureRegistry

/** Connects a use case to a Flutter surface; kind 8 is the preview surface provider. */
class SurfaceBinding(@JvmField val kind: Int, @JvmField val plugin: ScannerController, @JvmField val producer: TextureRegistry.SurfaceProducer)
