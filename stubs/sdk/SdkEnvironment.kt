package sdk

/** The Facebook SDK's FacebookSdk under the name that the bridge uses: the same class as G9.w_2. */
typealias SdkEnvironment = G9.w_2
