/*
 * Provides the Room database and each of its DAOs to Hilt's application-wide component. The
 * database is built once from the application context, and every DAO provider takes that single
 * instance as input, so all injected DAOs share its connections and transactions. Each binding is
 * a singleton, so each DAO is fetched from the database once and reused for every injection.
 */
package com.fenlebex.android.repository.database

import android.content.Context
import com.fenlebex.android.repository.database.dao.DevicesInfoDao
import com.fenlebex.android.repository.database.dao.LogDao
import com.fenlebex.android.repository.database.dao.LoginDataDao
import com.fenlebex.android.repository.database.dao.OnboardingStatusDao
import com.fenlebex.android.repository.database.dao.PermissionDao
import com.fenlebex.android.repository.database.dao.ReverseTransactionDao
import com.fenlebex.android.repository.database.dao.RoleDao
import com.fenlebex.android.repository.database.dao.StoreConfigDao
import com.fenlebex.android.repository.database.dao.StoreUserDao
import com.fenlebex.android.repository.database.dao.TerminalConfigDao
import com.fenlebex.android.repository.database.dao.TransactionDao
import com.fenlebex.android.repository.database.dao.TransactionLogDao
import com.fenlebex.android.repository.database.dao.TransactionPaginationDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FenlebexDatabaseModule {
    @Provides
    @Singleton
    fun provideFenlebexDatabase(@ApplicationContext appContext: Context): FenlebexDatabase {
        // The application context keeps the database from holding on to an activity. This calls
        // databaseBuilder, not getInstance, so this singleton is a different object from the one
        // the companion caches.
        return FenlebexDatabase.databaseBuilder( appContext ).build()
    }

    @Provides
    @Singleton
    fun provideReverseTransactionDao(fenlebexDatabase: FenlebexDatabase): ReverseTransactionDao {
        // The DAO providers depend only on FenlebexDatabase, so Hilt creates the database before any
        // of them. A new DAO needs both an abstract accessor in FenlebexDatabase and a provider
        // here.
        return fenlebexDatabase.reverseTransactionDao()
    }

    @Provides
    @Singleton
    fun provideLogDao(fenlebexDatabase: FenlebexDatabase) : LogDao{
        return fenlebexDatabase.logDao()
    }

    @Provides
    @Singleton
    fun provideTransactionLogDao(fenlebexDatabase: FenlebexDatabase): TransactionLogDao {
        return fenlebexDatabase.transactionLogDao()
    }

    @Provides
    @Singleton
    fun provideStoreUserDao(fenlebexDatabase: FenlebexDatabase) : StoreUserDao {
        return fenlebexDatabase.storeUserDao()
    }

    @Provides
    @Singleton
    fun provideStoreConfigDao(fenlebexDatabase: FenlebexDatabase) : StoreConfigDao {
        return fenlebexDatabase.storeConfigDao()
    }

    @Provides
    @Singleton
    fun provideLoginDataDao(fenlebexDatabase: FenlebexDatabase) : LoginDataDao {
        return fenlebexDatabase.loginDataDao()
    }

    @Provides
    @Singleton
    fun provideTerminalConfigDao(fenlebexDatabase: FenlebexDatabase) : TerminalConfigDao {
        return fenlebexDatabase.terminalConfigDao()
    }

    @Provides
    @Singleton
    fun provideDevicesInfoDao(fenlebexDatabase: FenlebexDatabase) : DevicesInfoDao {
        // The accessor is named deviceInfoDao, while the type and this provider use DevicesInfo.
        return fenlebexDatabase.deviceInfoDao()
    }

    @Provides
    @Singleton
    fun provideOnboardingStatusDao(fenlebexDatabase: FenlebexDatabase) : OnboardingStatusDao {
        return fenlebexDatabase.onboardingStatusDao()
    }

    @Provides
    @Singleton
    fun provideTransactionDao(fenlebexDatabase: FenlebexDatabase) : TransactionDao {
        return fenlebexDatabase.transactionDao()
    }

    @Provides
    @Singleton
    fun providePaginationTransactionDao(fenlebexDatabase: FenlebexDatabase) :
            TransactionPaginationDao {
        // The function name puts Pagination first, but the type it binds is
        // TransactionPaginationDao, and Hilt matches bindings by type.
        return fenlebexDatabase.transactionPaginationDao()
    }

    @Provides
    @Singleton
    fun providePermissionsDao(fenlebexDatabase: FenlebexDatabase) : PermissionDao {
        return fenlebexDatabase.permissionDao()
    }

    @Provides
    @Singleton
    fun provideRoleDao(fenlebexDatabase: FenlebexDatabase) : RoleDao {
        // Like the other providers, this returns the DAO from the shared singleton database and
        // does not build a new one.
        return fenlebexDatabase.roleDao()
    }

}
