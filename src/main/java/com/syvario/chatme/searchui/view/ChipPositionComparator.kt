/*
 * Sorts chips by ascending position; equal positions compare as zero.
 */
package com.syvario.chatme.searchui.view

import com.syvario.chatme.searchui.models.Chip

class ChipPositionComparator : Comparator<Chip> {
    override fun compare(x: Chip, y: Chip): Int = compareValues(x.position, y.position)
}
