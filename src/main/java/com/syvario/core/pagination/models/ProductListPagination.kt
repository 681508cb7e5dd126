/*
 * Pairs myProductList with paging metadata, delegating offset and total to paginationResponse.
 */
package com.syvario.core.pagination.models

data class ProductListPagination(
    val myProductList: List<Int>,
    val paginationResponse: PaginationResponse
) : PaginationResponse by paginationResponse
