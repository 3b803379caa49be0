/*
 * Keeps one service's observer list and delivers state snapshots from tasks on the queue. The
 * service supplies an Object[] state and a deliver function that unpacks it. register sends the
 * current state to that observer. changed recomputes the state and sends it to everyone only when
 * same finds it differs from the last state changed sent.
 */
package com.galvemex.mobileapps.application.impl;

import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

/**
 * The observers of one core service, all served on the core queue: each gets the current state
 * when it registers and again whenever the state changes.
 */
public final class Observers<O> {
    private final SequentialDispatchQueue queue;
    private final Supplier<Object[]> state;
    private final BiConsumer<O, Object[]> deliver;
    /**
     * Only read or changed inside tasks on the queue.
     */
    private final List<O> observers = new ArrayList<>();
    private Object[] last;

    public Observers(SequentialDispatchQueue queue, Supplier<Object[]> state, BiConsumer<O, Object[]> deliver) {
        this.queue = queue;
        this.state = state;
        this.deliver = deliver;
    }

    public void register(O observer) {
        queue.enqueue(() -> {
            if (!observers.contains(observer)) observers.add(observer);
            deliver.accept(observer, state.get());
        });
    }

    public void unregister(O observer) {
        queue.enqueue(() -> observers.remove(observer));
    }

    public void changed() {
        queue.enqueue(() -> {
            Object[] current = state.get();
            // The first call always delivers because last starts null. register never updates
            // last, so a new observer may receive an identical state again.
            if (last != null && same(last, current)) return;
            last = current;
            // Iterates a copy, so observers added or removed during delivery cannot disturb the
            // loop.
            for (O observer : new ArrayList<>(observers)) deliver.accept(observer, current);
        });
    }

    /** Compares values field by field, since the core's records have no equals. */
    static boolean same(Object a, Object b) {
        if (a == b) return true;
        if (a == null || b == null || a.getClass() != b.getClass()) return false;
        if (a instanceof Object[]) {
            Object[] x = (Object[]) a, y = (Object[]) b;
            if (x.length != y.length) return false;
            for (int i = 0; i < x.length; i++) if (!same(x[i], y[i])) return false;
            return true;
        }
        if (a instanceof List) return same(((List<?>) a).toArray(), ((List<?>) b).toArray());
        // Classes outside com.galvemex and all enums use equals, so a HashSet compares by content.
        // com.galvemex classes are compared by their own declared non-static fields, not inherited
        // ones.
        if (!a.getClass().getName().startsWith("com.galvemex.") || a instanceof Enum) return a.equals(b);
        try {
            for (Field field : a.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                if (!same(field.get(a), field.get(b))) return false;
            }
            return true;
        } catch (IllegalAccessException e) {
            // A field that cannot be read counts as a difference, so changed delivers again
            // instead of skipping.
            return false;
        }
    }
}
