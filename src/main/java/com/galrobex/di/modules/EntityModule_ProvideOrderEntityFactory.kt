/*
 * Dagger factory that supplies an OrderEntity on each get() call. The constructor keeps only the
 * Context provider, not the module. The factory does no caching itself, so every call yields a new
 * entity.
 */
package com.galrobex.di.modules

import android.content.Context
import com.galrobex.clean.domain.entities.OrderEntity
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `EntityModule_ProvideOrderEntity$com_galrobex_v3_11_46_56_gmsReleaseFactory`(
  module: EntityModule,
  contextProvider: Provider<Context>
) : Factory<OrderEntity> {
  val contextProvider: Provider<Context>

  init {
    this.contextProvider = contextProvider
  }

  override fun get(): OrderEntity {
    // the context is resolved but the entity is built without it
    contextProvider.get()
    // A new instance per call, so two callers of this factory never share one OrderEntity.
    val entity = OrderEntity()
    ArrayList<Any>()
    ArrayList<Any>()
    return entity
  }
}
