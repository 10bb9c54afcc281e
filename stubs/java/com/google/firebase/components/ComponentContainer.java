// Stand-in for Firebase's ComponentContainer (com.google.firebase.components), which is not served here:
// a map-backed container of instances, lazily built components and sets.
package com.google.firebase.components;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.firebase.inject.Provider;

/**
 * Firebase's ComponentContainer is an interface with no put or register; this class stores
 * instances itself, and a factory's first result is cached under every type the factory was
 * registered for.
 */
public class ComponentContainer {
    private final Map<Class<?>, Object> instances = new HashMap<>();
    private final Map<Class<?>, ComponentFactory> factories = new HashMap<>();
    private final Map<Class<?>, Set<Object>> sets = new HashMap<>();

    public synchronized <T> void put(Class<T> type, T instance) {
        instances.put(type, instance);
    }

    public synchronized <T> void addToSet(Class<T> type, T element) {
        Set<Object> set = sets.get(type);
        if (set == null) {
            set = new HashSet<>();
            sets.put(type, set);
        }
        set.add(element);
    }

    /** The factory builds one instance on first request; it then serves every given type. */
    public synchronized void register(ComponentFactory factory, Class<?>... types) {
        for (Class<?> type : types) {
            factories.put(type, factory);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        ComponentFactory factory = factories.get(type);
        if (instance == null && factory != null) {
            instance = factory.create(this);
            for (Map.Entry<Class<?>, ComponentFactory> entry : factories.entrySet()) {
                if (entry.getValue() == factory) {
                    instances.put(entry.getKey(), instance);
                }
            }
        }
        return (T) instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Set<T> setOf(Class<T> type) {
        Set<Object> set = sets.get(type);
        return set == null ? new HashSet<>() : new HashSet<>((Set<T>) (Set<?>) set);
    }

    public <T> Provider<T> getProvider(Class<T> type) {
        return () -> get(type);
    }
}
