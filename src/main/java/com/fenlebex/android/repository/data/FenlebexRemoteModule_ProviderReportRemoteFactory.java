/*
 * Supplies the ReportDatasource binding from a FenlebexRemoteModule and refuses a null result;
 * create keeps the module, and every get calls providerReportRemote on it again.
 */
package com.fenlebex.android.repository.data;

import com.fenlebex.android.repository.data.datasource.ReportDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only recorded here; get holds no cached value, so each call reaches the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FenlebexRemoteModule_ProviderReportRemoteFactory implements Factory<ReportDatasource> {
  private final FenlebexRemoteModule module;

  public FenlebexRemoteModule_ProviderReportRemoteFactory(FenlebexRemoteModule module) {
    this.module = module;
  }

  @Override
  public ReportDatasource get() {
    return providerReportRemote(module);
  }

  public static FenlebexRemoteModule_ProviderReportRemoteFactory create(FenlebexRemoteModule module) {
    return new FenlebexRemoteModule_ProviderReportRemoteFactory(module);
  }

  public static ReportDatasource providerReportRemote(FenlebexRemoteModule instance) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerReportRemote());
  }
}
