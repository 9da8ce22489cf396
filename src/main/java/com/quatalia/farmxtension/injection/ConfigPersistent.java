package com.quatalia.farmxtension.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of ConfigPersistentComponent. A binding with this scope lives as long as the component,
 * which BaseActivity keeps across configuration changes, so such a presenter survives a rotation.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigPersistent {
}
