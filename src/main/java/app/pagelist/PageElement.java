package app.pagelist;

import java.util.UUID;

public abstract class PageElement {
    /**
     * A random id per instance, used to match elements to their views and to skip the dragged
     * element when snapping.
     */
    public final String uuid;
    /**
     * Position and size are percentages of the parent's width and height.
     */
    public float xPercent;
    public float yPercent;
    public float widthPercent;
    public float heightPercent;
    public float rotation;

    // Indicates whether the element has been explicitly sized by the user.
    public boolean hasExplicitSize;

    public PageElement() {
        this.uuid = UUID.randomUUID().toString();
        this.xPercent = 0f;
        this.yPercent = 0f;
        this.widthPercent = 0f;
        this.heightPercent = 0f;
        this.rotation = 0f;
        this.hasExplicitSize = false;  // default to false on creation
    }
}
