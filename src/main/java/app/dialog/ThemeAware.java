package app.dialog;

/**
 * Marks a view or activity that registers with ThemeManager.
 */
public interface ThemeAware {
}
