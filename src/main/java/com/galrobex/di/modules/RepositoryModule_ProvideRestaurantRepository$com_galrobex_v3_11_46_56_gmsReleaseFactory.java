/*
 * Dagger factory with no inputs that constructs a new RestaurantRepositoryImpl on every get call
 * and returns it as the RestaurantRepository interface, so callers never share an instance through
 * it.
 */
package com.galrobex.di.modules;

import com.galrobex.clean.data.repositories.restaurantRepository.RestaurantRepository;
import com.galrobex.clean.data.repositories.restaurantRepository.RestaurantRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RepositoryModule_ProvideRestaurantRepository$com_galrobex_v3_11_46_56_gmsReleaseFactory implements Factory<RestaurantRepository> {
  @Override
  public final RestaurantRepository get() {
    return new RestaurantRepositoryImpl();
  }
}
