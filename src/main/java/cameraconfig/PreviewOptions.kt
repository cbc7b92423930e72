package cameraconfig

class PreviewOptions(@JvmField val options: OptionSet)
