package com.jy.jingying.model

/**
 * One filter chip of the film library: its label, the value sent and the request key it sets.
 */
class PianKuModel {
    var name: String = ""
    var value: String = ""
    var requestKey: String = ""
    var select: Boolean = false
    /**
     * A read-only view of select; changes go through select.
     */
    val isSelect: Boolean get() = select
}
