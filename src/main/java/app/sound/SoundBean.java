/*
 * Immutable description of one sound: its shown name, file name, lock flag, icon id and sound id,
 * with value equality over all five fields.
 */
package app.sound;


import kotlin.jvm.internal.Intrinsics;

public final class SoundBean {
    private final String displayName;
    private final String fileName;
    private final boolean isLocked;
    private final int soundId;
    private final int iconId;

    /**
     * The argument order puts iconId before soundId, so swapping the two int arguments still
     * compiles but mixes up the ids; both strings must be non-null.
     */
    public SoundBean(String displayName, String fileName, boolean isLocked, int iconId, int soundId) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.displayName = displayName;
        this.fileName = fileName;
        this.isLocked = isLocked;
        this.iconId = iconId;
        this.soundId = soundId;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getFileName() {
        return fileName;
    }

    public final int getIconId() {
        return iconId;
    }

    public final int getSoundId() {
        return soundId;
    }

    public final boolean isLocked() {
        return this.isLocked;
    }

    /**
     * Equal only to another SoundBean whose five fields all match; the strings compare by content.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundBean)) {
            return false;
        }
        SoundBean soundBean = (SoundBean) obj;
        if (!Intrinsics.areEqual(displayName, soundBean.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(fileName, soundBean.fileName)) {
            return false;
        }
        if (isLocked != soundBean.isLocked) {
            return false;
        }
        if (iconId != soundBean.iconId) {
            return false;
        }
        if (soundId != soundBean.soundId) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in with factor 31, and int overflow wraps. For name hash a, file hash b,
     * locked, icon 2 and sound 3, the result is (((a*31+b)*31+1)*31+2)*31+3; an unlocked sound
     * adds 0 instead of 1.
     */
    @Override
    public int hashCode() {
        String name = displayName;
        int hashCode;
        boolean locked;
        hashCode = (name != null ? name.hashCode() : 0) * 31;
        name = fileName;
        hashCode += (name != null ? name.hashCode() : 0);
        hashCode *= 31;
        locked = isLocked;
        hashCode = (hashCode + (locked ? 1 : locked ? 1 : 0)) * 31;
        hashCode += iconId;
        return (hashCode * 31) + soundId;
    }

    /**
     * Lists the fields in the same order as equals, for example SoundBean(displayName=Rain,
     * fileName=rain, isLocked=false, iconId=2, soundId=3).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SoundBean(displayName=").append(displayName);
        sb.append(", fileName=");
        sb.append(fileName);
        sb.append(", isLocked=");
        sb.append(isLocked);
        sb.append(", iconId=");
        sb.append(iconId);
        sb.append(", soundId=");
        sb.append(soundId);
        sb.append(')');
        return sb.toString();
    }
}
