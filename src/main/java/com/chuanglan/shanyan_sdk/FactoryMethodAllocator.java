/*
 * Builds objects by calling a static factory method reflectively with the requested class and a
 * stored integer id, after a check that the class can be instantiated.
 */
package com.chuanglan.shanyan_sdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FactoryMethodAllocator extends ObjectAllocator {
    public final Method factoryMethod;
    public final int factoryId;

    public FactoryMethodAllocator(Method factoryMethod, int factoryId) {
        this.factoryMethod = factoryMethod;
        this.factoryId = factoryId;
    }

    @Override
    public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        String problem = TypeChecks.checkInstantiable(type);
        if (problem == null) {
            // The null receiver means factoryMethod must be static; the boxed id is unboxed by
            // reflection to match an int parameter.
            return this.factoryMethod.invoke(null, type, Integer.valueOf(this.factoryId));
        }
        // A non-null problem string says why the type cannot be built and becomes the error
        // message.
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
    }
}
