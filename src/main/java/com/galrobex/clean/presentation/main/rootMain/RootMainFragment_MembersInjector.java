package com.galrobex.clean.presentation.main.rootMain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RootMainFragment_MembersInjector implements MembersInjector<RootMainFragment> {


  /**
   * Nothing is injected into the fragment here, so calling this does no work.
   */
  @Override
  public void injectMembers(RootMainFragment instance) {
    // No members to inject.
  }
}
