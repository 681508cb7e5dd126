/*
 * Caches ProductBoundList values in memory under ids chosen by the caller, wrapping each one as
 * CachableProductBoundList. A save replaces any list already stored under that id and always
 * returns Right. A read tells a missing id apart from a stored entry that fails isValid, and
 * reports both as ElementNotFound with different messages.
 */
package com.syvario.chatme.product.repository.local

import com.syvario.chatme.product.model.ProductBoundList
import com.syvario.core.failure.Failure
import com.syvario.core.failure.Failure.ElementNotFound
import com.syvario.core.functional.Either
import com.syvario.core.functional.Either.Left
import com.syvario.core.functional.Either.Right
import com.syvario.core.functional.toRight
import com.syvario.core.repository.local.InvalidationPolicy

class ProductBoundListMemoryClient(override val policies: Set<InvalidationPolicy>) :
    ProductBoundLocalDataSource<CachableProductBoundList> {

    private val productsBoundList: MutableMap<String, CachableProductBoundList> = mutableMapOf()

    override fun saveProductBoundsList(
        id: String,
        list: ProductBoundList
    ): Either<Failure, Unit> {
        productsBoundList[id] = list.toCachableProductBoundList()
        return Unit.toRight()
    }

    override fun getProductBoundsList(id: String): Either<Failure, ProductBoundList> {
        with(productsBoundList[id]) {
            return if (this != null)
                if (isValid(this)) Right(this.toProductBoundList())
                else Left(ElementNotFound("invalidated"))
            else Left(ElementNotFound("ProductBoundList not found on Memory datasource"))
        }
    }
}

/**
 * These top-level converters between ProductBoundList and its cache wrapper are what the save and
 * get methods above use.
 */
fun CachableProductBoundList.toProductBoundList() = productBoundList
fun ProductBoundList.toCachableProductBoundList() = CachableProductBoundList(this)
