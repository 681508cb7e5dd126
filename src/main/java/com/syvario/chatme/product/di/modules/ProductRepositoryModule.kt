/*
 * Hilt module in the singleton component that builds the product, search-source, category and
 * filter repositories and the data sources behind them. The product repository gets a network
 * client, a Room-backed database client, an in-memory product cache and an in-memory bound-list
 * cache. The category repository gets a network client, a database client and a memory cache. The
 * search-source and filter repositories get only a memory source. Each local source receives a set
 * of InvalidationPolicy values with a different lifetime per source, and every binding except
 * CategoryFilter is @Singleton, so the application shares one instance of each.
 */
package com.syvario.chatme.product.di.modules

import android.content.Context

import com.syvario.chatme.product.repository.CategoryDataRepository
import com.syvario.chatme.product.repository.CategoryFilter
import com.syvario.chatme.product.repository.CategoryRepository
import com.syvario.chatme.product.repository.CategoryTranslationFilter
import com.syvario.chatme.product.repository.ProductDataRepository
import com.syvario.chatme.product.repository.ProductFilterDataRepository
import com.syvario.chatme.product.repository.ProductFilterRepository
import com.syvario.chatme.product.repository.ProductRepository
import com.syvario.chatme.product.repository.ProductSearchSourceDataRepository
import com.syvario.chatme.product.repository.ProductSearchSourceRepository
import com.syvario.chatme.product.repository.local.CachableCategory
import com.syvario.chatme.product.repository.local.CachableProduct
import com.syvario.chatme.product.repository.local.CachableProductBoundList
import com.syvario.chatme.product.repository.local.CachableProductFilter
import com.syvario.chatme.product.repository.local.CachableProductSearchSource
import com.syvario.chatme.product.repository.local.CategoryDataBaseClient
import com.syvario.chatme.product.repository.local.CategoryLocalDataSource
import com.syvario.chatme.product.repository.local.CategoryMemoryClient
import com.syvario.chatme.product.repository.local.ProductBoundListMemoryClient
import com.syvario.chatme.product.repository.local.ProductBoundLocalDataSource
import com.syvario.chatme.product.repository.local.ProductDataBaseClient
import com.syvario.chatme.product.repository.local.ProductFilterLocalDataSource
import com.syvario.chatme.product.repository.local.ProductFilterMemoryClient
import com.syvario.chatme.product.repository.local.ProductLocalDataSource
import com.syvario.chatme.product.repository.local.ProductMemoryClient
import com.syvario.chatme.product.repository.local.ProductSearchLocalDataSource
import com.syvario.chatme.product.repository.local.ProductSearchSourceClient
import com.syvario.chatme.product.repository.local.room.CategoryEntity
import com.syvario.chatme.product.repository.local.room.ProductDatabase
import com.syvario.chatme.product.repository.local.room.ProductEntity
import com.syvario.chatme.product.repository.network.CategoryApi
import com.syvario.chatme.product.repository.network.CategoryApiClient
import com.syvario.chatme.product.repository.network.CategoryNetworkDataSource
import com.syvario.chatme.product.repository.network.ProductApi
import com.syvario.chatme.product.repository.network.ProductApiClient
import com.syvario.chatme.product.repository.network.ProductNetworkDataSource
import com.syvario.core.repository.local.ExpirationInterval
import com.syvario.core.repository.local.InvalidationPolicy
import com.syvario.core.utils.NetworkManager
import com.syvario.network.client.ApiClientBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import javax.inject.Singleton
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
internal object ProductRepositoryModule {
    /**
     * Hilt tells the two ProductLocalDataSource parameters apart by their full generic type, so
     * neither needs a qualifier. Arguments go to ProductDataRepository in the order network,
     * database, product memory, bound-list memory.
     */
    @Provides
    @Singleton
    fun provideProductRepository(
        network: ProductNetworkDataSource,
        database: ProductLocalDataSource<ProductEntity>,
        productMemory: ProductLocalDataSource<CachableProduct>,
        productBoundListMemory: ProductBoundLocalDataSource<CachableProductBoundList>
    ): ProductRepository =
        ProductDataRepository(
            network,
            database,
            productMemory,
            productBoundListMemory
        )

    /**
     * This repository reads only from a memory source, with no network or database layer.
     */
    @Provides
    @Singleton
    fun provideSearchSourceRepository(
        memory: ProductSearchLocalDataSource<CachableProductSearchSource>
    ): ProductSearchSourceRepository = ProductSearchSourceDataRepository(memory)

