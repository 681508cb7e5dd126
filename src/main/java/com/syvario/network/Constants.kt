/*
 * Default pagination values: offset zero and a page size of 100.
 */
package com.syvario.network

// Pagination
const val DEFAULT_PAGINATION_OFFSET = 0
const val DEFAULT_PAGINATION_PAGE_SIZE = 100
