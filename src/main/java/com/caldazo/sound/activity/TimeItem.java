/*
 * Immutable picker option that pairs a display label with a duration in minutes, compared by value
 * on both fields.
 */
package com.caldazo.sound.activity;

import kotlin.jvm.internal.Intrinsics;

final class TimeItem {

    private final String name;
    private final int minute;

    /**
     * Rejects a null name with an exception before storing it.
     */
    public TimeItem(String name, int minute) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.minute = minute;
    }

    /**
     * Minutes; TimePickerActivity multiplies this by 60 to get the timer length in seconds.
     */
    public final int getMinute() {
        return this.minute;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeItem)) {
            return false;
        }
        TimeItem timeItem = (TimeItem) obj;
        if (!Intrinsics.areEqual(this.name, timeItem.name)) {
            return false;
        }
        return this.minute == timeItem.minute;
    }

    @Override
    public int hashCode() {
        // Combines both fields, so items that are equal under equals share a hash.
        return (this.name.hashCode() * 31) + this.minute;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Time(name=");
        sb.append(this.name);
        sb.append(", minute=");
        sb.append(this.minute);
        sb.append(')');
        return sb.toString();
    }
}
