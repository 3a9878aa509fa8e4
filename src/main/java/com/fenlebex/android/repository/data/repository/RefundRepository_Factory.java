/*
 * Creates RefundRepository objects from a provider of RefundDatasource: create stores the
 * provider, and get fetches one data source and hands it to newInstance, which calls the
 * constructor.
 */
package com.fenlebex.android.repository.data.repository;

import com.fenlebex.android.repository.data.datasource.RefundDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get returns a new repository rather than a cached one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefundRepository_Factory implements Factory<RefundRepository> {
  private final Provider<RefundDatasource> refundRemoteDatasourceProvider;

  public RefundRepository_Factory(Provider<RefundDatasource> refundRemoteDatasourceProvider) {
    this.refundRemoteDatasourceProvider = refundRemoteDatasourceProvider;
  }

  @Override
  public RefundRepository get() {
    return newInstance(refundRemoteDatasourceProvider.get());
  }

  public static RefundRepository_Factory create(
      Provider<RefundDatasource> refundRemoteDatasourceProvider) {
    return new RefundRepository_Factory(refundRemoteDatasourceProvider);
  }

  // Builds the repository directly for a caller that already holds a RefundDatasource and needs no
  // provider.
  public static RefundRepository newInstance(RefundDatasource refundRemoteDatasource) {
    return new RefundRepository(refundRemoteDatasource);
  }
}
