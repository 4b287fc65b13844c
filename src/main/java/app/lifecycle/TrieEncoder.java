/*
 * Serializes keys and their int values into a trie laid out as a flat run of out.G entries.
 * writeNode handles keys[from, to) at one depth and writes either a branching node or a
 * shared-prefix node. It recurses for the children into a fresh buffer that is appended after the
 * node. Child references are therefore absolute offsets, computed before the children are written.
 */
package app.lifecycle;

import java.util.ArrayList;

public abstract class TrieEncoder {
    // Writes the node for keys[from, to) at the given depth; child nodes go to a
    // separate buffer that is appended after the node.
    public static void writeNode(long baseOffset, kb.g_2 out, int depth, ArrayList keys, int from, int to, ArrayList values) {
        // The range must be non-empty, and every key in it must have c() of at least depth; either
        // failure throws IllegalArgumentException.
        if (from >= to) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int k = from; k < to; k++) {
            if (((kb.j_2) keys.get(k)).c() < depth) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        kb.j_2 first = (kb.j_2) keys.get(from);
        kb.j_2 last = (kb.j_2) keys.get(to - 1);
        int prefixValue;
        // A key that ends exactly at this depth supplies the node's own value
        if (depth == first.c()) {
            prefixValue = ((Number) values.get(from)).intValue();
            from++;
            first = (kb.j_2) keys.get(from);
        } else {
            prefixValue = -1;
        }
        // Only the first and last keys are compared. This covers the whole range only when keys
        // with equal h(depth) are contiguous, as in sorted order, and the choice count below
        // relies on the same grouping.
        if (first.h(depth) != last.h(depth)) {
            // Branching node: one entry per distinct byte at this depth
            int choiceCount = 1;
            for (int k = from + 1; k < to; k++) {
                if (((kb.j_2) keys.get(k - 1)).h(depth) != ((kb.j_2) keys.get(k)).h(depth)) {
                    choiceCount++;
                }
            }
            // Children start after this node's entries: two header entries, choiceCount bytes and
            // choiceCount references. With bytes a, a, b that is 2 + 2 + 2 = 6 entries past the
            // current position.
            long childOffset = out.p / 4 + baseOffset + 2 + choiceCount * 2;
            out.G(choiceCount);
            out.G(prefixValue);
            for (int k = from; k < to; k++) {
                byte b = ((kb.j_2) keys.get(k)).h(depth);
                if (k == from || b != ((kb.j_2) keys.get(k - 1)).h(depth)) {
                    out.G(b & 0xff);
                }
            }
            kb.g_2 children = new kb.g_2();
            int rangeEnd;
            for (; from < to; from = rangeEnd) {
                byte b = ((kb.j_2) keys.get(from)).h(depth);
                int next = rangeEnd = from + 1;
                while (true) {
                    if (rangeEnd >= to) {
                        rangeEnd = to;
                        break;
                    }
                    if (b != ((kb.j_2) keys.get(rangeEnd)).h(depth)) {
                        break;
                    }
                    rangeEnd++;
                }
                // A one-key group whose c() equals depth + 1 has its value written inline; any
                // other group gets a negated offset that points to a child node.
                if (next == rangeEnd && depth + 1 == ((kb.j_2) keys.get(from)).c()) {
                    out.G(((Number) values.get(from)).intValue());
                } else {
                    out.G((int) (children.p / 4 + childOffset) * -1);
                    writeNode(childOffset, children, depth + 1, keys, from, rangeEnd, values);
                }
            }
            out.D(children);
            return;
        }
        // Shared-prefix node: bytes common to all keys are written inline
        int min = Math.min(first.c(), last.c());
        int prefixLength = 0;
        for (int k = depth; k < min && first.h(k) == last.h(k); k++) {
            prefixLength++;
        }
        // The node is a two-entry header, prefixLength bytes and one final entry, so children
        // begin 3 + prefixLength entries after the current position.
        long childOffset = out.p / 4 + baseOffset + 2 + prefixLength + 1L;
        out.G(-prefixLength);
        out.G(prefixValue);
        int end = depth + prefixLength;
        for (; depth < end; depth++) {
            out.G(first.h(depth) & 0xff);
        }
        if (from + 1 == to) {
            // A single remaining key must end exactly after the prefix, or IllegalStateException
            // is thrown.
            if (end != ((kb.j_2) keys.get(from)).c()) {
                throw new IllegalStateException("Check failed.");
            }
            out.G(((Number) values.get(from)).intValue());
            return;
        }
        kb.g_2 children = new kb.g_2();
        out.G((int) (children.p / 4 + childOffset) * -1);
        writeNode(childOffset, children, end, keys, from, to, values);
        out.D(children);
    }
}
