/*
 * Declares the entry point that the activity-level component implements to fill
 * LogMessageActivity's injected members. Installing it in ActivityComponent means the injection is
 * served by that activity's component.
 */
package com.fenlebex.android.repository.logs.logactivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LogMessageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LogMessageActivity_GeneratedInjector {
  void injectLogMessageActivity(LogMessageActivity logMessageActivity);
}
