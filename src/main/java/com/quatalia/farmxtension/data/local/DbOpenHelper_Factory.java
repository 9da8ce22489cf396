/*
 * Supplies DbOpenHelper instances for Dagger from an Android Context provider. get resolves the
 * context on each call and builds a new DbOpenHelper from it, while newDbOpenHelper takes a
 * context directly.
 */
package com.quatalia.farmxtension.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbOpenHelper_Factory implements Factory<DbOpenHelper> {
  private final Provider<Context> contextProvider;

  /**
   * The provider passed in here decides which Context arrives, not this factory.
   */
  public DbOpenHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DbOpenHelper get() {
    return provideInstance(contextProvider);
  }

  public static DbOpenHelper_Factory create(Provider<Context> contextProvider) {
    return new DbOpenHelper_Factory(contextProvider);
  }

  public static DbOpenHelper newDbOpenHelper(Context context) {
    return new DbOpenHelper(context);
  }

  public static DbOpenHelper provideInstance(Provider<Context> contextProvider) {
    return new DbOpenHelper(contextProvider.get());
  }
}
