package com.syvario.chatme.product.repository.local

import com.syvario.chatme.product.model.Product
import com.syvario.chatme.product.model.ProductFilter
import com.syvario.chatme.product.repository.local.room.ProductDatabase
import com.syvario.chatme.product.repository.local.room.ProductEntity
import com.syvario.chatme.product.repository.local.room.toDataBaseEntity
import com.syvario.chatme.product.repository.local.room.toDomain
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toRight
import com.syvario.core.repository.local.InvalidationPolicy

class ProductDataBaseClient(
    private val db: ProductDatabase,
    override val policies: Set<InvalidationPolicy>
) : ProductLocalDataSource<ProductEntity> {

    /**
     * The result does not depend on what insertProduct reports, so any call that returns is
     * answered with Right.
     */
    override fun saveProduct(product: Product): Either<Failure, Unit> {
        db.productDao().insertProduct(product.toDataBaseEntity())
        return Either.Right(Unit)
    }

    /**
     * A missing row and an invalid row both give ElementNotFound, and only the message tells them
     * apart. An invalid row stays in the table.
     */
    override fun getProduct(productId: String): Either<Failure, Product> = db.productDao()
        .readProduct(productId)?.let { entity ->
            if (isValid(entity)) Either.Right(entity.toDomain())
            else Either.Left(Failure.ElementNotFound("invalidated"))
        }
        ?: Either.Left(Failure.ElementNotFound("Product not found on database"))

    override fun saveProductList(productList: List<Product>): Either<Failure, Unit> {
        db.productDao().insertProductList(productList.map { it.toDataBaseEntity() })
        return Either.Right(Unit)
    }

    /**
     * Validity is checked before drop, so offset counts valid rows only, in the order
     * readProductList returns them. For example, with rows A, B (invalid), C and D, offset 1 and
     * pageSize 2 give C and D.
     */
    override fun getProductList(productFilter: ProductFilter, offset: Int, pageSize: Int): Either<Failure, List<Product>> =
        db.productDao().readProductList()
            // Only the page asked for; the filter's matching is the backend's, so it is not
            // applied here.
            .filter { isValid(it) }.drop(offset).take(pageSize)
            ?.let {
                // An empty table, a page past its end and a null result give the same
                // ElementNotFound, so callers never get an empty Right list.
                if (it.isEmpty()) Either.Left(Failure.ElementNotFound("Products not found on database"))
                else Either.Right(it.map { entity -> entity.toDomain() })
            }
            ?: Either.Left(Failure.ElementNotFound("Products not found on database"))

    /**
     * Right is returned even when no row has that id.
     */
    override fun deleteProduct(productId: String): Either<Failure, Unit> {
        db.productDao().deleteProduct(productId)
        return Unit.toRight()
    }
}
