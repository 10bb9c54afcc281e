package app.iterables;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A sequence of values walked through its iterator.
 */
public interface ObjectIterable<T> extends Sequence<T> {
    @Override
    Iterator<T> iterator();
}