    /**
     * Takes the ApiClientBuilder bound under the name "chatmeApiBuilder". The category network
     * provider uses the same named builder, so both endpoints come from one builder.
     */
    @Provides
    @Singleton
    fun provideProductNetworkDataSource(
        @Named("chatmeApiBuilder") productApi: ApiClientBuilder,
        networkManager: NetworkManager
    ): ProductNetworkDataSource =
        ProductApiClient(
            productApi.buildEndpoint(ProductApi::class),
            networkManager
        )

    /**
     * The category database provider also calls ProductDatabase.build. Each client holds the
     * instance returned by its own call.
     */
    @Provides
    @Singleton
    fun provideProductDatabaseDataSource(
        @ApplicationContext context: Context
    ): ProductLocalDataSource<ProductEntity> {
        // Database entries use a one-day expiration interval.
        return ProductDataBaseClient(
            ProductDatabase.build(context),
            setOf(InvalidationPolicy.Expiration(ExpirationInterval.ONE_DAY))
        )
    }

    /**
     * The product memory cache uses the same one-day interval as the product database.
     */
    @Provides
    @Singleton
    fun provideProductMemoryDataSource(): ProductLocalDataSource<CachableProduct> {
        return ProductMemoryClient(
            setOf(InvalidationPolicy.Expiration(ExpirationInterval.ONE_DAY))
        )
    }

    @Provides
    @Singleton
    fun provideProductBoundListMemoryDataSource(): ProductBoundLocalDataSource<CachableProductBoundList> {
        // Bound lists get a one-hour interval, shorter than the one day used for products.
        return ProductBoundListMemoryClient(
            setOf(InvalidationPolicy.Expiration(ExpirationInterval.ONE_HOUR))
        )
    }

    @Provides
    @Singleton
    fun provideProductSearchMemoryDataSource(): ProductSearchLocalDataSource<CachableProductSearchSource> {
        // The empty set passes no invalidation policy to this client.
        return ProductSearchSourceClient(
            setOf()
        )
    }

    /**
     * The parameters have distinct generic types, so Hilt resolves the CategoryEntity and
     * CachableCategory sources without qualifiers.
     */
    @Provides
    @Singleton
    fun provideCategoryRepository(
        network: CategoryNetworkDataSource,
        database: CategoryLocalDataSource<CategoryEntity>,
        memory: CategoryLocalDataSource<CachableCategory>
    ): CategoryRepository {
        // Arguments are passed positionally as network, database, memory.
        return CategoryDataRepository(
            network,
            database,
            memory
        )
    }

    @Provides
    @Singleton
    fun provideCategoryNetworkDataSource(
        @Named("chatmeApiBuilder") apiClientBuilder: ApiClientBuilder,
        networkManager: NetworkManager
    ): CategoryNetworkDataSource {
        // Builds the CategoryApi endpoint from the same named builder that the product network
        // source uses.
        return CategoryApiClient(
            apiClientBuilder.buildEndpoint(CategoryApi::class),
            networkManager
        )
    }

    @Provides
    @Singleton
    fun provideCategoryDatabaseDataSource(
        @ApplicationContext context: Context
    ): CategoryLocalDataSource<CategoryEntity> {
        // Uses a one-minute interval, the shortest lifetime set anywhere in this module.
        return CategoryDataBaseClient(
            ProductDatabase.build(context),
            setOf(InvalidationPolicy.Expiration(ExpirationInterval.ONE_MINUTE))
        )
    }

    @Provides
    @Singleton
    fun provideCategoryMemoryDataSource(): CategoryLocalDataSource<CachableCategory> {
        // The empty set passes no invalidation policy, unlike the category database source.
        return CategoryMemoryClient(
            setOf()
        )
    }

    @Provides
    @Singleton
    fun provideProductFilterRepository(
        memoryClient: ProductFilterLocalDataSource<CachableProductFilter>
    ): ProductFilterRepository {
        // The filter repository is backed only by the memory client provided below.
        return ProductFilterDataRepository(memoryClient)
    }

    @Provides
    @Singleton
    fun provideProductFilterMemoryDataSource(): ProductFilterLocalDataSource<CachableProductFilter> {
        // emptySet() gives no invalidation policy, the same as setOf() in the other memory
        // providers.
        return ProductFilterMemoryClient(emptySet())
    }

    @Provides
    fun provideCategoryFilter(@ApplicationContext context: Context): CategoryFilter {
        return CategoryTranslationFilter(context)
    }
}
