package app.topics;

import ga.i;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Wraps the topics list as passed in; equality ignores element order.
 */
public final class Topics {
    public final List topics;

    public Topics(List list) {
        i.f(list, "topics");
        this.topics = list;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Topics)) {
            return false;
        }
        List list = this.topics;
        // A size mismatch returns false before any set is built.
        if (list.size() != ((Topics) o).topics.size()) {
            return false;
        }
        // Order-insensitive comparison of equally sized lists
        return new HashSet((Collection) list).equals(new HashSet((Collection) ((Topics) o).topics));
    }

    public final int hashCode() {
        // Hashed as a set, like equals, so lists equal in any order hash alike.
        return new HashSet((Collection) this.topics).hashCode();
    }

    public final String toString() {
        return "Topics=" + this.topics;
    }
}
