/*
 * Supplies a BluetoothReaderService through Dagger's Factory interface, taken from the
 * ApplicationModule passed in at construction. Each get() call goes provideInstance, then
 * proxyProvideBluetoothService, then the module's provideBluetoothService.
 */
package com.quatalia.farmxtension.injection.module;

import com.quatalia.farmxtension.data.remote.BluetoothReaderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBluetoothServiceFactory implements Factory<BluetoothReaderService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBluetoothServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideBluetoothServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBluetoothServiceFactory(module);
  }

  /**
   * Static so a caller holding only a module can get the service without creating a factory.
   */
  public static BluetoothReaderService provideInstance(ApplicationModule module) {
    return proxyProvideBluetoothService(module);
  }

  public static BluetoothReaderService proxyProvideBluetoothService(ApplicationModule instance) {
    // checkNotNull turns a null service into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBluetoothService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BluetoothReaderService get() {
    return provideInstance(module);
  }
}
