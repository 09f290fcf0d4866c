// Stand-in for the gate library's loader types.
package com.ma.loader

object Loader {
    enum class Type { BALLS }
}
