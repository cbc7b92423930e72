package sharing

/** The use case that shares one camera stream between several others. */
class SharingUseCase
