package com.quatalia.farmxtension.util.pdf_util;

import android.graphics.Bitmap;

/**
 * Renders one page of the open document for PDFAdapter.
 */
public interface IShowPage {

    /**
     * The page at index (0-based) as a bitmap, or null when it cannot be rendered.
     */
    Bitmap showPage(int index);
}
