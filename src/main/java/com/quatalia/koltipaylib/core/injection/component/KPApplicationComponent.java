/*
 * Singleton-scoped Dagger component over KPApplicationModule; dataManager() returns this
 * component's KoltipayManager, built once per component instance.
 */
package com.quatalia.koltipaylib.core.injection.component;

import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.core.injection.module.KPApplicationModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = KPApplicationModule.class)
public interface KPApplicationComponent {

    KoltipayManager dataManager();
}
