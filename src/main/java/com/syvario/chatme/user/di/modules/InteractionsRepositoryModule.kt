/*
 * Registers Hilt bindings in the singleton component that build the interactions repository. A
 * StatsDatabase is wrapped in InteractionsDatabaseClient and exposed as
 * InteractionsLocalDataSource, and that data source is then injected into
 * InteractionsDataRepository. Both providers are @Singleton, so one database client and one
 * repository are shared across the app.
 */
package com.syvario.chatme.user.di.modules

import android.content.Context
import com.syvario.chatme.user.repository.InteractionsDataRepository
import com.syvario.chatme.user.repository.InteractionsRepository
import com.syvario.chatme.user.repository.local.InteractionsDatabaseClient
import com.syvario.chatme.user.repository.local.InteractionsLocalDataSource
import com.syvario.chatme.user.repository.local.room.StatsDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
object InteractionsRepositoryModule {

    @Singleton
    @Provides
    fun provideInteractionsRepository(interactionsDatabaseDataSource: InteractionsLocalDataSource): InteractionsRepository {
        return InteractionsDataRepository(interactionsDatabaseDataSource)
    }

    @Singleton
    @Provides
    fun provideInteractionsDatabaseDataSource(@ApplicationContext context: Context): InteractionsLocalDataSource {
        // The application context is used rather than an activity's, so this singleton holds no
        // reference to a shorter-lived screen.
        return InteractionsDatabaseClient(StatsDatabase.build(context))
    }
}
