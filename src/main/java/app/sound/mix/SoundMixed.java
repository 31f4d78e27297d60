/*
 * Holds one saved mix: a name, a files string and a volumes string fixed at construction, plus a
 * numeric id set after storage; the class implements Serializable.
 */
package app.sound.mix;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public class SoundMixed implements Serializable {
    private String mixedName;
    private String mixedFiles;
    private String mixedVolumes;
    /**
     * Defaults to 0 until setMixedId is called; delete matches rows by this value, so a mix must
     * carry its stored id to be deleted.
     */
    private int mixedId;

    public SoundMixed(String mixedName, String mixedFiles, String mixedVolumes) {
        Intrinsics.checkNotNullParameter(mixedName, "mixedName");
        Intrinsics.checkNotNullParameter(mixedFiles, "mixedFiles");
        Intrinsics.checkNotNullParameter(mixedVolumes, "mixedVolumes");
        this.mixedName = mixedName;
        this.mixedFiles = mixedFiles;
        this.mixedVolumes = mixedVolumes;
    }

    public final int getMixedId() {
        return this.mixedId;
    }

    public final String getMixedFiles() {
        return this.mixedFiles;
    }

    public final String getMixedName() {
        return this.mixedName;
    }

    public final String getMixedVolumes() {
        return this.mixedVolumes;
    }

    public final void setMixedId(int mixedId) {
        this.mixedId = mixedId;
    }
}
