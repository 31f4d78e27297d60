/*
 * Sets up app-wide state at launch: the preferences store, then ThemeManager with a ThemeResolver
 * for colors, then the package name given to TextSizes.
 */
package app.cute;

import app.core.BaseApplication;
import app.display.TextSizes;
import app.util.PrefsKt;

import com.caldazo.walkr.theme.ThemeManager;

public class CuteApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        PrefsKt.initPrefs("cute_shared_preference", this);
        ThemeManager.getInstance().init(new ThemeResolver(), this);
        TextSizes.setLastPackageName("com.example.cute.flip.clock.zoo");
    }
}
