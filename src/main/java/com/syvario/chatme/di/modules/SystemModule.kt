/*
 * Hilt module that binds the core PackageManager and ResourceManager abstractions to Android
 * implementations built on the application context.
 */
package com.syvario.chatme.di.modules

import android.content.Context
import com.syvario.chatme.utils.AndroidPackageManager
import com.syvario.chatme.utils.AndroidResourceManager
import com.syvario.core.utils.PackageManager
import com.syvario.core.utils.ResourceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
object SystemModule {

    /**
     * Singleton-scoped, so one AndroidPackageManager is shared app-wide; the application context
     * lives as long as that singleton does.
     */
    @Singleton
    @Provides
    fun providesPackageManager(
        @ApplicationContext context: Context
    ) : PackageManager {
        return AndroidPackageManager(context)
    }

    /**
     * Also a singleton, so every injection shares one AndroidResourceManager over the application
     * context.
     */
    @Singleton
    @Provides
    fun providesResourceManager(
        @ApplicationContext context: Context
    ) : ResourceManager {
        return AndroidResourceManager(context)
    }
}
