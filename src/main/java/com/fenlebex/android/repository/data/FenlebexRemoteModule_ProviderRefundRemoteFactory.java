/*
 * Supplies the RefundDatasource binding from a FenlebexRemoteModule and refuses a null result;
 * create keeps the module, and every get calls providerRefundRemote on it again.
 */
package com.fenlebex.android.repository.data;

import com.fenlebex.android.repository.data.datasource.RefundDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only recorded here; get itself caches nothing, so repeated calls reach the
 * module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FenlebexRemoteModule_ProviderRefundRemoteFactory implements Factory<RefundDatasource> {
  private final FenlebexRemoteModule module;

  public FenlebexRemoteModule_ProviderRefundRemoteFactory(FenlebexRemoteModule module) {
    this.module = module;
  }

  @Override
  public RefundDatasource get() {
    return providerRefundRemote(module);
  }

  public static FenlebexRemoteModule_ProviderRefundRemoteFactory create(FenlebexRemoteModule module) {
    return new FenlebexRemoteModule_ProviderRefundRemoteFactory(module);
  }

  public static RefundDatasource providerRefundRemote(FenlebexRemoteModule instance) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerRefundRemote());
  }
}
