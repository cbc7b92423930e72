package cameraconfig

typealias MutableOptions = camera.EditableOptions
