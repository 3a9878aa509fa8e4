/*
 * Assembles ReportRepository2 from four dependencies: a remote ReportDatasource, a TransactionDao,
 * a TransactionPaginationDao and a StoreUserDao. The constructor stores one provider per
 * dependency, and get asks each provider once, in that fixed order, and passes the values to
 * newInstance. newInstance forwards them unchanged to the repository constructor. Nothing is
 * cached, so each get builds a separate repository.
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
public final class ReportRepository2_Factory implements Factory<ReportRepository2> {
  private final Provider<ReportDatasource> reportRemoteDatasourceProvider;

  // Supplies the TransactionDao that the repository receives as its reportLocalDatasource
  // argument.
  private final Provider<TransactionDao> reportLocalDatasourceProvider;

  // Supplies the TransactionPaginationDao passed as paginationReportLocalDataSource.
  private final Provider<TransactionPaginationDao> paginationReportLocalDataSourceProvider;

  // Supplies the StoreUserDao passed as the storeUser argument.
  private final Provider<StoreUserDao> storeUserProvider;

  public ReportRepository2_Factory(Provider<ReportDatasource> reportRemoteDatasourceProvider,
      Provider<TransactionDao> reportLocalDatasourceProvider,
      Provider<TransactionPaginationDao> paginationReportLocalDataSourceProvider,
      Provider<StoreUserDao> storeUserProvider) {
    this.reportRemoteDatasourceProvider = reportRemoteDatasourceProvider;
    this.reportLocalDatasourceProvider = reportLocalDatasourceProvider;
    this.paginationReportLocalDataSourceProvider = paginationReportLocalDataSourceProvider;
    this.storeUserProvider = storeUserProvider;
  }

  @Override
  public ReportRepository2 get() {
    // Four provider lookups run on every call; if any provider throws, no repository is built and
    // the exception reaches the caller.
    return newInstance(reportRemoteDatasourceProvider.get(), reportLocalDatasourceProvider.get(), paginationReportLocalDataSourceProvider.get(), storeUserProvider.get());
  }

  public static ReportRepository2_Factory create(
      Provider<ReportDatasource> reportRemoteDatasourceProvider,
      Provider<TransactionDao> reportLocalDatasourceProvider,
      Provider<TransactionPaginationDao> paginationReportLocalDataSourceProvider,
      Provider<StoreUserDao> storeUserProvider) {
    return new ReportRepository2_Factory(reportRemoteDatasourceProvider, reportLocalDatasourceProvider, paginationReportLocalDataSourceProvider, storeUserProvider);
  }

  // Parameter order mirrors the ReportRepository2 constructor; a caller holding all four objects
  // can use this instead of providers.
  public static ReportRepository2 newInstance(ReportDatasource reportRemoteDatasource,
      TransactionDao reportLocalDatasource,
      TransactionPaginationDao paginationReportLocalDataSource, StoreUserDao storeUser) {
    return new ReportRepository2(reportRemoteDatasource, reportLocalDatasource, paginationReportLocalDataSource, storeUser);
  }
}
