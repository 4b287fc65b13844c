/*
 * A list entry that carries only a title string; two headers are equal when their titles match,
 * and hashing uses the title alone.
 */
package app.signature2;

import chars.CharBuilders;

public final class HeaderItem extends ListItem {
    public final String title;

    public HeaderItem(String title) {
        this.title = title;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeaderItem)) {
            return false;
        }
        if (!ga.i.a(this.title, ((HeaderItem) o).title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // hashCode is called on the title directly, so a header built with a null title throws
        // here.
        return this.title.hashCode();
    }

    public final String toString() {
        return CharBuilders.appendWithClosingChar(new StringBuilder("Header(title="), this.title, ')');
    }
}
