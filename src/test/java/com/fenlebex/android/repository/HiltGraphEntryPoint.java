/*
 * Test entry point into the host app's singleton component: what the library's modules and
 * @Inject constructors put in the graph, so a test can ask the component for each of them.
 */
package com.fenlebex.android.repository;

import com.fenlebex.android.repository.data.datasource.AccessControlDataSource;
import com.fenlebex.android.repository.data.datasource.RefundDatasource;
import com.fenlebex.android.repository.data.datasource.ReportDatasource;
import com.fenlebex.android.repository.data.repository.AccessControlRepository;
import com.fenlebex.android.repository.data.repository.FenlebexDataStoreRepository;
import com.fenlebex.android.repository.data.repository.RefundRepository;
import com.fenlebex.android.repository.data.repository.ReportRepository;
import com.fenlebex.android.repository.data.repository.ReportRepository2;
import com.fenlebex.android.repository.data.repository.RoleRepository;
import com.fenlebex.android.repository.database.FenlebexDatabase;
import com.fenlebex.android.repository.database.dao.DevicesInfoDao;
import com.fenlebex.android.repository.database.dao.LogDao;
import com.fenlebex.android.repository.database.dao.LoginDataDao;
import com.fenlebex.android.repository.database.dao.OnboardingStatusDao;
import com.fenlebex.android.repository.database.dao.PermissionDao;
import com.fenlebex.android.repository.database.dao.ReverseTransactionDao;
import com.fenlebex.android.repository.database.dao.RoleDao;
import com.fenlebex.android.repository.database.dao.StoreConfigDao;
import com.fenlebex.android.repository.database.dao.StoreUserDao;
import com.fenlebex.android.repository.database.dao.TerminalConfigDao;
import com.fenlebex.android.repository.database.dao.TransactionDao;
import com.fenlebex.android.repository.database.dao.TransactionLogDao;
import com.fenlebex.android.repository.database.dao.TransactionPaginationDao;
import com.fenlebex.android.repository.database.repository.DevicesInfoRepository;
import com.fenlebex.android.repository.database.repository.LoginDataRepository;
import com.fenlebex.android.repository.database.repository.LogsRepository;
import com.fenlebex.android.repository.database.repository.OnboardingStatusRepository;
import com.fenlebex.android.repository.database.repository.ReverseTransactionRepository;
import com.fenlebex.android.repository.database.repository.StoreConfigRepository;
import com.fenlebex.android.repository.database.repository.StoreUserRepository;
import com.fenlebex.android.repository.database.repository.TerminalConfigRepository;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt makes the singleton component implement this interface, so a test fetches it with
 * EntryPoints.get on the application context. Every method is a provision, so Dagger fails the
 * test build if any listed type has no binding in the graph; the interface is a compile-time check
 * as well as an accessor.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltGraphEntryPoint {
  FenlebexDatabase database();

  /**
   * DAO provisions, which let a test seed or inspect tables directly instead of going through a
   * repository.
   */
  DevicesInfoDao devicesInfoDao();
  LogDao logDao();
  LoginDataDao loginDataDao();
  OnboardingStatusDao onboardingStatusDao();
  PermissionDao permissionDao();
  ReverseTransactionDao reverseTransactionDao();
  RoleDao roleDao();
  StoreConfigDao storeConfigDao();
  StoreUserDao storeUserDao();
  TerminalConfigDao terminalConfigDao();
  TransactionDao transactionDao();
  TransactionLogDao transactionLogDao();
  TransactionPaginationDao transactionPaginationDao();

  /**
   * Data sources from the data.datasource package, each resolved by its exact declared type.
   */
  AccessControlDataSource accessControlDataSource();
  RefundDatasource refundDatasource();
  ReportDatasource reportDatasource();

  /**
   * Repositories from data.repository; ReportRepository and ReportRepository2 are separate
   * bindings.
   */
  AccessControlRepository accessControlRepository();
  FenlebexDataStoreRepository fenlebexDataStoreRepository();
  RefundRepository refundRepository();
  ReportRepository reportRepository();
  ReportRepository2 reportRepository2();
  RoleRepository roleRepository();
  /**
   * Repositories from database.repository; FenlebexDataStoreRepositoryTest builds
   * DevicesInfoRepository by hand from a DAO, while here the graph supplies it.
   */
  DevicesInfoRepository devicesInfoRepository();
  LoginDataRepository loginDataRepository();
  LogsRepository logsRepository();
  OnboardingStatusRepository onboardingStatusRepository();
  ReverseTransactionRepository reverseTransactionRepository();
  StoreConfigRepository storeConfigRepository();
  StoreUserRepository storeUserRepository();
  TerminalConfigRepository terminalConfigRepository();
}
