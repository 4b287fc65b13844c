/*
 * Read-only, two-way list iterator over a c_2 that fixes the list's size when it is built. The
 * cursor sits between elements: next returns the element at the cursor and then advances, while
 * previous steps back and then returns. The two mutators, add and set, reject every call.
 */
package app.lifecycle;

import app.lifecycle.c_2;
import app.lifecycle.f1_2;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListViewIterator extends com.google.android.gms.internal.play_billing.n_2 implements ListIterator {
    public int cursor;
    public final c_2 list;
    public final int size;

    /**
     * index may equal size, which puts the cursor after the last element: for a size-3 list, index
     * 3 gives hasNext false, and previous then returns element 2.
     */
    public ListViewIterator(c_2 list, int index) {
        super(2);
        int size = list.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(f1_2.c(index, size, "index"));
        }
        // size is read only once, so hasNext never sees a later change to the list's length.
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.cursor;
        this.cursor = i + 1;
        return elementAt(i);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.cursor - 1;
        this.cursor = i;
        return elementAt(i);
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
