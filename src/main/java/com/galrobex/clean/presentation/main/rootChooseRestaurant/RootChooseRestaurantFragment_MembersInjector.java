package com.galrobex.clean.presentation.main.rootChooseRestaurant;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RootChooseRestaurantFragment_MembersInjector implements MembersInjector<RootChooseRestaurantFragment> {


  /**
   * Nothing is injected into the fragment here, so calling this leaves the instance unchanged and
   * does no work.
   */
  @Override
  public void injectMembers(RootChooseRestaurantFragment instance) {
    // No members to inject.
  }
}
