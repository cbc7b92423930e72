package h2

import f1.m_2

/** Stand-in for the subtitle parser factory of a shrunk media-player library. */
interface j {
    fun a(format: m_2?): l_2

    fun b(format: m_2?): Boolean

    fun e(format: m_2?): Int
}
