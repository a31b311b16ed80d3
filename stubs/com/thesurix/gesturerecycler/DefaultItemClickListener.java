// Small replacement for gesture-recycler, which no registry here serves: only the members MainActivity calls.
package com.thesurix.gesturerecycler;

import android.view.View;

/** The listener that RecyclerItemTouchListener calls; each gesture does nothing unless overridden. */
public class DefaultItemClickListener {

    public boolean onItemClick(View view, int position) {
        return false;
    }

    public boolean onDoubleTap(View view, int position) {
        return false;
    }

    public void onItemLongPress(View view, int position) {
    }
}
