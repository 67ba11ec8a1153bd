/*
 * Dagger factory for the DAO: it repeats the database factory's build with the same name and
 * migrations, then returns the new database's dao, keeping no reference to the database itself.
 */
package com.galrobex.di.modules;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galrobex.clean.data.database.AppDatabase;
import com.galrobex.clean.data.database.AppDatabaseKt;
import com.galrobex.clean.data.database.Dao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AppModule_ProvideDatabaseDao$com_galrobex_v3_11_46_56_gmsReleaseFactory implements Factory<Dao> {
  public final AppModule module;

  public AppModule_ProvideDatabaseDao$com_galrobex_v3_11_46_56_gmsReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Dao get() {
    RoomDatabase.Builder builder = Room.databaseBuilder(module.context, AppDatabase.class, "GalroBexDatabase");
    builder.addMigrations(AppDatabaseKt.MIGRATIONS);
    Dao dao = ((AppDatabase) builder.build()).dao();
    // Dagger expects a non-null result from this binding, so a null dao fails here with
    // NullPointerException rather than reaching the injected class.
    if (dao == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return dao;
  }
}
