/*
 * Holds the preview use case's options, the surface binding it draws to, and the executor that
 * provides it.
 */
package camera

import cameraconfig.PreviewOptions
import java.util.concurrent.Executor
import surfaces.SurfaceBinding

/** The preview use case: the surface it draws on and the executor that provides it. */
class PreviewStage(@JvmField val options: PreviewOptions) {
    @JvmField
    var providerExecutor: Executor? = null

    @JvmField
    var surfaceBinding: SurfaceBinding? = null

    fun bindSurfaceProvider(binding: SurfaceBinding) {
        surfaceBinding = binding
    }

    companion object {
        /**
         * Runs each task immediately on the calling thread.
         */
        @JvmField
        val DEFAULT_EXECUTOR: Executor = Executor { it.run() }
    }
}
