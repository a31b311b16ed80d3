// Small replacement for gesture-recycler, which no registry here serves: only the members MainActivity calls.
package com.thesurix.gesturerecycler;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches a RecyclerView's touches and reports the gestures on its rows: a single tap to onItemClick, a double
 * tap to onDoubleTap and a long press to onItemLongPress, each with the row's view and adapter position.
 * It never takes the touches over, so the list still scrolls.
 */
public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    public RecyclerItemTouchListener(Context context, final DefaultItemClickListener listener) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                View row = rowUnder(e);
                return row != null && listener.onItemClick(row, recyclerView.getChildAdapterPosition(row));
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                View row = rowUnder(e);
                return row != null && listener.onDoubleTap(row, recyclerView.getChildAdapterPosition(row));
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View row = rowUnder(e);
                if (row != null) {
                    listener.onItemLongPress(row, recyclerView.getChildAdapterPosition(row));
                }
            }
        });
    }

    private View rowUnder(MotionEvent e) {
        return recyclerView.findChildViewUnder(e.getX(), e.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        recyclerView = rv;
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
