/*
 * Dagger factory bound to PaymentEntity whose get never returns one: throw null raises
 * NullPointerException, so resolving PaymentEntity through it fails when get runs.
 */
package com.galrobex.di.modules;

import com.galrobex.clean.domain.entities.PaymentEntity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class EntityModule_ProvidePaymentEntity$com_galrobex_v3_11_46_56_gmsReleaseFactory implements Factory<PaymentEntity> {
  @Override
  public final PaymentEntity get() {
    throw null;
  }
}
