package cameraconfig

typealias OptionSet = camera.ReadOnlyOptions
