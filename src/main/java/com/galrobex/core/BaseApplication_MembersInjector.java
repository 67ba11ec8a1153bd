/*
 * Member injector for BaseApplication whose injectMembers body is empty, so calling it leaves the
 * given instance as it was.
 */
package com.galrobex.core;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  @Override
  public void injectMembers(BaseApplication instance) {
  }
}
