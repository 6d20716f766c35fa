/*
 * Dagger factory for ComponentMapper, which takes no dependencies. One shared factory instance
 * serves every caller, while each get builds a new mapper.
 */
package com.pririfen.content.mapper;

import dagger.internal.Factory;

public final class ComponentMapper_Factory implements Factory<ComponentMapper> {
    /**
     * Holder class whose initialization creates the shared factory only when create first reads
     * INSTANCE.
     */
    public static final class InstanceHolder {
        static final ComponentMapper_Factory INSTANCE = new ComponentMapper_Factory();

        private InstanceHolder() {
        }
    }

    public static ComponentMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ComponentMapper newInstance() {
        return new ComponentMapper();
    }

    @Override // dagger.internal.Factory
    public ComponentMapper get() {
        return newInstance();
    }
}
