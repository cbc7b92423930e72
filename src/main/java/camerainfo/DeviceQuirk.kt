package camerainfo

/** A device-specific behaviour to work around. */
interface DeviceQuirk
