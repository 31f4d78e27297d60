// Stands in for androidx.fragment.app.FragmentActivity under its R8 name m_2: i = getSupportFragmentManager.
package androidx.fragment.app;

public class m_2 extends FragmentActivity {
    public FragmentManager i() {
        return getSupportFragmentManager();
    }
}
