/*
 * PageElement variant holding the text, size and colour that EditableElementView applies to its
 * TextView.
 */
package app.pagelist;

public final class TextElement extends PageElement {
    public String text;
    public float textSize;
    public int textColor;
}
