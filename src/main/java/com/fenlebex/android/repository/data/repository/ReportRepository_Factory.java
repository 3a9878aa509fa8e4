/*
 * Assembles ReportRepository from the same four dependencies as its sibling factory: a remote
 * ReportDatasource, a TransactionDao, a TransactionPaginationDao and a StoreUserDao. Each has its
 * own provider, and get queries them once each, in declaration order, and hands the results to
 * newInstance. newInstance passes them unchanged to the ReportRepository constructor. With no
 * scope recorded, every get returns a fresh repository.
 */
package com.fenlebex.android.repository.data.repository;

import com.fenlebex.android.repository.data.datasource.ReportDatasource;
import com.fenlebex.android.repository.database.dao.StoreUserDao;
import com.fenlebex.android.repository.database.dao.TransactionDao;
import com.fenlebex.android.repository.database.dao.TransactionPaginationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportRepository_Factory implements Factory<ReportRepository> {
  private final Provider<ReportDatasource> reportRemoteDatasourceProvider;

  // Supplies the TransactionDao that becomes the repository's reportLocalDatasource.
  private final Provider<TransactionDao> reportLocalDatasourceProvider;

  // Supplies the TransactionPaginationDao that becomes paginationReportLocalDataSource.
  private final Provider<TransactionPaginationDao> paginationReportLocalDataSourceProvider;

  // Supplies the StoreUserDao passed on as storeUser.
  private final Provider<StoreUserDao> storeUserProvider;

  public ReportRepository_Factory(Provider<ReportDatasource> reportRemoteDatasourceProvider,
      Provider<TransactionDao> reportLocalDatasourceProvider,
      Provider<TransactionPaginationDao> paginationReportLocalDataSourceProvider,
      Provider<StoreUserDao> storeUserProvider) {
    this.reportRemoteDatasourceProvider = reportRemoteDatasourceProvider;
    this.reportLocalDatasourceProvider = reportLocalDatasourceProvider;
    this.paginationReportLocalDataSourceProvider = paginationReportLocalDataSourceProvider;
    this.storeUserProvider = storeUserProvider;
  }

  @Override
  public ReportRepository get() {
    // All four providers are consulted on each call; an exception from any of them stops
    // construction and propagates to the caller.
    return newInstance(reportRemoteDatasourceProvider.get(), reportLocalDatasourceProvider.get(), paginationReportLocalDataSourceProvider.get(), storeUserProvider.get());
  }

  public static ReportRepository_Factory create(
      Provider<ReportDatasource> reportRemoteDatasourceProvider,
      Provider<TransactionDao> reportLocalDatasourceProvider,
      Provider<TransactionPaginationDao> paginationReportLocalDataSourceProvider,
      Provider<StoreUserDao> storeUserProvider) {
    return new ReportRepository_Factory(reportRemoteDatasourceProvider, reportLocalDatasourceProvider, paginationReportLocalDataSourceProvider, storeUserProvider);
  }

  // The argument order matches the ReportRepository constructor, so callers with the four objects
  // already in hand can skip the providers.
  public static ReportRepository newInstance(ReportDatasource reportRemoteDatasource,
      TransactionDao reportLocalDatasource,
      TransactionPaginationDao paginationReportLocalDataSource, StoreUserDao storeUser) {
    return new ReportRepository(reportRemoteDatasource, reportLocalDatasource, paginationReportLocalDataSource, storeUser);
  }
}
