package com.quatalia.koltipaylib.core.injection.component;

import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.core.KoltipayManager_Factory;
import com.quatalia.koltipaylib.core.KpEmoneyService;
import com.quatalia.koltipaylib.core.injection.module.KPApplicationModule;
import com.quatalia.koltipaylib.core.injection.module.KPApplicationModule_ProvideEmoneyServiceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component of the library. Both providers are wrapped in DoubleCheck, so the
 * e-money service and the manager are each built once for the life of this component.
 */
public final class DaggerKPApplicationComponent implements KPApplicationComponent {

    private Provider<KpEmoneyService> provideEmoneyServiceProvider;

    private Provider<KoltipayManager> koltipayManagerProvider;

    private DaggerKPApplicationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The service provider is created before the manager provider that depends on it.
     */
    private void initialize(final Builder builder) {
        this.provideEmoneyServiceProvider =
                DoubleCheck.provider(KPApplicationModule_ProvideEmoneyServiceFactory.create(builder.kPApplicationModule));
        this.koltipayManagerProvider =
                DoubleCheck.provider(KoltipayManager_Factory.create(provideEmoneyServiceProvider));
    }

    @Override
    public KoltipayManager dataManager() {
        return koltipayManagerProvider.get();
    }

    public static final class Builder {
        private KPApplicationModule kPApplicationModule;

        private Builder() {
        }

        public Builder kPApplicationModule(KPApplicationModule kPApplicationModule) {
            this.kPApplicationModule = Preconditions.checkNotNull(kPApplicationModule);
            return this;
        }

        public KPApplicationComponent build() {
            Preconditions.checkBuilderRequirement(kPApplicationModule, KPApplicationModule.class);
            return new DaggerKPApplicationComponent(this);
        }
    }
}
