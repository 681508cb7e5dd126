package com.syvario.core.pagination.models

/**
 * Holds [offset] field with the starting point of the current page and [total] field with the total
 * of items that the data source has for serving.
 */
interface PaginationResponse {

    /**
     * IncrementalPagination adds pageSize to this value to get the next offset.
     */
    val offset: Int

    val total: Long

}
