/*
 * Nine positions in a three-by-three grid. Ordinals run from TOP_LEFT at 0 to CENTER at 8, so
 * BOTTOM_LEFT is 3.
 */
package model;

/**
 * Where a mask decoration sits on the clock screen. ClockObserver reads the ordinal, so the order
 * is fixed: the top row, the bottom row, then the middle row.
 */
public enum Corner {
    TOP_LEFT,
    TOP_RIGHT,
    TOP_CENTER,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT,
    CENTER_LEFT,
    CENTER_RIGHT,
    CENTER
}
