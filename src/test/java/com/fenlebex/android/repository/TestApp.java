/*
 * The host application of the tests: the part of Hilt that lives in the app using this library.
 * Hilt's and Dagger's compilers turn it, at test-compile, into Hilt_TestApp and the app's
 * component, which gathers the library's modules and entry points from hilt_aggregated_deps.
 * robolectric.properties names it as the tests' application.
 */
package com.fenlebex.android.repository;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp(Application.class)
public class TestApp extends Hilt_TestApp {}
