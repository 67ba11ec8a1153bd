package com.galrobex.clean.presentation.main.rootPromotion;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RootPromotionFragment_MembersInjector implements MembersInjector<RootPromotionFragment> {


  /**
   * Nothing is injected into the fragment here, so calling this does no work.
   */
  @Override
  public void injectMembers(RootPromotionFragment instance) {
    // No members to inject.
  }
}
