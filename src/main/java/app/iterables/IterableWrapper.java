/*
 * Wraps a given Iterator as a Kotlin Sequence. Every iterator() call returns that same iterator,
 * so a second walk resumes where the previous one stopped.
 */
package app.iterables;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableWrapper implements Sequence<Object> {
    public final Iterator iterator;

    public IterableWrapper(Iterator iterator) {
        super();
        this.iterator = iterator;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.iterator;
    }
}
