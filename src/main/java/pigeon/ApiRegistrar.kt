package pigeon

/** Registers the host APIs of a Pigeon channel set. */
class ApiRegistrar
