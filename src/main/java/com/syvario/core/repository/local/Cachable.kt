/*
 * Dirtiness flag and last update time that invalidation policies read.
 */
package com.syvario.core.repository.local

interface Cachable {

    var dirty: Boolean

    var lastUpdateTimeStamp: Long

    val timeFromLastUpdate: Long
        get() = System.currentTimeMillis() - lastUpdateTimeStamp
}
