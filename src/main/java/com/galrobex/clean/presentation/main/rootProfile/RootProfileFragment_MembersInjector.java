package com.galrobex.clean.presentation.main.rootProfile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RootProfileFragment_MembersInjector implements MembersInjector<RootProfileFragment> {


  /**
   * Nothing is injected into the fragment here, so calling this does no work.
   */
  @Override
  public void injectMembers(RootProfileFragment instance) {
    // No members to inject.
  }
}
