/*
 * Dagger factory that opens the app's Room database from the AppModule context with the shared
 * migration list and returns it typed as AppDatabase.
 */
package com.galrobex.di.modules;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galrobex.clean.data.database.AppDatabase;
import com.galrobex.clean.data.database.AppDatabaseKt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AppModule_ProvideDatabase$com_galrobex_v3_11_46_56_gmsReleaseFactory implements Factory<AppDatabase> {
  public final AppModule module;

  public AppModule_ProvideDatabase$com_galrobex_v3_11_46_56_gmsReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final AppDatabase get() {
    // Every call builds a new database instance; instances opened with the name "GalroBexDatabase"
    // share one file on disk.
    RoomDatabase.Builder builder = Room.databaseBuilder(module.context, AppDatabase.class, "GalroBexDatabase");
    // Without a migration for each version step from the stored schema, Room throws when opening
    // an older file instead of upgrading it.
    builder.addMigrations(AppDatabaseKt.MIGRATIONS);
    // The builder is raw here, so build returns RoomDatabase and needs the cast.
    return (AppDatabase) builder.build();
  }
}
