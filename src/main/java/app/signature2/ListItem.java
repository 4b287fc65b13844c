package app.signature2;

/**
 * Base of the home grid rows: HeaderItem and ToolItem.
 */
public abstract class ListItem {
}
