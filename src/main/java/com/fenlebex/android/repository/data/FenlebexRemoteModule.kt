/*
 * Tells Hilt how to build the report, access-control and refund data sources for the
 * application-wide component. Each interface is bound to a remote implementation made with a
 * no-argument constructor. Because every provider is scoped @Singleton, each interface resolves to
 * one shared instance for the life of that component.
 */
package com.fenlebex.android.repository.data

import com.fenlebex.android.repository.data.datasource.AccessControlDataSource
import com.fenlebex.android.repository.data.datasource.RefundDatasource
import com.fenlebex.android.repository.data.datasource.ReportDatasource
import com.fenlebex.android.repository.framework.accesscontrol.AccessControlRemoteDataSource
import com.fenlebex.android.repository.framework.refund.RefundRemoteDataSource
import com.fenlebex.android.repository.framework.report.ReportRemoteDataSource

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FenlebexRemoteModule {

    @Provides
    @Singleton
    fun providerReportRemote(): ReportDatasource {
        return ReportRemoteDataSource()
    }

    @Provides
    @Singleton
    fun providerAccessControlRemote(): AccessControlDataSource {
        return AccessControlRemoteDataSource()
    }

    @Provides
    @Singleton
    fun providerRefundRemote(): RefundDatasource {
        return RefundRemoteDataSource()
    }
}
