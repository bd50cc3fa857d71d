/*
 * Mutable holder for a width and a height, both starting at zero.
 */
package com.jy.jingying.utils

class WidthAndHeight {
    var w = 0
    var h = 0
}
