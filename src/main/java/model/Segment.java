/*
 * Immutable pairing of an image resource id with the Corner where it is placed. Neither argument
 * is checked, so a null alignment is kept as given.
 */
package model;

/**
 * One decoration image of a clock, drawn on the clock screen's mask at its corner.
 */
public final class Segment {
    private final int imageResource;
    private final Corner alignment;

    public Segment(int imageResource, Corner alignment) {
        this.imageResource = imageResource;
        this.alignment = alignment;
    }

    public int getImageResource() {
        return imageResource;
    }

    public Corner getAlignment() {
        return alignment;
    }
}
