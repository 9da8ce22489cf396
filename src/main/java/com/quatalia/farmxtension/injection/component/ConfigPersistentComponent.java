package com.quatalia.farmxtension.injection.component;

import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.injection.module.ActivityModule;

import dagger.Component;

/**
 * A component whose lifetime is the life of the activity but that survives configuration changes
 * (BaseActivity keeps one per activity id). Use the {@link ConfigPersistent} scope to annotate
 * dependencies that need to survive configuration changes, for example presenters.
 */
@ConfigPersistent
@Component(dependencies = ApplicationComponent.class)
public interface ConfigPersistentComponent {

    ActivityComponent activityComponent(ActivityModule activityModule);
}
