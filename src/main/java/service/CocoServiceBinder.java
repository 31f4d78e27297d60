/*
 * A Binder built from a CocoService, holding no state of its own.
 */
package service;

import android.os.Binder;

import com.caldazo.sound.service.CocoService;

public final class CocoServiceBinder extends Binder {
    public CocoServiceBinder(CocoService service) {
    }
}
