/*
 * Supplies DatabaseHelper instances for Dagger. create wraps a DbOpenHelper provider, and get
 * resolves that provider and passes the result to the DatabaseHelper constructor.
 */
package com.quatalia.farmxtension.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseHelper_Factory implements Factory<DatabaseHelper> {
  private final Provider<DbOpenHelper> dbOpenHelperProvider;

  public DatabaseHelper_Factory(Provider<DbOpenHelper> dbOpenHelperProvider) {
    this.dbOpenHelperProvider = dbOpenHelperProvider;
  }

  /**
   * A new DatabaseHelper is built on every call. Whether helpers share one DbOpenHelper depends on
   * what the provider returns.
   */
  @Override
  public DatabaseHelper get() {
    return provideInstance(dbOpenHelperProvider);
  }

  public static DatabaseHelper_Factory create(Provider<DbOpenHelper> dbOpenHelperProvider) {
    return new DatabaseHelper_Factory(dbOpenHelperProvider);
  }

  /**
   * Skips the provider for callers that already hold a DbOpenHelper.
   */
  public static DatabaseHelper newDatabaseHelper(DbOpenHelper dbOpenHelper) {
    return new DatabaseHelper(dbOpenHelper);
  }

  public static DatabaseHelper provideInstance(Provider<DbOpenHelper> dbOpenHelperProvider) {
    return new DatabaseHelper(dbOpenHelperProvider.get());
  }
}
