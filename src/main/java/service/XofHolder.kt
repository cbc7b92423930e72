package service

import digest.XofDigest

class XofHolder {

    @JvmField
    var xof: Any? = XofDigest()
}
