/*
 * Dagger factory typed to MainActivity; get has no return path, since throw null raises
 * NullPointerException on every call instead of supplying an activity.
 */
package com.galrobex.di.modules;

import com.galrobex.clean.presentation.main.MainActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MainActivityModule_ContributeSplashActivityFactory implements Factory<MainActivity> {
  @Override
  public final MainActivity get() {
    throw null;
  }
}
