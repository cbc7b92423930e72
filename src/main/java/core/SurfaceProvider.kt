package core

/** Provides a surface when a camera preview asks for one. */
interface SurfaceProvider {
    fun onSurfaceRequested(request: SurfaceRequest)
}
