/*
 * Applies text typed into a page-number dialog to the page range at a fixed position in the split
 * settings. Kind 0 sets the start page and any other kind sets the end page. Both ignore empty
 * text and parse the rest as an integer. Once parsing and the list lookup succeed, both call f on
 * the adapter with the position, whether or not the range changed. The same constant is returned
 * on every path.
 */
package app.signature2;

import app.pdf.PageRange;

import app.split.SplitViewModel;

public final class PageRangeInputHandler extends kotlin.jvm.internal.Lambda<Object> implements fa.l_2 {
    public final int kind;
    public final ToolListAdapter adapter;
    public final int position;

    public PageRangeInputHandler(ToolListAdapter toolListAdapter, int position, int kind) {
        super(1);
        this.kind = kind;
        this.adapter = toolListAdapter;
        this.position = position;
    }

    @Override
    public final Object g(Object obj) {
        switch (kind) {
            case 0: {
                // New start page; the end page follows if it would fall behind
                String str = (String) obj;
                int i = this.position;
                ToolListAdapter toolListAdapter = this.adapter;
                ga.i.f(str, "it");
                if (str.length() > 0) {
                    try {
                        SplitViewModel pdfSettingsState = (SplitViewModel) toolListAdapter.delegate;
                        int parseInt = Integer.parseInt(str);
                        PageRange pageRange = (PageRange) pdfSettingsState.ranges.get(i);
                        if (1 <= parseInt) {
                            if (parseInt <= pageRange.totalPages) {
                                pageRange.start = parseInt;
                                // Example with 10 pages and range 2..5: input 7 sets start to 7
                                // and pulls end up to 7, while input 12 or 0 leaves the range as
                                // it is.
                                if (parseInt > pageRange.end) {
                                    pageRange.end = parseInt;
                                }
                            }
                        } else {
                            pageRange.getClass();
                        }
                        toolListAdapter.f(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return u9.h_2.c;
            }
            default: {
                // New end page, accepted only between the start page and the page count
                String str = (String) obj;
                int i = this.position;
                ToolListAdapter toolListAdapter = this.adapter;
                ga.i.f(str, "it");
                if (str.length() > 0) {
                    try {
                        SplitViewModel pdfSettingsState = (SplitViewModel) toolListAdapter.delegate;
                        int parseInt = Integer.parseInt(str);
                        PageRange pageRange = (PageRange) pdfSettingsState.ranges.get(i);
                        if (1 <= parseInt) {
                            // Example with 10 pages and range 3..5: input 8 makes it 3..8, while 2
                            // or 11 is rejected, though f is still called.
                            if (parseInt <= pageRange.totalPages && parseInt >= pageRange.start) {
                                pageRange.end = parseInt;
                            }
                        } else {
                            pageRange.getClass();
                        }
                        toolListAdapter.f(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return u9.h_2.c;
            }
        }
    }
}
