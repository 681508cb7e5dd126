/*
 * Hilt module in the singleton component that supplies the dispatcher for background work and the
 * image size density taken from the application context.
 */
package com.syvario.chatme.di.modules

import android.content.Context
import com.syvario.androidbase.utils.resolveImageSizeDensityScale
import com.syvario.core.model.ImageSizeDensity
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    /**
     * Unqualified and unscoped, so every injection of a plain CoroutineDispatcher gets the shared
     * Dispatchers.IO.
     */
    @Provides
    fun provideBackgroundDispatcher():CoroutineDispatcher {
        return Dispatchers.IO
    }

    /**
     * Unscoped, so the density is resolved from the application context again on each injection.
     */
    @Provides
    fun provideImageScale(@ApplicationContext context: Context):ImageSizeDensity {
        return context.resolveImageSizeDensityScale
    }

}
