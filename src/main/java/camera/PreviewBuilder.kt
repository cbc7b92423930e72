package camera

import cameraconfig.MutableOptions

class PreviewBuilder(@JvmField val kind: Int) {
    @JvmField
    val options = MutableOptions()
}
