package com.galrobex.di.modules;

import com.galrobex.clean.data.repositories.infoRepository.InfoRepository;
import com.galrobex.clean.data.repositories.infoRepository.InfoRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RepositoryModule_ProvideInfoRepositoty$com_galrobex_v3_11_46_56_gmsReleaseFactory implements Factory<InfoRepository> {
  @Override
  public final InfoRepository get() {
    InfoRepositoryImpl impl = new InfoRepositoryImpl();
    // Both lists start as the same empty list, so the repository holds no FAQs and no social links
    // until filled.
    impl.faqs = EmptyList.INSTANCE;
    impl.socialUrls = EmptyList.INSTANCE;
    return impl;
  }
}
