package core

import android.util.Size
import android.view.Surface
import java.util.concurrent.Executor
import surfaces.SurfaceResultHandler

/**
 * A preview's request for a surface of [resolution]. The provided surface is handed to [consumer];
 * when the consumer is done, [finish] reports that on the provider's executor.
 */
class SurfaceRequest(
    @JvmField val resolution: Size,
    private val consumer: (Surface) -> Unit,
) {
    private var executor: Executor? = null
    private var resultHandler: SurfaceResultHandler? = null

    fun provideSurface(
        surface: Surface,
        executor: Executor,
        resultHandler: SurfaceResultHandler,
    ) {
        this.executor = executor
        this.resultHandler = resultHandler
        consumer(surface)
    }

    fun finish() {
        val handler = resultHandler ?: return
        executor!!.execute { handler.onResult() }
    }
}
