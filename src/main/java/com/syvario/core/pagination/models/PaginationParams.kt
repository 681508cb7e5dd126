/*
 * Per-call paging options: fromStart resets a pagination to offset zero, and retry keeps its
 * offset unchanged after success.
 */
package com.syvario.core.pagination.models

private const val DEFAULT_PAGE_SIZE: Int = 30

data class PaginationParams(
    val fromStart: Boolean,
    val retry: Boolean,
    val pageSize: Int = DEFAULT_PAGE_SIZE,
) {

    companion object {

        /**
         * A first load from offset zero in pages of 30.
         */
        fun default(): PaginationParams = PaginationParams(
            fromStart = true,
            retry = false,
            pageSize = DEFAULT_PAGE_SIZE,
        )
    }

}
