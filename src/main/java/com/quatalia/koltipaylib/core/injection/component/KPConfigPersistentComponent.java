package com.quatalia.koltipaylib.core.injection.component;

import com.quatalia.koltipaylib.core.injection.module.KPActivityModule;

import dagger.Component;

/**
 * A dagger component that will live during the lifecycle of an Activity through configuration
 * changes and the like. It is kept by KpBaseActivity, one per activity id.
 */
@Component(dependencies = KPApplicationComponent.class)
public interface KPConfigPersistentComponent {

    KPActivityComponent activityComponent(KPActivityModule activityModule);
}
