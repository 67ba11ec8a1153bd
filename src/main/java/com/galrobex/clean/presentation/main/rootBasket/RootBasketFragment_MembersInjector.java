package com.galrobex.clean.presentation.main.rootBasket;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RootBasketFragment_MembersInjector implements MembersInjector<RootBasketFragment> {


  /**
   * Nothing is injected into the fragment here, so calling this leaves the instance unchanged and
   * any null check on it is skipped.
   */
  @Override
  public void injectMembers(RootBasketFragment instance) {
    // No members to inject.
  }
}
