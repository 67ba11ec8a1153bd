/*
 * Dagger factory for OrderEntity whose get never returns an instance: throw null raises a
 * NullPointerException on every call.
 */
package com.galrobex.clean.domain.entities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderEntity_Factory implements Factory<OrderEntity> {
  @Override
  public OrderEntity get() {
    throw null;
  }
}
