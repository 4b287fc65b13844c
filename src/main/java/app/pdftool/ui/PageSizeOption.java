/*
 * Callers use labelResId to fetch each option's display label.
 */
package app.pdftool.ui;

/**
 * Base for page size options. Each subclass returns its label string resource id.
 */
public abstract class PageSizeOption {

    public abstract int labelResId();
}
