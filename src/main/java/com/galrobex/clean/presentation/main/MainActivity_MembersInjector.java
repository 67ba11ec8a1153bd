/*
 * Members injector for MainActivity whose injectMembers does nothing, so passing an activity
 * through it sets no fields.
 */
package com.galrobex.clean.presentation.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

    @Override
    public void injectMembers(MainActivity instance) {
    }
}
